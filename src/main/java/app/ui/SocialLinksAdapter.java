/*
 * A fragment that shows the social links from courseApiService in a RecyclerView built in code,
 * with no layout file.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The jobs screen's last tab (category -1): lists the app's social links (the dashboard's list)
 * with the link rows of {@link app.adapter.SocialLinksAdapter}.
 */
public class SocialLinksAdapter extends BaseFragment {

    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        // The layout manager is set here, before onViewCreated attaches the adapter.
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is named with its package because this fragment has the same simple name as
        // the adapter class.
        app.adapter.SocialLinksAdapter adapter = new app.adapter.SocialLinksAdapter(false);
        list.setAdapter(adapter);
        // The links are submitted to the adapter's differ rather than assigned as a plain list.
        adapter.differ.submitList(courseApiService.getSocialLinks());
    }
}
