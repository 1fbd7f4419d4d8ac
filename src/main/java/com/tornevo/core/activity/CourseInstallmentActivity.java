/*
 * Lists a course's installments and charges the ones picked. The course arrives as JSON under the
 * shared preferences key COURSE_INSTALLMENT_MODEL, and the picked installments are kept in
 * selectedInstallments. The pay button runs buyCourse, then proceed, then proceedToPurchase. That
 * last step prices a copy of the course at the sum of the picked installments and opens the
 * payment sheet.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import java.math.BigDecimal;
import java.util.ArrayList;

public class CourseInstallmentActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public int lastPaidInstallmentNo;
    public Object selectedCourse;
    public ArrayList<CourseInstallationModel> selectedInstallments;
    public Object selectedItem;
    public Dialog upSellDialog;
    public Object upSellItems;

    /**
     * Lists the installments of the course its caller kept under COURSE_INSTALLMENT_MODEL; the
     * installments tapped (InstallmentsAdapter keeps them consecutive) are bought with the pay button.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson returns null for a null string, so a missing key ends in the finish below.
        courseModel = new Gson().fromJson(sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        // Checked before any view is set, so the screen closes without showing anything.
        if (courseModel == null || courseModel.getInstallationModels() == null) {
            finish();
            return;
        }
        // Starts empty; paying with nothing picked only shows a toast.
        selectedInstallments = new ArrayList<>();
        selectedCourse = courseModel;
        selectedItem = courseModel;
        setContentView(R.layout.activity_course_installment);
        ((TextView) findViewById(R.id.installment_title)).setText(courseModel.getCourseName());
        RecyclerView list = findViewById(R.id.installment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new app.adapter.InstallmentsAdapter(courseModel.getInstallationModels(), this));
        // Passes selectedCourse, which is the course loaded above, not an installment-priced copy.
        findViewById(R.id.installment_pay).setOnClickListener(v -> buyCourse(selectedCourse));
    }

    public void buyCourse(Object a0) {
        proceed(a0);
    }

    /** A book goes with the course: the book order screen opening next charges the installments picked. */
    public void onBookSelected() {
        // The copy is priced from the installments picked so far, so later picks are not included
        // until this runs again.
        selectedItem = installmentCourse(courseModel);
    }

    public void proceed(Object a0) {
        proceedToPurchase(a0);
    }

    /** The payment sheet for the course at the total of the installments picked, a folder-wise course as a folder course. */
    public void proceedToPurchase(Object a0) {
        // An empty selection stops here, so a copy priced at 0 is never made.
        if (selectedInstallments.isEmpty()) {
            showToast("Select an installment to pay");
            return;
        }
        // A folder-wise flag of "1" buys the course as FolderCourse; any other value, or null,
        // buys it as Course. The argument must be a CourseModel for the casts to work.
        showCoursePayment(installmentCourse((CourseModel) a0), null, null, "1".equals(((CourseModel) a0).getFolderWiseCourse())
                ? com.tornevo.core.model.PurchaseType.FolderCourse : com.tornevo.core.model.PurchaseType.Course);
    }

    /** The course priced at the total of the installments picked. */
    private CourseModel installmentCourse(CourseModel course) {
        // BigDecimal keeps decimal prices exact; for example, "999.50" plus "1000" gives
        // "1999.50".
        BigDecimal total = BigDecimal.ZERO;
        for (CourseInstallationModel installment : selectedInstallments) {
            // Each installment price must be a decimal string, or the BigDecimal constructor
            // throws NumberFormatException.
            total = total.add(new BigDecimal(installment.getInsPrice()));
        }
        Gson gson = new Gson();
        // The round trip through Gson's JSON tree builds a new CourseModel from the serialized
        // fields, so the original course object keeps its own price.
        JsonObject priced = gson.toJsonTree(course).getAsJsonObject();
        // toPlainString never uses exponent notation, so the price stays an ordinary digit string.
        priced.addProperty("price", total.toPlainString());
        return gson.fromJson(priced, CourseModel.class);
    }
}
