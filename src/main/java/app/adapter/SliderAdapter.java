package app.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.prinovex.AppConfig;
import com.smarteist.autoimageslider.SliderViewAdapter;
import app.util.AppUtils;
import com.tornevo.core.model.SliderModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

/**
 * Binds slider images from a list of models; clicks go through a dispatcher with action 15.
 */
public final class SliderAdapter extends SliderViewAdapter {

    /**
     * Activity given in the constructor
     */
    public final Activity activity;
    public boolean autoScroll;
    public SharedPreferences prefs;
    /**
     * List of all slides
     */
    public final List<SliderModel> sliders;

    /**
     * Whether the slides belong to a study pass; a course slide opens its course with this flag.
     */
    public final boolean studyPass;

    /** Folder course slides open the explore screen when it is on, else the course details. */
    public final boolean folderCourse = AppConfig.isFolderCourseExploreEnabled();

    /**
     * Constructor
     *
     * @param activity   An instance of the activity
     * @param sliders    List of all slides that has to be shown
     */
    public SliderAdapter(Activity activity, List<SliderModel> sliders, boolean studyPass) {
        // Read once at construction, so later config changes need a new adapter.
        this.autoScroll = AppConfig.isAutoScrollEnabled();
        this.activity = activity;
        this.sliders = sliders;
        this.studyPass = studyPass;
        this.prefs = AppUtils.getPrefs(activity);
    }

    @Override
    public final SliderViewAdapter.Holder onCreateViewHolder(ViewGroup parent) {
        View inflate = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.image_slider_layout_item, parent, false);
        return new SliderViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(SliderViewAdapter.Holder viewHolder, int position) {
        SliderViewHolder imageSlider = (SliderViewHolder) viewHolder;
        SliderModel item = sliders.get(position);
        AppUtils.loadImageInto(imageSlider.itemView.getContext(), imageSlider.sliderImage, item.getImage());

        // Tablets keep the whole image letterboxed; phones stretch it to fill the slide, which can
        // distort it.
        if (AppUtils.isTablet(activity)) {
            imageSlider.sliderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageSlider.sliderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // Action code 15 selects this adapter's slide handler in the shared dispatcher.
        imageSlider.itemView.setOnClickListener(new ClickDispatcher(this, item, 15));
    }

    @Override
    public final int getItemCount() {
        return sliders.size();
    }

    public static final class SliderViewHolder extends SliderViewAdapter.Holder {
        public ImageView gifImage;
        public ImageView sliderImage;
        public View itemView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            this.sliderImage = itemView.findViewById(R.id.iv_auto_image_slider);
            this.gifImage = itemView.findViewById(R.id.iv_gif_container);
            this.itemView = itemView;
        }
    }
}
