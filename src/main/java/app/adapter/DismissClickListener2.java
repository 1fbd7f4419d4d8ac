/*
 * Click handler that closes the owning adapter's dialog; mode 0, mode 1 and every other mode all
 * make the same dismiss call.
 */
package app.adapter;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener{
public final int mode;
public final RecordListAdapter owner; 
public DismissClickListener2(final RecordListAdapter owner, final int mode){
  this.mode = mode;
 this.owner = owner;
}
@Override
public final void onClick(View view){
  switch(mode){
    case 0:{
   owner.dialog.dismiss();
break;
}
case 1:{
   owner.dialog.dismiss();
break;
}
default:{
   owner.dialog.dismiss();
break;
}
}
}
}
