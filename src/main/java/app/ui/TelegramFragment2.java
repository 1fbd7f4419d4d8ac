/*
 * Lists group links fetched by TelegramViewModel and opens a tapped link in a matching app or a
 * browser. onViewCreated starts the fetch with this fragment as the TelegramView, whose
 * showTelegramList and hideTelegramList switch between the RecyclerView and the empty-state
 * layout. onCreateView builds the binding by hand: it looks up three required child views and
 * throws if any one is missing. onTelegramClick routes a link by substring, checking wa.me or
 * whatsapp.com first, then t.me, and otherwise uses a generic VIEW intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TelegramGroupsAdapter;
import app.callbacks.TelegramView;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.EmptyStateBinding;
import app.text.StringHelper;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TelegramFragment2 extends BaseFragment
        implements TelegramView, TelegramGroupsAdapter.TelegramClickListener {
    public static final int DEFAULT_POSITION = 0;
    public NoNetworkBinding binding;
    public TelegramGroupsAdapter telegramAdapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is scoped to this fragment, and each onViewCreated call issues a new fetch.
        TelegramViewModel viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        String TOP_LIMIT = "-1";
        String TELEGRAM_TOPIC_ID = "3";
        viewModel.fetch(this, TOP_LIMIT, TELEGRAM_TOPIC_ID);
    }

    @Override
    public final void hideTelegramList() {
        this.binding.recycler.setVisibility(View.GONE);
        ((EmptyStateBinding) this.binding.emptyState).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // view_id always holds the ID being looked up, so the exception below names the first
        // missing view.
        int view_id = R.id.no_data_layout;
        View no_data_layout = ViewFinder.findChild(view, R.id.no_data_layout);
        if (no_data_layout != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(no_data_layout);
            view_id = R.id.no_network_layout;
            View no_network_layout = ViewFinder.findChild(view, R.id.no_network_layout);
            if (no_network_layout != null) {
                NoNetworkBinding noNetwork = NoNetworkBinding.bind(no_network_layout);
                view_id = R.id.recycler;
                RecyclerView recycler = (RecyclerView) ViewFinder.findChild(view, R.id.recycler);
                if (recycler != null) {
                    // The root view is cast to RelativeLayout, so the layout's root element must
                    // be a RelativeLayout.
                    NoNetworkBinding noNetworkBinding = new NoNetworkBinding((RelativeLayout) view, emptyState, noNetwork, recycler, 14);
                    this.binding = noNetworkBinding;
                    View layout = noNetworkBinding.getRoot();
                    return layout;
                }
            }
        }
        // Reached only when a lookup returns null. For example, if only the recycler is missing,
        // the message ends with the resource name of R.id.recycler.
        String missingId = view.getResources().getResourceName(view_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onTelegramClick(TelegramModel model) {
        boolean isWhatsapp;
        // A null or empty link shows a toast and opens nothing.
        if (!AppUtils.isNullOrEmpty(model.getLink())) {
            String s = model.getLink();
            // The wa.me and whatsapp.com checks run before the t.me check. So a link such as one
            // on wa.me goes to openWhatsappUrl even if it also contains t.me.
            if (!StringHelper.containsText(s, "wa.me", false)) {
                s = model.getLink();
                if (!StringHelper.containsText(s, "whatsapp.com", false)) {
                    isWhatsapp = false;
                } else {
                    isWhatsapp = true;
                }
            } else {
                isWhatsapp = true;
            }
            if (isWhatsapp) {
                AppUtils.openWhatsappUrl(hostActivity, model.getLink());
            } else {
                s = model.getLink();
                if (StringHelper.containsText(s, "t.me", false)) {
                    AppUtils.openTelegram(model.getLink(), hostActivity);
                } else {
                    // Any other link goes to ACTION_VIEW. If no app can handle that URI,
                    // startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(model.getLink()));
                    startActivity(intent);
                }
            }
        } else {
            Toast.makeText(hostActivity, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showTelegramList(List<TelegramModel> telegramModelList) {
        ((EmptyStateBinding) this.binding.emptyState).getRoot().setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.VISIBLE);
        Context context = getContext();
        com.google.firebase.heartbeatinfo.MultiScreenCallback callback = new com.google.firebase.heartbeatinfo.MultiScreenCallback(this, 9);
        // Each call builds a new adapter and layout manager, replacing the previous ones, so the
        // whole list is rebound.
        this.telegramAdapter = new TelegramGroupsAdapter(context, (List) telegramModelList, callback);
        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.binding.recycler.setLayoutManager(layoutManager);
        RecyclerView recyclerView = this.binding.recycler;
        recyclerView.setAdapter(this.telegramAdapter);
    }
}
