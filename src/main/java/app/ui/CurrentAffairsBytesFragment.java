/*
 * Shows current affairs bytes in a vertical pager, asking the view model for pages by offset and
 * passing this fragment along with each request. addBytes appends each page to one growing list,
 * rebuilds the pager adapter over the whole list and then moves to currentPosition. The go-to-top
 * button clears that list and the related state and requests offset 0 again. The swipe-up hint
 * disappears on the first touch of the pager.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LinkAdapter;
import app.callbacks.MarkerEmptyView;

public class CurrentAffairsBytesFragment extends BaseFragment implements MarkerEmptyView {

    /**
     * Set in onAttach. addBytes casts it to Activity, so a context that is not an Activity would
     * throw ClassCastException.
     */
    public Context context;
    public int currentPosition = 0;

    public CurrentAffairsViewModel viewModel;

    public ByteVerticalViewPager viewPager;
    public LinearLayout goToTopButton, swipeUpHint;
    /**
     * Set when addBytes receives an empty page, and cleared by the go-to-top button.
     */
    public boolean reachedEnd = false;
    public CurrentAffairsBytesFragment self;

    /**
     * Holds every item loaded since the last reset. addBytes keeps appending to it, so two pages
     * of 10 items give a list of 20.
     */
    public ArrayList<CurrentAffairBytesModel> bytes = new ArrayList<>();
    public LinkAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);

        // self must be set before the first request, since it is what gets passed to the view
        // model and to LinkAdapter.
        self = this;
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        viewPager = view.findViewById(R.id.vertical_view_pager);
        goToTopButton = view.findViewById(R.id.go_to_top);
        swipeUpHint = view.findViewById(R.id.swipe_up);

        viewModel.currentAffairBytes(self, 0);
        swipeUpHint.setVisibility(View.VISIBLE);
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeUpHint.setVisibility(View.GONE);
                // Returning false leaves the event unconsumed, so the pager still scrolls while
                // the hint is being hidden.
                return false;
            }
        });
        goToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts over from offset 0 with an empty list, so addBytes rebuilds from the first page
                // and the pager returns to the top.
                currentPosition = 0;
                reachedEnd = false;
                bytes = new ArrayList<>();
                viewModel.currentAffairBytes(self, 0);
                goToTopButton.setVisibility(View.GONE);
            }
        });

        return view;
    }

    public void addBytes(List<CurrentAffairBytesModel> bytes) {
        // An empty page marks the end. reachedEnd is not reset here; goToTop resets it before it
        // reloads from 0.
        if (bytes.size() == 0) {
            reachedEnd = true;
        }
        this.bytes.addAll(bytes);
        // A fresh adapter is built on every call instead of updating the old one, so the pager
        // always shows the full accumulated list.
        adapter = new LinkAdapter((Activity) context, self, this.bytes);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        adapter.notifyDataSetChanged();
    }
}
