/*
 * Lists link groups for a course and opens a tapped link in a matching app or through a generic
 * view intent. onViewCreated obtains the view model and reads courseid and isFolderCourse from the
 * arguments, defaulting to "-1" and false. onResume then asks the view model to fetch, passing a
 * type string chosen from the folder flag and this fragment as the TelegramView callback.
 * showTelegramList and hideTelegramList switch between the list and the no-item layout. Taps come
 * back through onTelegramClick, since this fragment is the adapter's click listener.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TelegramGroupsAdapter;
import app.callbacks.TelegramView;
import app.ui.binding.SectionBinding2;
import app.util.AppUtils;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.lets.learn.ajay.sir.R;
import app.view.ViewFinder;

import java.util.List;

public class TelegramFragment extends BaseFragment implements TelegramView, TelegramGroupsAdapter.TelegramClickListener {

    public String courseid;
    public boolean isFolderCourse;

    /**
     * Set in onCreateView; list receives the layout manager and adapter in showTelegramList, so it
     * is the RecyclerView.
     */
    public SectionBinding2 binding;

    public TelegramViewModel viewModel;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
		
        viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);

        try {
            // getArguments returns null when no arguments were set. The resulting exception is
            // caught below and gives the same defaults.
            this.courseid = getArguments().getString("courseid", "-1");
            this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            this.courseid = "-1";
            this.isFolderCourse = false;
        }
    }
	
    @Override
    public void hideTelegramList() {
        this.binding.list.setVisibility(View.GONE);
        this.binding.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the list; folder courses send
        // "10", all others send "1".
        this.viewModel.fetch(this, this.courseid, this.isFolderCourse ? "10" : "1");
    }	

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telegram, null, false);
        // id tracks the current lookup so the exception below names the view that was not found.
        int id = R.id.no_corse_image;
        ImageView imageView = (ImageView) ViewFinder.find(view, R.id.no_corse_image);
        if (imageView != null) {
            id = R.id.no_item;
            // The text view is only checked for presence; it is not kept in the binding.
            if ((TextView) ViewFinder.find(view, R.id.no_item) != null) {
                id = R.id.no_item_layout;
                LinearLayout layout = (LinearLayout) ViewFinder.find(view, R.id.no_item_layout);
                if (layout != null) {
                    id = R.id.rvTelegram;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.rvTelegram);
                    if (recyclerView != null) {
                        this.binding = new SectionBinding2((RelativeLayout) view, imageView, layout, recyclerView, 0);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onTelegramClick(TelegramModel batch) {
        // Routes by substring of the link: "wa.me" or "whatsapp.com" is checked first, then
        // "t.me".
        if (!(AppUtils.isNullOrEmpty(batch.getLink()))) {
            if ((batch.getLink().contains("wa.me")) || batch.getLink().contains("whatsapp.com")) {
                AppUtils.openWhatsappUrl(this.context, batch.getLink());
            } else if (batch.getLink().contains("t.me")) {
                AppUtils.openTelegram(batch.getLink(), this.context);
            } else {
                // Any other non-empty link is handed to whichever app handles ACTION_VIEW for its
                // URI.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(batch.getLink())));
            }
        } else {
            // A null or empty link only shows a short toast.
            Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTelegramList(List<TelegramModel> telegram) {
        this.binding.container.setVisibility(View.GONE);
        this.binding.list.setVisibility(View.VISIBLE);
        // A fresh adapter and layout manager are set on each result, replacing any previous ones.
        Context context = getContext();
        TelegramGroupsAdapter adapter = new TelegramGroupsAdapter(context, telegram, this);
        getContext();
        this.binding.list.setLayoutManager(new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false));
        this.binding.list.setAdapter(adapter);
    }
}
