/*
 * Shows chat rooms as cards. The row list is held by an AsyncListDiffer, which compares items with
 * a FolderChatRoomDiffCallback taken from a lazy. Counting and binding both read only the differ's
 * current list, so new data has to go through roomDiffer. Each bind shows or hides the name, the
 * image or its fallback view, and the time, then attaches a click listener built from the bound
 * room. The holder constructor checks that all four child views exist before building the binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.listeners.MultiActionClickListener;
import app.text.StringUtils2;
import app.ui.binding.LayoutBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FolderChatRoomAdapter extends RecyclerView.Adapter {

    public final ChatRoomClickListener listener;
    public final Lazy chatRoomLazy;
    public final AsyncListDiffer roomDiffer;

    public FolderChatRoomAdapter(ChatRoomClickListener roomClickListener) {
        super();
        this.listener = roomClickListener;
        this.chatRoomLazy = LazyKt.lazy(ChatRoomLazyInitializer.INSTANCE);
        // getValue is called right away here, so the lazy's callback is created at construction
        // rather than on first use.
        this.roomDiffer = new AsyncListDiffer(this, (FolderChatRoomDiffCallback) this.chatRoomLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        return roomDiffer.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatRoomViewHolder chatRoomHolder = (ChatRoomViewHolder) holder;
        FolderCourseChatRoomModel currentRoom = (FolderCourseChatRoomModel) roomDiffer.getCurrentList().get(position);
        // Every field below sets visibility in both branches because holders are recycled: a view
        // hidden for one room must be shown again for the next.
        LayoutBinding binding = chatRoomHolder.binding;

        // Room Name
        if (!AppUtils.isNullOrEmpty(currentRoom.getRoom_name())) {
            ((TextView) binding.thirdView).setVisibility(View.VISIBLE);
            ((TextView) binding.thirdView).setText(currentRoom.getRoom_name().toString());
        } else {
            ((TextView) binding.thirdView).setVisibility(View.GONE);
        }

        // Room Image (or Default Icon)
        if (!AppUtils.isNullOrEmpty(currentRoom.getRoom_image())) {
            // With an image, rootView is hidden and Glide loads the image string into the circle
            // view. Without one, rootView is shown in its place.
            binding.rootView.setVisibility(View.GONE);
            ((CircleImageView) binding.secondView).setVisibility(View.VISIBLE);
            Glide.with(binding.getCardRoot()).load(currentRoom.getRoom_image().toString()).into((CircleImageView) binding.secondView);
        } else {
            binding.rootView.setVisibility(View.VISIBLE);
            ((CircleImageView) binding.secondView).setVisibility(View.GONE);
        }

        // Room Time
        if (currentRoom.getCreated_at() != null) {
            ((TextView) binding.fourthView).setVisibility(View.VISIBLE);
            // A created_at containing "timestamp" is not parsed, and the current time is shown
            // instead. Any other value must be a decimal long, or Long.parseLong throws
            // NumberFormatException.
            boolean rawTime = StringUtils2.contains(currentRoom.getCreated_at().toString(), "timestamp", false);
            if (!rawTime) {
                ((TextView) binding.fourthView).setText(AppUtils.formatChatTime(Long.valueOf(Long.parseLong(currentRoom.getCreated_at().toString()))));
            } else {
                ((TextView) binding.fourthView).setText(AppUtils.formatChatTime(Long.valueOf(System.currentTimeMillis())));
            }
        } else {
            ((TextView) binding.fourthView).setVisibility(View.GONE);
        }

        // On Click
        binding.getCardRoot().setOnClickListener(new MultiActionClickListener(this, currentRoom, 28));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.folder_course_chat_room_item_layout, parent, false);
        return new ChatRoomViewHolder(view);
    }

    public final class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        public final LayoutBinding binding;

        public ChatRoomViewHolder(View view) {
            super(view);
            // viewIdMissing is moved to each id just before that id is looked up, so a null result
            // names the view that failed. For example, an absent room_image gives a message ending
            // with that resource's name.
            int viewIdMissing = R.id.default_icon;
            LinearLayout defaultIcon = (LinearLayout) ViewFinder.findChildViewById(view, R.id.default_icon);
            if (defaultIcon != null) {
                viewIdMissing = R.id.room_image;
                CircleImageView roomImage = (CircleImageView) ViewFinder.findChildViewById(view, R.id.room_image);
                if (roomImage != null) {
                    viewIdMissing = R.id.room_name;
                    TextView roomName = (TextView) ViewFinder.findChildViewById(view, R.id.room_name);
                    if (roomName != null) {
                        viewIdMissing = R.id.room_time;
                        TextView roomTime = (TextView) ViewFinder.findChildViewById(view, R.id.room_time);
                        if (roomTime != null) {
                            // Reached only after all four lookups succeed. The root itself must be
                            // a CardView, or the cast throws ClassCastException.
                            this.binding = new LayoutBinding((CardView) view, defaultIcon, roomImage, roomName, roomTime);
                            return;
                        }
                    }
                }
            }
            String missingViewName = view.getResources().getResourceName(viewIdMissing);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
        }
    }

    /**
     * Callback for a tapped room; the adapter keeps it in listener.
     */
    public interface ChatRoomClickListener {
        void onRoomClick(FolderCourseChatRoomModel folderCourseChatRoomModel);
    }
}
