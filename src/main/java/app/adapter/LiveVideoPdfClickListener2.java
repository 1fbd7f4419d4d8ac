/*
 * Opens PdfViewerActivity from the activity of the adapter behind the given LiveViewHolder,
 * passing a PDF link with the video's title and save flag. Mode 0 sends the first PDF link, and
 * every other mode sends the second.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoPdfClickListener2 implements View.OnClickListener{
public final int mode;
public final LiveVideoAdapter2.LiveViewHolder holder; 
public final LiveVideoModel model;
public LiveVideoPdfClickListener2(final LiveVideoAdapter2.LiveViewHolder holder, final LiveVideoModel model, final int mode){
  this.mode = mode;
 this.holder = holder;
 this.model = model;
}
@Override
public final void onClick(View view){
  switch(mode){
    case 0:{
   LiveVideoAdapter2.LiveViewHolder viewHolder = holder;
      LiveVideoModel video = model;
      // Throws NullPointerException at once if the listener was built without a holder, before any
      // intent is made.
      Objects.requireNonNull(viewHolder);
      Intent intent = new Intent(viewHolder.adapter.activity, PdfViewerActivity.class);
      intent.putExtra("url", video.getPdfLink());
      intent.putExtra("title", video.getTitle());
      intent.putExtra("save_flag", video.getSaveFlag());
      viewHolder.adapter.activity.startActivity(intent);
break;
}
default:{
   LiveVideoAdapter2.LiveViewHolder viewHolder = holder;
      LiveVideoModel video = model;
      Objects.requireNonNull(viewHolder);
      Intent intent = new Intent(viewHolder.adapter.activity, PdfViewerActivity.class);
      // Only the link differs from mode 0; the title and save_flag extras are the same.
      intent.putExtra("url", video.getPdfLink2());
      intent.putExtra("title", video.getTitle());
      intent.putExtra("save_flag", video.getSaveFlag());
      viewHolder.adapter.activity.startActivity(intent);
break;
}
}
}
}
