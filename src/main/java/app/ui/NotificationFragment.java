package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Collections;

import app.adapter.NotificationAdapter;
import app.model.NotificationModel;
import app.logging.Logger2;
import app.util.AppUtils;

/**
 * Opening this screen marks all notifications as read.
 */
public class NotificationFragment extends BaseFragment {

    public NotificationViewModel viewModel;
    public LinearLayout noItemLayout;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.notificationBadge.setVisibility(View.GONE);
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity.preferenceHelper.context);
            // Zeroing the unread count goes with hiding the badge, so the badge stays hidden after
            // a restart.
            defaultSharedPreferences.edit().putInt("unreadNotification", 0).apply();
        }

        // viewModel is created in onCreateView, which always runs before this method.
        ArrayList<NotificationModel> notificationEntityList = viewModel.getNotificationEntityList();
        // Reversed in place, so the view model's own list changes order too; showing the view
        // again flips it back.
        Collections.reverse(notificationEntityList);

        if (AppUtils.isNullOrEmptyList(notificationEntityList)) {
            // A null list is replaced so the adapter and the log line never see null.
            notificationEntityList = new ArrayList<>();
            noItemLayout.setVisibility(View.VISIBLE);
        }

        Logger2.debug(notificationEntityList.toString());
        RecyclerView notificationRecycler = view.findViewById(R.id.notification_recycler);
        notificationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        notificationRecycler.setAdapter(new NotificationAdapter(getActivity(), notificationEntityList));
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification, container, false);
        this.viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        this.noItemLayout = root.findViewById(R.id.no_item_layout);
        // Hidden by default and shown only when the list turns out empty.
        this.noItemLayout.setVisibility(View.GONE);
        return root;
    }
}
