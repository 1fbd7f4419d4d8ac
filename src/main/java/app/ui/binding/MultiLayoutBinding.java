/*
 * Holds the views of several unrelated layouts in one class by placing each constructor's
 * arguments in eleven Object fields, with each constructor choosing its own field for each
 * argument. The variant number each constructor sets tells which layout was built, and so which
 * field holds what. Two static factories inflate a layout, look up every required child, and build
 * the variant 1 or the variant 3 binding; they throw with the resource name of the first child
 * that is missing. Only variant 1 also fills the named View fields, and the two getters just cast
 * one Object field each.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lets.learn.ajay.sir.R;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PricingPlansBinding;
import app.ui.binding.EmptyStateBinding;
import app.view.ViewFinder;

public class MultiLayoutBinding {
	// Variant 7 uses the fields as matrices and buffers for point mapping;
	// the other variants hold the views of a layout.
	public final int variant;
	/** The combo book sheet's views (variant 1) under the names VideoCourseDetailFragment reads. */
	public android.view.View root, titleText, priceText, discountPriceText, itemImage, discountImage, primaryButton, secondaryButton;
	/**
	 * What each Object field holds depends on the variant. For example, the layout root sits in
	 * valueBuffer for variant 1 but in contentMatrix for variant 3. Some variants store a nested
	 * EmptyStateBinding, NoNetworkBinding or PricingPlansBinding here rather than a view.
	 */
	public Object contentMatrix;
	public Object viewMatrix;
	public Object pageTransform;
	public Object offsetBuffer;
	public Object angleBuffer;
	public Object sizeBuffer;
	public Object valueBuffer;
	public Object tempMatrix;
	public Object pointBuffer;
	public Object inverseMatrix;
	public Object scratchMatrix;

	public MultiLayoutBinding() {
		// Nothing else is assigned, so every Object and View field stays null and both getters
		// return null.
		variant = 6;
	}

	public static MultiLayoutBinding inflateComboBook(LayoutInflater inflater) {
		// Inflated with no parent and not attached, so the caller must place the returned root
		// view itself; the ten children are then checked in a fixed order, with _id updated before
		// each lookup.
		View rootLayout = inflater.inflate(R.layout.course_e_book_layout, null, false);
		int _id = R.id.comboBookHeading;
		TextView _comboBookHeading = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.comboBookHeading);
		if (_comboBookHeading != null) {
			_id = R.id.comboBookImage;
			ImageView _comboBookImage = (ImageView) ViewFinder.findChildViewById(rootLayout, R.id.comboBookImage);
			if (_comboBookImage != null) {
				_id = R.id.comboBookOfferPrice;
				TextView _comboBookOfferPrice = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.comboBookOfferPrice);
				if (_comboBookOfferPrice != null) {
					_id = R.id.comboBookPrice;
					TextView _comboBookPrice = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.comboBookPrice);
					if (_comboBookPrice != null) {
						_id = R.id.comboBookPriceImage;
						ImageView _comboBookPriceImage = (ImageView) ViewFinder.findChildViewById(rootLayout, R.id.comboBookPriceImage);
						if (_comboBookPriceImage != null) {
							_id = R.id.comboBookPriceImage2;
							ImageView _comboBookPriceImage2 = (ImageView) ViewFinder.findChildViewById(rootLayout, R.id.comboBookPriceImage2);
							if (_comboBookPriceImage2 != null) {
								_id = R.id.comboBookProceed;
								Button _comboBookProceed = (Button) ViewFinder.findChildViewById(rootLayout, R.id.comboBookProceed);
								if (_comboBookProceed != null) {
									_id = R.id.comboBookSkip;
									Button _comboBookSkip = (Button) ViewFinder.findChildViewById(rootLayout, R.id.comboBookSkip);
									if (_comboBookSkip != null) {
										_id = R.id.comboBookTitle;
										TextView _comboBookTitle = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.comboBookTitle);
										if (_comboBookTitle != null) {
											_id = R.id.header;
											FrameLayout _header = (FrameLayout) ViewFinder.findChildViewById(rootLayout, R.id.header);
											if (_header != null) {
												// The root must be a RelativeLayout, or this cast
												// throws ClassCastException; the result is variant
												// 1.
												return new MultiLayoutBinding((RelativeLayout) rootLayout, _comboBookHeading, _comboBookImage, _comboBookOfferPrice, _comboBookPrice, _comboBookPriceImage, _comboBookPriceImage2, _comboBookProceed, _comboBookSkip, _comboBookTitle, _header);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached on the first null lookup, with _id naming that child. For example, a layout
		// lacking comboBookSkip yields the message for R.id.comboBookSkip after the seven earlier
		// lookups succeeded.
		final String resourceName = rootLayout.getResources().getResourceName(_id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static MultiLayoutBinding inflateTestSeries(LayoutInflater inflater) {
		// Works like inflateComboBook, except that the no_data and no_network_layout children are
		// wrapped by EmptyStateBinding.bind and NoNetworkBinding.bind as soon as each is found,
		// and those bindings, not the raw views, are passed on.
		View rootLayout = inflater.inflate(R.layout.fragment_test_series, null, false);
		int _id = R.id.no_data_layout;
		View _noDataLayout = ViewFinder.findChildViewById(rootLayout, R.id.no_data_layout);
		if (_noDataLayout != null) {
			EmptyStateBinding _binding_no_data = EmptyStateBinding.bind(_noDataLayout);
			_id = R.id.no_network_layout;
			View _noNetworkLayout = ViewFinder.findChildViewById(rootLayout, R.id.no_network_layout);
			if (_noNetworkLayout != null) {
				NoNetworkBinding _binding_no_network_layout = NoNetworkBinding.bind(_noNetworkLayout);
				_id = R.id.preferenceCategoryClose;
				ImageView _preferenceCategoryClose = (ImageView) ViewFinder.findChildViewById(rootLayout, R.id.preferenceCategoryClose);
				if (_preferenceCategoryClose != null) {
					_id = R.id.preferenceCategorySearchBox;
					EditText _preferenceCategorySearchBox = (EditText) ViewFinder.findChildViewById(rootLayout, R.id.preferenceCategorySearchBox);
					if (_preferenceCategorySearchBox != null) {
						_id = R.id.preferenceCategorySearchIcon;
						ImageView _preferenceCategorySearchIcon = (ImageView) ViewFinder.findChildViewById(rootLayout, R.id.preferenceCategorySearchIcon);
						if (_preferenceCategorySearchIcon != null) {
							_id = R.id.search_layout;
							RelativeLayout _searchLayout = (RelativeLayout) ViewFinder.findChildViewById(rootLayout, R.id.search_layout);
							if (_searchLayout != null) {
								_id = R.id.searchbutton;
								Button _searchbutton = (Button) ViewFinder.findChildViewById(rootLayout, R.id.searchbutton);
								if (_searchbutton != null) {
									_id = R.id.test_series_list;
									RecyclerView _testSeriesList = (RecyclerView) ViewFinder.findChildViewById(rootLayout, R.id.test_series_list);
									if (_testSeriesList != null) {
										_id = R.id.test_series_swipe_refresh;
										SwipeRefreshLayout _testSeriesSwipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootLayout, R.id.test_series_swipe_refresh);
										if (_testSeriesSwipeRefresh != null) {
											_id = R.id.testsearch;
											RelativeLayout _testsearch = (RelativeLayout) ViewFinder.findChildViewById(rootLayout, R.id.testsearch);
											if (_testsearch != null) {
												// The root must be a LinearLayout; this yields
												// variant 3, whose named View fields stay null.
												return new MultiLayoutBinding((LinearLayout) rootLayout, _binding_no_data, _binding_no_network_layout, _preferenceCategoryClose, _preferenceCategorySearchBox, _preferenceCategorySearchIcon, _searchLayout, _searchbutton, _testSeriesList, _testSeriesSwipeRefresh, _testsearch);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		final String resourceName = rootLayout.getResources().getResourceName(_id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	// Variant 7's point mapping (chart library MapPoint/MapTransform, not served) is left out.

	public final LinearLayout getContentLayout() {
		// Both branches cast contentMatrix. It holds a LinearLayout in variants 0, 2, 3, 4 and 5,
		// and is null in variant 6, so null is returned. In variant 1 it holds a TextView, and the
		// cast throws ClassCastException.
		switch (variant) {
			case 0:
				return (LinearLayout) contentMatrix;
			default:
				return (LinearLayout) contentMatrix;
		}
	}

	public final RelativeLayout getBodyLayout() {
		// Casts valueBuffer, which is a RelativeLayout in variants 0, 1, 3 and 5 and null in
		// variant 6. In variant 2 it holds a CardView and in variant 4 a TextView, so the cast
		// throws there.
		switch (variant) {
			case 1:
				return (RelativeLayout) valueBuffer;
			default:
				return (RelativeLayout) valueBuffer;
		}
	}

	public MultiLayoutBinding(final CardView rootLayout,
			final ImageView imagecardbottom,
			final TextView issueDate,
			final ImageView issueDateImage,
			final ImageView item,
			final ImageView layer,
			final CardView newlectureCardContent,
			final LinearLayout payDetailsUpi,
			final CardView recyclerViewCourses,
			final TextView refNumber,
			final TextView refNumberText) {
		// Variant 2 keeps its CardView root in viewMatrix.
		variant = 2;
		viewMatrix = rootLayout;
		tempMatrix = imagecardbottom;
		inverseMatrix = issueDate;
		pageTransform = issueDateImage;
		sizeBuffer = item;
		offsetBuffer = layer;
		angleBuffer = newlectureCardContent;
		contentMatrix = payDetailsUpi;
		valueBuffer = recyclerViewCourses;
		pointBuffer = refNumber;
		scratchMatrix = refNumberText;
	}

	public MultiLayoutBinding(final RelativeLayout root,
			final TextView comboBookHeading,
			final ImageView comboBookImage,
			final TextView comboBookOfferPrice,
			final TextView comboBookPrice,
			final ImageView comboBookPriceImage,
			final ImageView comboBookPriceImage2,
			final Button comboBookProceed,
			final Button comboBookSkip,
			final TextView comboBookTitle,
			final FrameLayout header) {
		// The same references go into the Object fields, which the getters read, and into the
		// named fields that other code reads; getBodyLayout returns this RelativeLayout root.
		variant = 1;
		valueBuffer = root;
		inverseMatrix = comboBookHeading;
		tempMatrix = comboBookImage;
		contentMatrix = comboBookOfferPrice;
		pageTransform = comboBookPrice;
		sizeBuffer = comboBookPriceImage;
		offsetBuffer = comboBookPriceImage2;
		angleBuffer = comboBookProceed;
		pointBuffer = comboBookSkip;
		scratchMatrix = comboBookTitle;
		viewMatrix = header;
		this.root = root;
		titleText = comboBookTitle;
		priceText = comboBookPrice;
		discountPriceText = comboBookOfferPrice;
		itemImage = comboBookImage;
		discountImage = comboBookPriceImage;
		primaryButton = comboBookProceed;
		secondaryButton = comboBookSkip;
	}

	public MultiLayoutBinding(final RelativeLayout container,
			final ImageView progressBar,
			final RelativeLayout imCarouselLocation,
			final RelativeLayout root,
			final ProgressBar numDataLoader,
			final TextView menuVerticalText,
			final TextView menuVerticalTextUnreadLessons,
			final LinearLayout textCounterContainer,
			final PricingPlansBinding progressContainer,
			final TextView mapSubTitle,
			final WebView unreadLessonsCounter) {
		// Variant 5: the RelativeLayout container goes to valueBuffer, and scratchMatrix holds a
		// PricingPlansBinding rather than a view.
		variant = 5;
		valueBuffer = container;
		tempMatrix = progressBar;
		viewMatrix = imCarouselLocation;
		pageTransform = root;
		sizeBuffer = numDataLoader;
		inverseMatrix = menuVerticalText;
		offsetBuffer = menuVerticalTextUnreadLessons;
		contentMatrix = textCounterContainer;
		scratchMatrix = progressContainer;
		angleBuffer = mapSubTitle;
		pointBuffer = unreadLessonsCounter;
	}

	public MultiLayoutBinding(final SwipeRefreshLayout padlocksList,
			final TextView venderaddress,
			final TextView venderdesc,
			final Button vendernumber,
			final LinearLayout vendershopimages,
			final ConstraintLayout vendershops,
			final TextView vendershopstext,
			final TextView venstallname,
			final TextView zoomComment,
			final SwipeRefreshLayout zoomLockList,
			final WebView zoomLockWebView) {
		// Variant 4: its SwipeRefreshLayout first argument goes to viewMatrix, and valueBuffer
		// receives a TextView, so getBodyLayout throws for this variant.
		variant = 4;
		viewMatrix = padlocksList;
		inverseMatrix = venderaddress;
		pageTransform = venderdesc;
		sizeBuffer = vendernumber;
		contentMatrix = vendershopimages;
		offsetBuffer = vendershops;
		angleBuffer = vendershopstext;
		valueBuffer = venstallname;
		tempMatrix = zoomComment;
		pointBuffer = zoomLockList;
		scratchMatrix = zoomLockWebView;
	}

	public MultiLayoutBinding(final LinearLayout locationContainer,
			final FrameLayout animateIn,
			final FrameLayout animateOut,
			final RecyclerView birdsListView,
			final EmptyStateBinding noData,
			final FrameLayout noNetworkLayout,
			final RelativeLayout filtersLayout,
			final ImageView closeFilters,
			final EditText searchBox,
			final TextView searchbutton,
			final PricingPlansBinding searchContent) {
		// Variant 0: angleBuffer holds an EmptyStateBinding and scratchMatrix a
		// PricingPlansBinding, so neither can be cast to a view.
		variant = 0;
		contentMatrix = locationContainer;
		viewMatrix = animateIn;
		pageTransform = animateOut;
		offsetBuffer = birdsListView;
		angleBuffer = noData;
		sizeBuffer = noNetworkLayout;
		valueBuffer = filtersLayout;
		tempMatrix = closeFilters;
		pointBuffer = searchBox;
		inverseMatrix = searchbutton;
		scratchMatrix = searchContent;
	}

	public MultiLayoutBinding(final LinearLayout rootLayout,
			final EmptyStateBinding noData,
			final NoNetworkBinding noNetworkLayout,
			final ImageView preferenceCategoryClose,
			final EditText preferenceCategorySearchBox,
			final android.widget.ImageView preferenceCategorySearchIcon,
			final RelativeLayout searchLayout,
			final Button searchbutton,
			final RecyclerView testSeriesList,
			final SwipeRefreshLayout testSeriesSwipeRefresh,
			final RelativeLayout testsearch) {
		// Variant 3, the one inflateTestSeries builds: the root goes in contentMatrix, the
		// EmptyStateBinding in angleBuffer and the NoNetworkBinding in viewMatrix.
		variant = 3;
		contentMatrix = rootLayout;
		angleBuffer = noData;
		viewMatrix = noNetworkLayout;
		tempMatrix = preferenceCategoryClose;
		pointBuffer = preferenceCategorySearchBox;
		pageTransform = preferenceCategorySearchIcon;
		valueBuffer = searchLayout;
		sizeBuffer = searchbutton;
		offsetBuffer = testSeriesList;
		inverseMatrix = testSeriesSwipeRefresh;
		scratchMatrix = testsearch;
	}
}
