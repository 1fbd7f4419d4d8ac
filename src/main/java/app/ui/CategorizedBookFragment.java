/*
 * Shows a category's books in a list and opens a sub-category screen on request. onCreateView
 * builds the view binding from the inflated layout and at once asks
 * StoreViewModel.getCategorizedBooks to load data, passing this fragment as the BookCategoryView
 * callback. showBooks fills the RecyclerView with a CategorizedBookAdapter, which also receives
 * this fragment as its callback. showTitle then swaps in SubCategoryBooksFragment. The Context
 * kept from onAttach is what showBooks uses for the layout manager.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.CategorizedBookAdapter;
import app.callbacks.BookCategoryView;
import app.ui.binding.UpSellDialogBinding;
import app.view.ViewFinder;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CategorizedBookFragment extends BaseFragment implements BookCategoryView{
    public UpSellDialogBinding binding;
    /**
     * Set in onAttach and cleared in onDetach, so it holds the host only while attached; showBooks
     * reads it to build the layout manager.
     */
    public Context context;
    public CategorizedBookAdapter adapter;

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void showSubCategories(List<SubCategoryDataModel> subCategories) {
        
    }

    @Override
    public void showBooks(List<CategorizedBookDataModel> list) {
        if (list != null) {
            binding.noItemLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter replaces any earlier one on every call, with this fragment passed as
            // its callback.
            adapter = new CategorizedBookAdapter(list, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        }
        else {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTitle(String title) {
        // Despite its name, this method navigates: the given title becomes the "category" argument
        // of a new SubCategoryBooksFragment.
        Fragment fragment = new SubCategoryBooksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", title);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        
        // Recording the transaction on the back stack lets Back undo the replace and return to
        // this list.
        transaction.addToBackStack("SubCategory");
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void showDescription(String s) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.categorized_book_fragment_layout, viewGroup, false);
        // id always names the lookup about to run, so if a required child is absent the exception
        // below reports that view's resource name; for example, a layout without no_item fails
        // with id set to R.id.no_item.
        int id = R.id.categorized_book_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.categorized_book_recycler);

        if (recyclerView != null) {
            id = R.id.no_corse_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);

            if (imageView != null) {
                id = R.id.no_item;
                TextView textview = (TextView) ViewFinder.findChildViewById(view, R.id.no_item);

                if (textview != null) {
                    id = R.id.no_item_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_item_layout);

                    if (linearLayout != null) {
                        binding = new UpSellDialogBinding((RelativeLayout) view, recyclerView, imageView, textview, linearLayout, 4);
                        ViewModelProvider provider = new ViewModelProvider(this);
                        StoreViewModel storeViewModel = provider.get(StoreViewModel.class);
                        // Loading starts as soon as the view exists, with this fragment as the
                        // BookCategoryView the view model reports to.
                        storeViewModel.getCategorizedBooks(this);
                        return binding.getRoot();
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
