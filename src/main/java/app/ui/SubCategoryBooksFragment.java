/*
 * Lists the subcategories of a book category and opens StoreFragment for a chosen one.
 * onCreateView inflates the layout, checks the required child views one by one, builds the binding
 * and creates the StoreViewModel. onViewCreated depends on that view model: it reads the
 * "category" argument and requests subcategories with this fragment as the BookCategoryView.
 * Results arrive in showSubCategories. showDescription replaces the container's content with a
 * StoreFragment that carries both category and subcategory.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.adapter.SubCategoryAdapter;
import app.callbacks.BookCategoryView;
import app.ui.binding.SectionBinding2;
import app.view.ViewFinder;

public class SubCategoryBooksFragment extends BaseFragment implements BookCategoryView {

    public SectionBinding2 binding;
    public Context context;
    public StoreViewModel viewModel;
    public SubCategoryAdapter adapter;
    public String category;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be present or this throws; a missing key leaves category null, and that
        // null is passed on unchanged.
        category = getArguments().getString("category");

        // viewModel is set only on the successful path of onCreateView, which runs before this.
        viewModel.getSubCategoryBooks(this, category);
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showBooks(List<CategorizedBookDataModel> books) {
    }

    @Override
    public void showSubCategories(List<SubCategoryDataModel> subCatList) {
        // Only null shows the empty-state container; an empty non-null list still shows the list,
        // with no rows.
        if (subCatList != null) {
            binding.container.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            adapter = new SubCategoryAdapter(subCatList, this);
            // context comes from onAttach and is null after onDetach.
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setHasFixedSize(true);
            binding.list.setAdapter(adapter);
        } else {

            binding.container.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void showDescription(String subCat) {

        Fragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("subCategory", subCat);

        fragment.setArguments(args);
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // Adding to the back stack lets Back return to this subcategory list.
        transaction.addToBackStack("NewStoreFragment");
        // fragment_container must exist in the layout that hosts this fragment's parent manager.
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subcategory_book_fragment, container, false);
        // missingId always names the check in progress, so the exception reports the first view
        // that is missing; e.g. if no_item is absent it stays R.id.no_item.
        int missingId = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
        if (noCourseImage != null) {
            missingId = R.id.no_item;
            // The no_item TextView is only checked for presence; it is not passed to the binding.
            if ((TextView) ViewFinder.findChildViewById(view, R.id.no_item) != null) {
                missingId = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    missingId = R.id.sub_categorized_book_recycler;
                    RecyclerView bookRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.sub_categorized_book_recycler);
                    if (bookRecycler != null) {
                        binding = new SectionBinding2((RelativeLayout) view, noCourseImage, noItemLayout, bookRecycler, 2);

                        // The view model is created only once every required view has been found.
                        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);

                        return binding.getRoot();
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/entry" name, which is used in the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
