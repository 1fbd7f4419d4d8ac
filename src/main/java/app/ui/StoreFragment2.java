/*
 * Lists store products: all of them, or only one teacher's when a "teacherId" argument is present.
 * onCreateView picks the mode, gets a StoreViewModel scoped to the host activity, and starts the
 * matching fetch with this fragment as the ProductView callback. The callbacks below then switch
 * between the product list and the empty layout. The context field is held from onAttach to
 * onDetach and is handed to the layout manager and the adapter.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.adapter.StoreProductAdapter;
import app.callbacks.ProductView;

public class StoreFragment2 extends BaseFragment implements ProductView {
    public StoreViewModel viewModel;
    public Context context;
    public RecyclerView productList;
    public LinearLayout emptyLayout;
    public String teacherId;
    /**
     * Set only when the arguments carry a teacherId key; it selects the teacher-specific
     * view-model calls.
     */
    public boolean byTeacher = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        productList = view.findViewById(R.id.storeRecycler);
        emptyLayout = view.findViewById(R.id.no_item_layout);
        if (getArguments() != null && getArguments().containsKey("teacherId")) {
            teacherId = getArguments().getString("teacherId");
            byTeacher = true;
        }

        // Scoped to the activity, so fragments of the same activity share one StoreViewModel
        // instance.
        viewModel = new ViewModelProvider(getActivity()).get(StoreViewModel.class);
        if (!byTeacher) {
            viewModel.getProducts(this);
            viewModel.fetchProducts(this, 0, false);
        } else {
            viewModel.getProductsByTeacherId(this);
            viewModel.fetchProductsByTeacherId(this, teacherId);
        }

        productList.setLayoutManager(new LinearLayoutManager(context));
        productList.setHasFixedSize(true);

        return view;
    }

    public StoreFragment2() {
    }

    /**
     * The id goes into the arguments rather than a field, so it survives recreation through the
     * no-argument constructor.
     */
    public StoreFragment2(String teacherId) {
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        setArguments(args);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void showProductList(List<ProductDataItem> productList) {
        // An empty list hides the recycler. The non-empty branch only sets a new adapter and
        // changes no visibility, which in this class is left to setProductLoading(false).
        if (productList.isEmpty()) {
            this.productList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            StoreProductAdapter adapter = new StoreProductAdapter(productList, context);
            this.productList.setAdapter(adapter);
        }
    }

    @Override
    public void showProductsEmpty() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void setProductLoading(boolean flag) {
        if (flag) {
            emptyLayout.setVisibility(View.VISIBLE);
            productList.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProductStatus(Boolean status, String url) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
