/*
 * Lists group links as rows with a name, a fixed "View" label and an icon. Each row button goes to
 * an AdapterClickListener built with this adapter, the position and code 10. When a group has no
 * image, the icon is chosen from the text of its link: WhatsApp, forms or Telegram. Views are
 * looked up once per holder with findViewById.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.TelegramModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TelegramGroupsAdapter extends RecyclerView.Adapter<
        TelegramGroupsAdapter.TelegramViewHolder> {

    public final Context context;
    public final List<TelegramModel> telegramGroups;
    public final TelegramClickListener listener;

    public TelegramGroupsAdapter(Context context, List<TelegramModel> telegramGroups, TelegramClickListener listener) {
        this.context = context;
        this.telegramGroups = telegramGroups;
        this.listener = listener;
    }

    public interface TelegramClickListener {
        void onTelegramClick(TelegramModel telegram);
    }

    @Override
    public TelegramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false);
        return new TelegramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TelegramViewHolder viewHolder, int position) {
        // The name and label are set on every bind, so recycled rows never keep old text.
        viewHolder.nameView.setText(telegramGroups.get(position).getGroup_name());
        viewHolder.actionView.setText("View");

        if (AppUtils.isNullOrEmpty(telegramGroups.get(position).getImage())) {

            TelegramModel model = telegramGroups.get(position);
            String url = model.getLink();
            // A link containing "wa.me" or "whatsapp.com" gets the WhatsApp icon. Otherwise a link
            // containing "forms" gets ic_google_forms and any other gets ic_telegram. The link
            // must not be null when there is no image.
            boolean isWhatsApp = url.contains("wa.me") || url.contains("whatsapp.com");

            if (!isWhatsApp) {
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, url.contains("forms") ? R.drawable.ic_google_forms : R.drawable.ic_telegram));
            } else {
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.whatsapp));
            }

        } else {
            // The Glide request is tied to the item's root view, so it follows that view's
            // lifecycle.
            Glide.with(viewHolder.itemView.getRootView())
                    .load(telegramGroups.get(position).getImage()).into(viewHolder.icon);
        }

        // The position is fixed at bind time, so the list must not shift without rebinding the
        // rows.
        viewHolder.infoButton.setOnClickListener(new AdapterClickListener(this, position, 10));
    }
    
    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameView;
        public TextView actionView;
        public LinearLayout infoButton;

        /**
         * findViewById returns null for any id absent from the pdf_row layout, so the layout must
         * hold all four views.
         */
        public TelegramViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.razorpay.R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            actionView = itemView.findViewById(R.id.study_item_view_Btn);
            infoButton = itemView.findViewById(R.id.info_button);

        }

    }

    @Override
    public int getItemCount() {
        return telegramGroups.size();
    }
}
