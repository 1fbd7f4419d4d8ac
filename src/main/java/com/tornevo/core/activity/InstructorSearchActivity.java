/*
 * Builds the teacher search screen by binding the layout's views, one by one, into a
 * ProductCardBinding. The results list uses InstructorAdapter3, and the two click listeners and
 * the editor-action listener route back into this activity. search sends the trimmed text to
 * CourseViewModel, passing the activity as the view. The view model answers through
 * showInstructors, which replaces the adapter's items and switches between the hint and the
 * results.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InstructorAdapter3;
import app.callbacks.InstructorSearchView;
import app.ui.binding.ProductCardBinding;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorSearchDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import java.util.ArrayList;
import java.util.List;

/** Searching the teachers by name: the server's matches are listed; a tapped one opens its page (InstructorDetailActivity). */
public class InstructorSearchActivity extends CustomAppCompatActivity implements InstructorSearchView {
    public static int CLASS_INIT;
    public ProductCardBinding binding;
    public CourseViewModel courseViewModel;
    public static int searchMode;
    public InstructorAdapter3 adapter;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        // The root is the first child of the content frame. In the code below, viewDemoText is
        // used as the results RecyclerView, viewText as the search input, and leftLayout as the
        // layout shown when nothing is found.
        binding = new ProductCardBinding((RelativeLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                (FrameLayout) findViewById(R.id.instructor_search_back), (FrameLayout) findViewById(R.id.instructor_search_clear),
                (LinearLayout) findViewById(R.id.instructor_search_results_layout), (ImageView) findViewById(R.id.instructor_search_icon),
                (LinearLayout) findViewById(R.id.instructor_search_hint_layout), (TextView) findViewById(R.id.instructor_search_title),
                (RecyclerView) findViewById(R.id.instructor_search_results), (FrameLayout) findViewById(R.id.instructor_search_box),
                (EditText) findViewById(R.id.instructor_search_input));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        adapter = new InstructorAdapter3(this, false);
        RecyclerView results = (RecyclerView) binding.viewDemoText;
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        // Both click targets use SearchClickListener and differ only in the number passed; the
        // input's editor action goes through SearchEditorActionListener.
        binding.priceText.setOnClickListener(new app.listeners.SearchClickListener(this, 0));
        ((View) binding.priceLayout).setOnClickListener(new app.listeners.SearchClickListener(this, 1));
        ((EditText) binding.viewText).setOnEditorActionListener(new app.listeners.SearchEditorActionListener(this, 1));
    }

    /** Searches the teachers for the text typed; an empty box asks for one. */
    public void search() {
        // Trimmed first, so a box holding only spaces counts as empty and never reaches the
        // server.
        String text = ((EditText) binding.viewText).getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        // The activity passes itself as the InstructorSearchView that receives the matches.
        courseViewModel.searchTeachers(text, this);
    }

    @Override
    public void showInstructors(List<InstructorSearchDataModel> instructors) {
        // Only each match's name, id and picture are carried over into the adapter's item type; an
        // empty result list gives an empty items list.
        List<InstructorDataItem> items = new ArrayList<>();
        for (InstructorSearchDataModel found : instructors) {
            items.add(new InstructorDataItem(found.getName(), found.getId(), found.getPicture()));
        }
        // Cleared first, so each new search replaces the previous results instead of appending to
        // them. With zero matches the hint layout shows and the results list is hidden; otherwise
        // the reverse.
        adapter.items.clear();
        adapter.addItems(items);
        ((LinearLayout) binding.leftLayout).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) binding.viewDemoText).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
