/*
 * Shows study pass courses as cards. The list is kept in an AsyncListDiffer, so each update is
 * diffed against the current list with CourseDiffCallback. Binding fills each card with the course
 * name, price, five feature lines and two images, and hides the live tag, teacher, installment,
 * share and detail controls. It leaves a single enroll button, which reads "View Course" for paid
 * courses and the app's default text otherwise. The button hands the course and context to an
 * ActionClickListener built around this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import app.listeners.ActionClickListener;
import app.prinovex.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import adapter.LayoutClickListener;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;

public final class StudyPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppConfig appConfig = AppConfig.INSTANCE;
    /**
     * Read once when the adapter is created; existing adapters keep this string.
     */
    public final String defaultButtonText = AppConfig.getDefaultButtonText();
    public final AsyncListDiffer<CourseModel> differ;
    /**
     * Kotlin lazy around the factory: the first getValue creates the CourseDiffCallback, and later
     * calls return that same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(CourseViewModelFactory.INSTANCE);

    public StudyPassAdapter() {
        // The differ needs its callback at construction, so the lazy value is forced here; the
        // differ's current list starts empty until a list is submitted to it.
        this.differ = new AsyncListDiffer<>(this, (CourseDiffCallback) this.viewModel.getValue());
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, so a submitted list changes the count only once the
        // differ has published it.
        return this.differ.getCurrentList().size();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.element_course, parent, false, "inflate(...)");
        return new CourseViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        // position indexes the same differ list that getItemCount counts.
        CourseModel courseModel = this.differ.getCurrentList().get(position);
        CourseCardBinding binding = courseViewHolder.binding;
        View cardView = binding.root;
        Context context = cardView.getContext();
        
        binding.liveTagLayout.setVisibility(View.GONE);
        
        // setSelected(true) is what lets a TextView set to marquee ellipsizing scroll its text.
        binding.liveCourseImage.setText(courseModel.getCourseName());
        binding.liveCourseImage.setSelected(true);
        
        // The price string from resolvePriceWithoutGst, called with false, is shown in the
        // courseName view.
        String price = AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false);
        binding.courseName.setText(price);
        
        binding.feature1.setText(courseModel.getCourseFeature1());
        binding.feature2.setText(courseModel.getCourseFeature2());
        binding.feature3.setText(courseModel.getCourseFeature3());
        binding.feature4.setText(courseModel.getCourseFeature4());
        binding.mrpText.setText(courseModel.getCourseFeature5());
        
        binding.teacherLayout.setVisibility(View.GONE);
        
        ImageView imageView = (ImageView) binding.teacherImageView;
        String courseThumbnail = courseModel.getCourseThumbnail();
        AppUtils.loadImageInto(context, imageView, courseThumbnail);
        
        String examLogo = courseModel.getExamLogo();
        AppUtils.loadImageInto(context, binding.thumbnail, examLogo);
        
        String liveClassCount = courseModel.getLiveClassCount();
        View linearLayout = binding.examLogo;
        if (liveClassCount != null) {
            // A count above zero shows the view and zero or below hides it, e.g. "3" shows and "0"
            // hides; a null count hides it too, and a non-numeric string makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(liveClassCount) > 0) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        
        String gifDisplay = courseModel.getGifdisplay();
        // Only a non-empty gifdisplay changes freeButton here: "0" hides it and any other value
        // shows it.
        if (!AppUtils.isNullOrEmpty(gifDisplay)) {
            if (Intrinsics.areEqual("0", courseModel.getGifdisplay())) {
                ((ImageView) binding.freeButton).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.freeButton).setVisibility(View.VISIBLE);
            }
        }
        
        binding.installmentButton.setVisibility(View.GONE);
        binding.shareContainer.setVisibility(View.GONE);
        binding.enrollButton.setVisibility(View.VISIBLE);

        ((Button) binding.viewDetailsButton).setVisibility(View.GONE);
        ((Button) binding.viewCourseButton).setVisibility(View.GONE);
        
        binding.examLogo.setVisibility(View.GONE);
        ((ImageView) binding.freeButton).setVisibility(View.GONE);
        
        // The context is read again from the card's root view for the enroll button's listener.
        context = cardView.getContext();
        String isPaid = courseModel.getIsPaid();
        // For example, isPaid "1" gives "View Course", while "0", null or any other value gives
        // defaultButtonText.
        String buttonText = Intrinsics.areEqual("1", isPaid) ? "View Course" : this.defaultButtonText;
        binding.enrollButton.setText(buttonText);
        binding.enrollButton.setEnabled(true);
        // A new listener is attached on each bind, so a recycled card always acts on its current
        // course.
        binding.enrollButton.setOnClickListener(new ActionClickListener(courseModel, context, this));
        
        binding.container.setOnClickListener(new LayoutClickListener(binding, 1));
        
        TextView likesCount = (TextView) ((ViewBindingHolder) binding.likeButtonHolder).lock;
        // The like count is written into the lock view of the nested likeButtonHolder binding.
        AppUtils.showLikesCount(likesCount, courseModel);
    }
    
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;
        
        public CourseViewHolder(View view) {
            super(view);
            // All views of the card are resolved once here and reused on every bind of this
            // holder.
            CourseCardBinding bind = CourseCardBinding.bind(view);
            this.binding = bind;
        }
    }
}
