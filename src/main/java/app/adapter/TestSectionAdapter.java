/*
 * Shows the sections of a test, each as a title over a nested six-column grid of that section's
 * questions. Each bind builds a fresh list with one TestNavModel per question, holding section id,
 * question id, question text and state. That list goes to a new TestNavigationAdapter on the
 * section's inner RecyclerView. The holder finds the title and the inner RecyclerView by id and
 * throws with the missing view's resource name if either is absent.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SectionBinding;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.lets.learn.ajay.sir.R;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list after an unchecked cast from List<? extends TestSectionModel>. This
     * class only reads from it, so the cast never lets it add another subtype.
     */
    public final List<TestSectionModel> adapterList;

    public final class TestSectionViewHolder extends RecyclerView.ViewHolder {
        public final SectionBinding binding;

        public TestSectionViewHolder(View view) {
            super(view);
            // missingId follows the id being looked up, so the exception names whichever of the
            // two views is missing.
            int missingId = R.id.name;
            TextView textView = (TextView) ViewFinder.findById(view, R.id.name);
            if (textView != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so the section layout's root must be one.
                    this.binding = new SectionBinding((LinearLayout) view, textView, recyclerView, 1);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public TestSectionAdapter(List<? extends TestSectionModel> adapterList) {
        // A null list throws here with the parameter name in the message.
        Intrinsics.checkNotNullParameter(adapterList, "adapterList");
        this.adapterList = (List<TestSectionModel>) adapterList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestSectionViewHolder testSectionViewHolder = (TestSectionViewHolder) viewHolder;
        TestSectionModel testSectionModel = this.adapterList.get(position);
        SectionBinding sectionBinding = testSectionViewHolder.binding;
        sectionBinding.titleText.setText(testSectionModel.getSectionTitle());
        View view;
        switch (sectionBinding.variant) {
            case 0:
                view = sectionBinding.rootLayout;
                break;
            default:
                view = sectionBinding.rootLayout;
                break;
        }
        Context context = view.getContext();
        // A new six-span GridLayoutManager is set on each bind, so a recycled row's grid is reset
        // for the current section. Example: 14 questions fill two rows of 6 and a third row of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
        sectionBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // Tells RecyclerView that adapter changes do not alter the inner grid's own size, so
        // updates skip a full relayout.
        sectionBinding.recyclerView.setHasFixedSize(true);
        int size = testSectionModel.getTestQuestionModelArrayList().size();
        for (int i = 0; i < size; i++) {
            Object question = testSectionModel.getTestQuestionModelArrayList().get(i);
            Intrinsics.checkNotNullExpressionValue(question, "get(...)");
            ((TestQuestionModel) question).getState();
        }
        ArrayList arrayList = new ArrayList();
        int questionCount = testSectionModel.getTestQuestionModelArrayList().size();
        // One TestNavModel per question, in list order, with each state read now at bind time. An
        // empty question list gives the grid an empty adapter.
        for (int i = 0; i < questionCount; i++) {
            arrayList.add(new TestNavModel(testSectionModel.getSectionId(), testSectionModel.getTestQuestionModelArrayList().get(i).getQuestionId(), testSectionModel.getTestQuestionModelArrayList().get(i).getQuestion(), testSectionModel.getTestQuestionModelArrayList().get(i).getState()));
        }
        // A new inner adapter is made on each bind, so a recycled row never keeps the previous
        // section's questions.
        TestNavigationAdapter testNavigationAdapter = new TestNavigationAdapter(arrayList);
        sectionBinding.recyclerView.setAdapter(testNavigationAdapter);
        testNavigationAdapter.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new TestSectionViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.test_ui_2_section_dialog_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.adapterList.size();
    }
}
