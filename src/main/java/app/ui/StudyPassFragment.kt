/*
 * Shows a screen with an image slider and a list of study passes that are fetched by offset.
 * onCreateView inflates the layout and builds CourseCardBinding3, and it throws if a required view
 * is missing. onViewCreated sets up the list adapter, shows any cached stack list and asks
 * courseApiService for slider data and a stack page. The results come back through the overridden
 * showSliders and showStudyPasses, and clearItems redraws the slider from the data the service
 * holds. A ScrollEndListener is registered for scroll events in onViewCreated and removed again in
 * onDestroyView.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeSliderAdapter
import app.adapter.InstructorAdapter
import app.adapter.SliderAdapter
import app.prinovex.AppConfig
import app.ui.binding.CardSliderBinding
import app.ui.binding.CourseCardBinding3
import app.util.AppUtils
import app.view.ViewFinder
import app.callbacks.CourseCategoryView
import app.callbacks.SliderView2
import app.callbacks.ClearView
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.lets.learn.ajay.sir.R
import com.lets.learn.ajay.sir.R.id as ViewId
import com.smarteist.autoimageslider.SliderView
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import app.text.StringUtils2

class StudyPassFragment : BaseFragment(), SliderView2, CourseCategoryView, ClearView {
    /**
     * This is assigned only in onCreateView; as a lateinit it throws if read before then.
     */
    lateinit var binding: CourseCardBinding3
    lateinit var studyPassTeachersAdapter: InstructorAdapter
    @JvmField
    var hasMoreStudyPasses = false
    @JvmField
    var studyPassListEnded = false
    @JvmField
    var stackOffset = 0
    @JvmField
    val isTabletLayout: Boolean = AppConfig.isTablet()
    @JvmField
    val sliderScrollSeconds: Int = AppConfig.sliderScrollSeconds()
    /**
     * The listener is kept so that onDestroyView can unregister the same instance that was
     * registered.
     */
    private var scrollEndListener: ScrollEndListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied
        // here. The fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_study_pass, null, false)
        // Each required view is looked up in turn. The first one missing ends creation with a
        // NullPointerException that names its resource, and the binding is only built when all
        // eight lookups succeed.
        val cardSliderLayout = ViewFinder.find<View>(view, ViewId.card_slider_layout)
        if (cardSliderLayout != null) {
            val cardSliderBinding = CardSliderBinding.bindCardSlider(cardSliderLayout)
            val languageHolder = ViewFinder.find<RelativeLayout>(view, ViewId.language_holder)
            if (languageHolder != null) {
                val nestedScroll = ViewFinder.find<NestedScrollView>(view, ViewId.nested_scroll)
                if (nestedScroll != null) {
                    val normalSlider = ViewFinder.find<FrameLayout>(view, ViewId.normal_slider)
                    if (normalSlider != null) {
                        val slider = ViewFinder.find<SliderView>(view, ViewId.slider)
                        if (slider != null) {
                            val stackedRecycler = ViewFinder.find<RecyclerView>(view, ViewId.stacked_recycler)
                            if (stackedRecycler != null) {
                                val username = ViewFinder.find<TextView>(view, ViewId.usernamemain)
                                if (username != null) {
                                    val usernameMain = ViewFinder.find<TextView>(view, ViewId.usernamemain1)
                                    if (usernameMain != null) {
                                        // The inflated root must be a LinearLayout, or this cast
                                        // fails.
                                        binding = CourseCardBinding3(
                                            view as LinearLayout,
                                            cardSliderBinding,
                                            languageHolder,
                                            nestedScroll,
                                            normalSlider,
                                            slider,
                                            stackedRecycler,
                                            username,
                                            usernameMain
                                        )
                                        return binding.rootView
                                    }
                                    throw NullPointerException(
                                        "Missing required view with ID: " +
                                                view.resources.getResourceName(ViewId.usernamemain1)
                                    )
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                            view.resources.getResourceName(ViewId.usernamemain)
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " +
                                        view.resources.getResourceName(ViewId.stacked_recycler)
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(ViewId.slider)
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " +
                                view.resources.getResourceName(ViewId.normal_slider)
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                            view.resources.getResourceName(ViewId.nested_scroll)
                )
            }
            throw NullPointerException(
                "Missing required view with ID: " +
                        view.resources.getResourceName(ViewId.language_holder)
            )
        }
        throw NullPointerException(
            "Missing required view with ID: " +
                    view.resources.getResourceName(ViewId.card_slider_layout)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.viewLabel as RecyclerView).layoutManager = LinearLayoutManager(context)
        studyPassTeachersAdapter = InstructorAdapter(requireActivity() as MainActivity, false)
        (binding.viewLabel as RecyclerView).adapter = studyPassTeachersAdapter
        // The fetches start only after the adapter exists, because showStudyPasses reads the
        // lateinit studyPassTeachersAdapter, which throws UninitializedPropertyAccessException
        // while unset.
        courseApiService.fetchStudyPassSlider(this, false)
        // A cached stack list, if there is one, is shown at once, ahead of the getStackList
        // request below.
        if (!AppUtils.isNullOrEmptyList(courseApiService.getCachedStackList())) {
            showStudyPasses(courseApiService.getCachedStackList() as ArrayList<StudyPassDataModel>)
        }
        courseApiService.getStackList(this, stackOffset)
        // The instance is stored in scrollEndListener so that onDestroyView can remove exactly
        // this listener.
        val listener = ScrollEndListener(this, 3)
        scrollEndListener = listener
        binding.enterIcon.viewTreeObserver.addOnScrollChangedListener(
            listener
        )
    }

    override fun onDestroyView() {
        // The view is already out of the window here, so its own viewTreeObserver is a new, empty
        // one; the listener sits on the window's observer, which the decor view returns.
        scrollEndListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        // The field is cleared, so a later onDestroyView without a new onViewCreated has nothing
        // to remove.
        scrollEndListener = null
        super.onDestroyView()
    }

    /**
     * Redraws the slider from the data courseApiService holds, not from a callback argument. On
     * tablets lockIcon is hidden and the pager is shown, and elsewhere the reverse. With no data
     * the visibility still changes, but no adapter is set, so any earlier adapter stays in place.
     */
    override fun clearItems() {
        val sliderDataModelList = courseApiService.getSliderData()
        binding.lockIcon.visibility = if (isTabletLayout) View.GONE else View.VISIBLE
        (binding.titleLabel as CardSliderBinding).root.visibility = if (isTabletLayout) View.VISIBLE else View.GONE
        if (!AppUtils.isNullOrEmptyList(sliderDataModelList)) {
            if (isTabletLayout) {
                (binding.titleLabel as CardSliderBinding).sliderPager.setAdapter(HomeSliderAdapter(sliderDataModelList!!))
            } else {
                // The non-tablet path passes false as SliderAdapter's third argument and sets a
                // worm indicator with white and grey colors. It then starts auto-cycling every
                // sliderScrollSeconds seconds.
                val adapter = SliderAdapter(activity, sliderDataModelList, false)
                (binding.lockIcon as SliderView).setSliderAdapter(adapter)
                (binding.lockIcon as SliderView).setIndicatorAnimation(IndicatorAnimationType.WORM)
                (binding.lockIcon as SliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                (binding.lockIcon as SliderView).setAutoCycleDirection(2)
                (binding.lockIcon as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.lockIcon as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.lockIcon as SliderView).setScrollTimeInSec(sliderScrollSeconds)
                (binding.lockIcon as SliderView).startAutoCycle()
            }
        }
    }

    /**
     * Merges one page of study passes into the adapter. An empty page with an empty adapter hides
     * the list. Otherwise the adapter's last item is dropped first, and then either the page is
     * filtered and appended or, if it is empty, studyPassListEnded is set.
     */
    override fun showStudyPasses(stackList: ArrayList<StudyPassDataModel>) {
        if (AppUtils.isNullOrEmptyList(stackList) && studyPassTeachersAdapter.itemCount == 0) {
            binding.viewLabel.visibility = View.GONE
            return
        }

        if (studyPassTeachersAdapter.itemCount != 0) {
            hasMoreStudyPasses = false
            // Exactly one item is trimmed from what earlier calls added before anything new goes
            // in.
            studyPassTeachersAdapter.items.removeAt(studyPassTeachersAdapter.itemCount - 1)
            // After the removal, itemCount equals the removed index. With 5 items, index 4 is
            // removed, itemCount becomes 4, and 4 is the position notified.
            studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
        }

        if (!AppUtils.isNullOrEmptyList(stackList)) {
            binding.viewLabel.visibility = View.VISIBLE
            // Offset 0 means a first page. Clearing here keeps a fresh first page, for example the
            // server result after the cached list was shown, from being added after the old items.
            if (stackOffset == 0) {
                // The size is read before clear, because itemCount drops to 0 afterwards.
                val size = studyPassTeachersAdapter.itemCount
                studyPassTeachersAdapter.items.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(0, size)
            }
            // The comparison key is what StringUtils2.substringAfterLast returns for the replaced
            // base URL, with "/" as the separator.
            val apiSuffix = StringUtils2.substringAfterLast(AppUtils.replaceBaseUrlDomain(), "/")
            // Drop the first entry with a picture whose API URL matches this app's base URL
            for (model in stackList) {
                if (model.apiUrl == apiSuffix && model.getPicture().length > 0) {
                    // Breaking right after remove stops the for loop from advancing over a list it
                    // has just changed, which for an ArrayList would throw
                    // ConcurrentModificationException. At most one entry is removed.
                    stackList.remove(model)
                    break
                }
            }
            // The page is appended after whatever remains, which is nothing when stackOffset is 0.
            studyPassTeachersAdapter.addModels(stackList)
        } else {
            studyPassListEnded = true
        }
    }

    /**
     * This is the callback form of clearItems. It takes the slider list as an argument and toggles
     * mainLayout instead of lockIcon. It passes true to SliderAdapter and uses a fixed 10-second
     * cycle instead of sliderScrollSeconds.
     */
    override fun showSliders(sliderDataModelList: List<SliderModel?>?) {
        binding.mainLayout.visibility = if (isTabletLayout) View.GONE else View.VISIBLE
        (binding.titleLabel as CardSliderBinding).root.visibility = if (isTabletLayout) View.VISIBLE else View.GONE
        if (!AppUtils.isNullOrEmptyList(sliderDataModelList)) {
            if (isTabletLayout) {
                (binding.titleLabel as CardSliderBinding).sliderPager.setAdapter(HomeSliderAdapter(sliderDataModelList!!))
            } else {
                val adapter = SliderAdapter(activity, sliderDataModelList, true)
                (binding.lockIcon as SliderView).setSliderAdapter(adapter)
                (binding.lockIcon as SliderView).setIndicatorAnimation(IndicatorAnimationType.WORM)
                (binding.lockIcon as SliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                (binding.lockIcon as SliderView).setAutoCycleDirection(2)
                (binding.lockIcon as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.lockIcon as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.lockIcon as SliderView).setScrollTimeInSec(10)
                (binding.lockIcon as SliderView).startAutoCycle()
            }
        }
    }

    override fun showCourseCategories(stackCategories: List<CourseCategoryItem?>) {
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
