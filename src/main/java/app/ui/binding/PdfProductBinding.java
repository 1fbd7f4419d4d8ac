/*
 * inflate builds a product card from element_pdf_product and returns variant 4, while the other
 * seven constructors take views found elsewhere. Variant 5 also copies its views into the named
 * section-result fields, and variant 7 sets pdfTimerText; other variants leave these null. Each of
 * the three getters casts one shared field. Callers therefore need a variant whose field has the
 * getter's type, since the declared field types are broader.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lets.learn.ajay.sir.R;

import in.aabhasjindal.otptextview.OtpTextView;
import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;
import app.ui.binding.EmptyStateBinding;

/**
 * Holds the views of one of eight layouts; variant records which constructor filled the fields,
 * and getters cast according to it.
 */
public final class PdfProductBinding {
	
	public final int variant;
	/**
	 * Typed Object because variant 0 stores an EmptyStateBinding here; variant 7 stores null and
	 * the rest store a TextView.
	 */
	public final Object price;
	public final ViewGroup container;
	public final TextView title;
	public final View footer;
	public final View status;
	public final View card;
	public final View secondaryButton;
	public final View thumbnail;
	public final View buttonLayer;
	public final View content;
	/**
	 * Variants 0 and 2 store a PricingPlansBinding here, variant 4 a Button, and the rest a
	 * TextView.
	 */
	public final Object actionArea;
	public final View badge;

	/** The views of element_section_result (variant 5) under their own names. */
	public TextView correctQuestion;
	/**
	 * Like correctQuestion, these are non-final and stay null except in variant 5, so they can be
	 * reassigned without touching the generic fields.
	 */
	public View correctTime, incorrectTime, unattemptTime, sectionTotalTime, wrongQuestion, unattemptQuestion,
			sectionScore, sectionCutoff, sectionCutoffLayout;

	/** The clock label over the OMR test's paper, under its own name. */
	public View pdfTimerText;

	public static PdfProductBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
		// With attachToRoot false, the parent only supplies layout parameters; the card is not
		// added to it.
		View view = layoutInflater.inflate(R.layout.element_pdf_product, parent, false);
		// id is set before each lookup, so the exception below names the first view that could not
		// be found.
		int id = R.id.buy;
		Button buy = (Button) ViewFinder.findChildView(view, R.id.buy);
		if (buy != null) {
			id = R.id.demo;
			Button demo = (Button) ViewFinder.findChildView(view, R.id.demo);
			if (demo != null) {
				id = R.id.expires_on;
				MaterialTextView expiresOn = (MaterialTextView) ViewFinder.findChildView(view, R.id.expires_on);
				if (expiresOn != null) {
					// The image and title ids come from the com.razorpay R class rather than the
					// app's.
					id = com.razorpay.R.id.image;
					ImageView image = (ImageView) ViewFinder.findChildView(view, com.razorpay.R.id.image);
					if (image != null) {
						// The inflated root must be a CardView, or this cast throws
						// ClassCastException.
						CardView cardView = (CardView) view;
						id = R.id.mrp;
						TextView mrp = (TextView) ViewFinder.findChildView(view, R.id.mrp);
						if (mrp != null) {
							id = R.id.price;
							TextView price = (TextView) ViewFinder.findChildView(view, R.id.price);
							if (price != null) {
								id = R.id.price_layout;
								LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.price_layout);
								if (priceLayout != null) {
									id = R.id.share_layout;
									LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.share_layout);
									if (shareLayout != null) {
										id = com.razorpay.R.id.title;
										TextView title = (TextView) ViewFinder.findChildView(view, com.razorpay.R.id.title);
										if (title != null) {
											id = R.id.view;
											Button viewButton = (Button) ViewFinder.findChildView(view, R.id.view);
											if (viewButton != null) {
												// This resolves to the variant 4 constructor, the
												// only one taking a CardView followed by a Button.
												// The card fills both card and status. title gets
												// the mrp label, badge the title label, container
												// the price layout, buttonLayer the share layout and
												// actionArea the view button.
												return new PdfProductBinding(
													cardView, buy, demo, expiresOn, image, cardView, mrp,
													price, priceLayout, shareLayout, title, viewButton
												);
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
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public PdfProductBinding(
				LinearLayout container,
				TextView title,
				TextView card,
				TextView footer,
				TextView secondaryButton,
				LinearLayout status,
				TextView content,
				TextView price,
				TextView buttonLayer,
				TextView thumbnail,
				TextView badge,
				TextView actionArea) {
		this.variant = 5;
		this.container = container;
		this.title = title;
		this.card = card;
		this.footer = footer;
		this.secondaryButton = secondaryButton;
		this.status = status;
		this.content = content;
		this.price = price;
		this.buttonLayer = buttonLayer;
		this.thumbnail = thumbnail;
		this.badge = badge;
		this.actionArea = actionArea;
		// Each named field shares its view with a generic one. The pairs are: title,
		// correctQuestion; card, correctTime; footer, incorrectTime; secondaryButton,
		// sectionCutoff; status, sectionCutoffLayout; content, sectionScore; price,
		// sectionTotalTime; thumbnail, unattemptQuestion; badge, unattemptTime; actionArea,
		// wrongQuestion.
		this.correctQuestion = title;
		this.correctTime = card;
		this.incorrectTime = footer;
		this.sectionCutoff = secondaryButton;
		this.sectionCutoffLayout = status;
		this.sectionScore = content;
		this.sectionTotalTime = price;
		this.unattemptQuestion = thumbnail;
		this.unattemptTime = badge;
		this.wrongQuestion = actionArea;
	}

	/**
	 * Variant 1: status is an OtpTextView, card a Button and thumbnail a LinearLayout.
	 */
	public PdfProductBinding(
				RelativeLayout buttonLayer,
				LinearLayout container,
				Button card,
				TextView title,
				TextView footer,
				TextView secondaryButton,
				OtpTextView status,
				TextView content,
				TextView price,
				LinearLayout thumbnail,
				TextView badge,
				TextView actionArea) {
		this.variant = 1;
		this.buttonLayer = buttonLayer;
		this.container = container;
		this.card = card;
		this.title = title;
		this.footer = footer;
		this.secondaryButton = secondaryButton;
		this.status = status;
		this.content = content;
		this.price = price;
		this.thumbnail = thumbnail;
		this.badge = badge;
		this.actionArea = actionArea;
	}

	/**
	 * Variant 0: price holds an EmptyStateBinding, actionArea a PricingPlansBinding and
	 * buttonLayer a RelativeLayout.
	 */
	public PdfProductBinding(LinearLayout container, FrameLayout card, FrameLayout footer, RecyclerView status,
							  RecyclerView content, EmptyStateBinding price, FrameLayout secondaryButton,
							  RelativeLayout buttonLayer, ImageView thumbnail, EditText badge, TextView title,
							  PricingPlansBinding actionArea) {

		this.variant = 0;
		this.container = container;
		this.card = card;
		this.footer = footer;
		this.status = status;
		this.content = content;
		this.price = price;
		this.secondaryButton = secondaryButton;
		this.buttonLayer = buttonLayer;
		this.thumbnail = thumbnail;
		this.badge = badge;
		this.title = title;
		this.actionArea = actionArea;
	}

	/**
	 * Variant 3 holds three CardViews, in card, status and buttonLayer; only card is read back
	 * through getCard.
	 */
	public PdfProductBinding(CardView card, ImageView thumbnail, ImageView footer, ImageView secondaryButton,
							  CardView status, ImageView content, TextView title, LinearLayout container,
							  TextView price, CardView buttonLayer, TextView badge, TextView actionArea) {
		this.variant = 3;
		this.card = card;
		this.thumbnail = thumbnail;
		this.footer = footer;
		this.secondaryButton = secondaryButton;
		this.status = status;
		this.content = content;
		this.title = title;
		this.container = container;
		this.price = price;
		this.buttonLayer = buttonLayer;
		this.badge = badge;
		this.actionArea = actionArea;
	}

	/**
	 * Variant 6: container is a RelativeLayout and status a RecyclerView.
	 */
	public PdfProductBinding(RelativeLayout buttonLayer, TextView title, ImageView thumbnail, RecyclerView status,
							  RelativeLayout container, TextView card, TextView footer, TextView secondaryButton,
							  Button content, TextView price, TextView badge, TextView actionArea) {
		this.variant = 6;
		this.buttonLayer = buttonLayer;
		this.title = title;
		this.thumbnail = thumbnail;
		this.status = status;
		this.container = container;
		this.card = card;
		this.footer = footer;
		this.secondaryButton = secondaryButton;
		this.content = content;
		this.price = price;
		this.badge = badge;
		this.actionArea = actionArea;
	}

	public PdfProductBinding(CardView card, Button footer, Button secondaryButton, MaterialTextView status,
							  ImageView thumbnail, CardView content, TextView title, TextView price,
							  LinearLayout container, LinearLayout buttonLayer, TextView badge, Button actionArea) {

		this.variant = 4;
		this.card = card;
		// The row adapters read the buy button as secondaryButton, the demo button as thumbnail,
		// the expiry label as footer and the picture as content.
		this.footer = status;
		this.secondaryButton = footer;
		this.status = content;
		this.thumbnail = secondaryButton;
		this.content = thumbnail;
		this.title = title;
		this.price = price;
		this.container = container;
		this.buttonLayer = buttonLayer;
		this.badge = badge;
		this.actionArea = actionArea;
	}

	/**
	 * Variant 2: footer is a CheckBox, badge a WebView and actionArea a PricingPlansBinding.
	 */
	public PdfProductBinding(LinearLayout container, Button card, CheckBox footer, LinearLayout secondaryButton,
							  TextView title, LinearLayout status, TextView content, PricingPlansBinding actionArea,
							  TextView price, TextView buttonLayer, TextView thumbnail, WebView badge) {
		this.variant = 2;
		this.container = container;
		this.card = card;
		this.footer = footer;
		this.secondaryButton = secondaryButton;
		this.title = title;
		this.status = status;
		this.content = content;
		this.actionArea = actionArea;
		this.price = price;
		this.buttonLayer = buttonLayer;
		this.thumbnail = thumbnail;
		this.badge = badge;
	}

	/**
	 * Variant 7, the OMR test screen's answer-sheet layer: buttonLayer the layer, badge the question
	 * count, card the marks row with thumbnail (+) and secondaryButton (-), title the attempted and
	 * actionArea the unattempted count, footer the sheet's rows.
	 */
	public PdfProductBinding(RelativeLayout buttonLayer, TextView badge, TextView card, TextView thumbnail,
							  TextView secondaryButton, TextView title, TextView actionArea, RecyclerView footer,
							  TextView pdfTimerText) {
		this.variant = 7;
		this.buttonLayer = buttonLayer;
		this.badge = badge;
		this.card = card;
		this.thumbnail = thumbnail;
		this.secondaryButton = secondaryButton;
		this.title = title;
		this.actionArea = actionArea;
		this.footer = footer;
		this.pdfTimerText = pdfTimerText;
		// These final fields have no view in this layout, so they must still be assigned; null
		// makes getContainer return null for variant 7.
		this.container = null;
		this.price = null;
		this.status = null;
		this.content = null;
	}

	/**
	 * All three branches cast the same field. Every variant except 6 holds a LinearLayout here, or
	 * null in variant 7, and variant 6's RelativeLayout fails the cast.
	 */
	public final LinearLayout getContainer() {
		switch (this.variant) {
			case 0:
				return (LinearLayout) this.container;
			default:
				return (LinearLayout) this.container;
			case 2:
				return (LinearLayout) this.container;
		}
	}

	/**
	 * buttonLayer is a RelativeLayout only in variants 0, 1, 6 and 7; for the others, a non-null
	 * field fails this cast.
	 */
	public final RelativeLayout getButtonLayer() {
		switch (this.variant) {
			case 1:
				return (RelativeLayout) this.buttonLayer;
			default:
				return (RelativeLayout) this.buttonLayer;
		}
	}

	/**
	 * card is a CardView only in variants 3 and 4; for the others, a non-null field fails this
	 * cast.
	 */
	public final CardView getCard() {
		switch (this.variant) {
			case 3:
				return (CardView) this.card;
			default:
				return (CardView) this.card;
		}
	}
}
