/*
 * Builds a CartAdapter around one upsell book, binds a single row and checks its texts, its
 * strike-through and the listener call its tick makes. Whether the row is an upsell row or a cart
 * row follows the selected-id map passed in, not the view type, which is 0 in both tests.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The upsell and cart rows of a course purchase: shown prices and the add/remove tick. */
@RunWith(RobolectricTestRunner.class)
public class CartAdapterTest {

    private final List<Object[]> changes = new ArrayList<>();
    /**
     * Records each callback's item, selected flag and course, so tests can assert on the exact
     * objects passed.
     */
    private final CartAdapter.CartItemListener listener = (item, selected, course) -> changes.add(new Object[]{item, selected, course});
    private final CourseModel course = new CourseModel();
    /**
     * The id "7", price 500 and discount price 350 feed the row texts checked below.
     */
    private final CourseUpSellModel book = new Gson().fromJson(
            "{\"id\":\"7\",\"title\":\"Maths workbook\",\"price\":\"500\",\"discount_price\":\"350\"}", CourseUpSellModel.class);
    private FrameLayout parent;

    @Before
    public void setUp() {
        // parent takes its context from this themed activity, so the rows inflate under AppTheme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        parent = new FrameLayout(activity);
    }

    private RecyclerView.ViewHolder row(Map<String, String> selectedIds) {
        CartAdapter adapter = new CartAdapter(listener, course, selectedIds);
        // The differ holds no list yet, so AsyncListDiffer installs this one at once, without a
        // background diff, and position 0 can be bound right after.
        adapter.differ.submitList(Collections.singletonList(book));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void upsellRowShowsTheOfferAndReportsATick() {
        CartAdapter.UpsellViewHolder holder = (CartAdapter.UpsellViewHolder) row(new ArrayMap<>());
        assertEquals("Maths workbook", ((TextView) holder.binding.footer).getText().toString());
        // The offer line shows the discount price, while the panel shows the 500 price struck
        // through.
        assertEquals("\u20b9 350", ((TextView) holder.binding.caption).getText().toString());
        TextView mrp = (TextView) holder.binding.panel;
        assertEquals("\u20b9 500", mrp.getText().toString());
        assertTrue((mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        CheckBox tick = (CheckBox) holder.binding.primary;
        assertFalse(tick.isChecked());
        // performClick toggles the unticked box to checked, so the listener reports true.
        tick.performClick();
        assertEquals(1, changes.size());
        assertSame(book, changes.get(0)[0]);
        assertEquals(true, changes.get(0)[1]);
        assertSame(course, changes.get(0)[2]);
    }

    @Test
    public void cartRowStartsTickedForAChosenItemAndReportsItsRemoval() {
        Map<String, String> chosen = new ArrayMap<>();
        // The key matches the book's id "7", which is what makes the row start ticked.
        chosen.put("7", "7");
        CartAdapter.CartViewHolder holder = (CartAdapter.CartViewHolder) row(chosen);
        assertEquals("Maths workbook", ((TextView) holder.binding.footerView).getText().toString());
        CheckBox tick = (CheckBox) holder.binding.primaryView;
        assertTrue(tick.isChecked());
        tick.performClick();
        assertEquals(1, changes.size());
        // Unticking a chosen item reports false.
        assertEquals(false, changes.get(0)[1]);
    }
}
