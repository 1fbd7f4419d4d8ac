/*
 * Lists the help requests the user has raised. Each row shows the name, issue, query reason and
 * response as labelled text, the request time converted from UTC to Asia/Kolkata, and an optional
 * photo. onCreateViewHolder inflates the item layout and checks each required child view in turn.
 * It builds a PdfOverlayBinding from them and throws, naming the first missing view, if any is
 * absent. onBindViewHolder casts the binding's fields to TextView or ImageView and fills them from
 * the model at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;

import com.tornevo.core.model.UserHelpDataModel;
import com.lets.learn.ajay.sir.R;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.List;

public final class UserHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<UserHelpDataModel> items;
    /**
     * Overwritten by each newly created holder, so it refers only to the latest one; each holder
     * keeps its own binding in binding2.
     */
    public PdfOverlayBinding binding;

    public UserHelpAdapter(List<UserHelpDataModel> items) {
        this.items = items;
    }

    public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
        public PdfOverlayBinding binding2;

        public UserHelpViewHolder(PdfOverlayBinding binding2) {
            super(binding2.getCardView());
            this.binding2 = binding2;
        }
    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_help_item, viewGroup, false);
        // missingId is moved forward before each lookup, so the exception names the first view not
        // found; for example, if the name view exists but the photo is absent, it names the photo
        // id.
        int missingId = R.id.user_help_issue;
        TextView issueView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_issue);
        if (issueView != null) {
            missingId = R.id.user_help_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_name);
            if (nameView != null) {
                missingId = R.id.user_help_photo;
                ImageView photoView = (ImageView) ViewBindings.findChildViewById(view, R.id.user_help_photo);
                if (photoView != null) {
                    missingId = R.id.user_help_posted_on;
                    TextView postedOnView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_posted_on);
                    if (postedOnView != null) {
                        missingId = R.id.user_help_reason;
                        TextView reasonView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_reason);
                        if (reasonView != null) {
                            missingId = R.id.user_help_response;
                            TextView responseView = (TextView) ViewBindings.findChildViewById(view, R.id.user_help_response);
                            if (responseView != null) {
                                binding = new PdfOverlayBinding((CardView) view, issueView, nameView, photoView, postedOnView, reasonView, responseView);
                                return new UserHelpViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Assumes holders come from onCreateViewHolder, since it casts to UserHelpViewHolder without a
     * check.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserHelpViewHolder userHelpViewHolder = (UserHelpViewHolder) viewHolder;
        UserHelpDataModel userHelpDataModel = this.items.get(i);
        ((TextView) userHelpViewHolder.binding2.overlayRecycler).setText(String.format("Name : %s", new Object[]{userHelpDataModel.getUserName()}));
        ((TextView) userHelpViewHolder.binding2.rootView).setText(format(userHelpDataModel.getDateTime(), "yyyy-MM-dd hh:mm:ss", "UTC", "dd MMM hh:mm aa", "Asia/Kolkata"));
        ((TextView) userHelpViewHolder.binding2.overlayRoot).setText(String.format("Issue : %s", new Object[]{userHelpDataModel.getIssue()}));
        ((TextView) userHelpViewHolder.binding2.editText).setText(String.format("Query : %s", new Object[]{userHelpDataModel.getReasonSelect()}));
        // A null or empty response becomes "", so the row reads "Response : " instead of "Response
        // : null", which String.format would print for a null argument.
        Object[] responseArgs = new Object[1];
        responseArgs[0] = !AppUtils.isNullOrEmpty(userHelpDataModel.getResponse()) ? userHelpDataModel.getResponse() : "";
        ((TextView) userHelpViewHolder.binding2.sendButton).setText(String.format("Response : %s", responseArgs));
        // Without a photo the image view is hidden and binding stops here; visibility is set in
        // both cases because holders are reused.
        if (AppUtils.isNullOrEmpty(userHelpDataModel.getPhoto())) {
            ((ImageView) userHelpViewHolder.binding2.commentBox).setVisibility(View.GONE);
            return;
        }
        ((ImageView) userHelpViewHolder.binding2.commentBox).setVisibility(View.VISIBLE);
        AppUtils.loadImageInto(userHelpViewHolder.binding2.getCardView().getContext(), (ImageView) userHelpViewHolder.binding2.commentBox, userHelpDataModel.getPhoto());
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Parses str with the given pattern in the source time zone and formats the result with
     * desiredFormat in the target zone. For example, 03:30:00 UTC shows as 09:00 AM in
     * Asia/Kolkata, which is 5 hours 30 minutes ahead. Any exception, including from unparseable
     * or null input, is caught and yields an empty string.
     */
    private String format(String str, String pattern, String timeZone, String desiredFormat, String desiredTimeZone) {
        // New formatters are made on every call, using the default locale for month names and the
        // AM/PM marker.
        SimpleDateFormat dateFmt = new SimpleDateFormat(pattern);
        dateFmt.setTimeZone(TimeZone.getTimeZone(timeZone));
        SimpleDateFormat formatter = new SimpleDateFormat(desiredFormat);
        formatter.setTimeZone(TimeZone.getTimeZone(desiredTimeZone));
        String formattedDate = "";
        try {
            formattedDate = formatter.format(dateFmt.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }
}
