/*
 * Holds a set of social-link icons and their containers, produced either by bind, which checks
 * that every required child of a LinearLayout root exists and tags variant 2, or by two
 * constructors that take views directly for variants 0 and 1. Fields are typed View or ViewGroup
 * so the variants can store different classes under the same names, such as a CheckBox in facebook
 * for variant 0. getRoot picks the outermost view according to layoutVariant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

public final class SocialLinksBinding {
  /**
   * Identifies which of the layouts sharing this holder it was created for.
   */
  public final int layoutVariant;

  /**
   * Declared ViewGroup since it is a LinearLayout in variant 2 and a RelativeLayout in variants 0
   * and 1.
   */
  public final ViewGroup root;

  /**
   * android:id="@+id/facebook"
   */
  public final View facebook;

  /**
   * android:id="@+id/instagram"
   */
  public final View instagram;

  /**
   * android:id="@+id/linkedin"
   */
  public final View linkedin;

  /**
   * android:id="@+id/socialEmail"
   */
  public final View email;

  /**
   * android:id="@+id/social_layout"
   */
  public final View socialLayout;

  /**
   * Has no id: bind fills it with the root view, so in variant 2 it is the same object as root;
   * variants 0 and 1 store an EditText or a TextView here.
   */
  public final View container;

  /**
   * android:id="@+id/socials_recycler"
   */
  public final View socialsRecycler;

  /**
   * android:id="@+id/telegram"
   */
  public final View telegram;

  /**
   * android:id="@+id/telephone"
   */
  public final View telephone;

  /**
   * android:id="@+id/twitter"
   */
  public final View twitter;

  /**
   * android:id="@+id/web"
   */
  public final View web;

  /**
   * android:id="@+id/whatsapp"
   */
  public final View whatsapp;

  /**
   * android:id="@+id/youtube"
   */
  public final View youtube;

  /**
   * Variant-2 constructor used by bind: every icon field receives an ImageView, socialsRecycler a
   * RecyclerView and socialLayout a LinearLayout.
   */
  public SocialLinksBinding(LinearLayout root, ImageView facebook, ImageView instagram,
      ImageView linkedin, ImageView email, LinearLayout socialLayout, LinearLayout container,
      RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter,
      ImageView web, ImageView whatsapp, ImageView youtube) {
    this.layoutVariant = 2;
    this.root = root;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.email = email;
    this.socialLayout = socialLayout;
    this.container = container;
    this.socialsRecycler = socialsRecycler;
    this.telegram = telegram;
    this.telephone = telephone;
    this.twitter = twitter;
    this.web = web;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  public static SocialLinksBinding bind(View rootView) {
    int id;
    id = R.id.facebook;
    ImageView facebook = (ImageView) ViewFinder.findChildViewById(rootView, id);
    if (facebook != null) {
      // follow_us_text must be present for binding to succeed, yet the view is not stored in any
      // field after the check.
      id = R.id.follow_us_text;
      TextView followUsText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (followUsText != null) {
        id = R.id.instagram;
        ImageView instagram = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (instagram != null) {
          id = R.id.linkedin;
          ImageView linkedin = (ImageView) ViewFinder.findChildViewById(rootView, id);
          if (linkedin != null) {
            id = R.id.socialEmail;
            ImageView email = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (email != null) {
              id = R.id.social_layout;
              LinearLayout socialLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
              if (socialLayout != null) {
                // The root is cast without a lookup and later passed to the constructor twice, as
                // root and as container.
                LinearLayout container = (LinearLayout) rootView;
                id = R.id.socials_recycler;
                // Each cast assumes the layout declares exactly that class; a different class
                // under one of these ids throws ClassCastException instead of the missing-view
                // exception.
                RecyclerView socialsRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                if (socialsRecycler != null) {
                  id = R.id.telegram;
                  ImageView telegram = (ImageView) ViewFinder.findChildViewById(rootView, id);
                  if (telegram != null) {
                    id = R.id.telephone;
                    ImageView telephone = (ImageView) ViewFinder.findChildViewById(rootView, id);
                    if (telephone != null) {
                      id = R.id.twitter;
                      ImageView twitter = (ImageView) ViewFinder.findChildViewById(rootView, id);
                      if (twitter != null) {
                        id = R.id.web;
                        ImageView web = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (web != null) {
                          id = R.id.whatsapp;
                          ImageView whatsapp = (ImageView) ViewFinder.findChildViewById(rootView, id);
                          if (whatsapp != null) {
                            id = R.id.youtube;
                            ImageView youtube = (ImageView) ViewFinder.findChildViewById(rootView, id);
                            if (youtube != null) {
                              // Argument order follows the constructor's parameter list; most
                              // parameters are ImageViews, so a swap would compile and put an icon
                              // in the wrong field.
                              return new SocialLinksBinding(container, facebook, instagram, linkedin, email, socialLayout, container, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube);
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
        }
      }
    }
    // Reached when any lookup returned null; id still holds that lookup's id, so the message names
    // the first absent child, e.g. package:id/telegram when only telegram is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * In variant 1 the outermost layout is held in facebook, a LinearLayout in that constructor,
   * rather than in root. Every other variant returns root (a RelativeLayout in variant 0).
   */
  public final View getRoot() {
    switch (layoutVariant) {
      case 1:
        return (LinearLayout) facebook;
      default:
        return root;
    }
  }

  /**
   * Variant-1 constructor: facebook, linkedin and email receive LinearLayouts, root a
   * RelativeLayout, and whatsapp and youtube plain Views.
   */
  public SocialLinksBinding(LinearLayout facebook, LinearLayout linkedin, LinearLayout email,
      ImageView socialLayout, TextView instagram, TextView container, TextView socialsRecycler,
      TextView telegram, TextView telephone, TextView twitter, ImageView web, RelativeLayout root,
      View whatsapp, View youtube) {
    this.layoutVariant = 1;
    this.facebook = facebook;
    this.linkedin = linkedin;
    this.email = email;
    this.socialLayout = socialLayout;
    this.instagram = instagram;
    this.container = container;
    this.socialsRecycler = socialsRecycler;
    this.telegram = telegram;
    this.telephone = telephone;
    this.twitter = twitter;
    this.web = web;
    this.root = root;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  /**
   * Variant-0 constructor: the fields hold form controls, a CheckBox in facebook, a Spinner in
   * twitter, a ProgressBar in whatsapp, a Button in youtube and EditText fields in most of the
   * rest.
   */
  public SocialLinksBinding(RelativeLayout root, CheckBox facebook, EditText linkedin,
      EditText email, EditText socialLayout, Spinner twitter, EditText container,
      TextView instagram, EditText socialsRecycler, TextInputEditText web, EditText telegram,
      ProgressBar whatsapp, Button youtube, EditText telephone) {
    this.layoutVariant = 0;
    this.root = root;
    this.facebook = facebook;
    this.linkedin = linkedin;
    this.email = email;
    this.socialLayout = socialLayout;
    this.twitter = twitter;
    this.container = container;
    this.instagram = instagram;
    this.socialsRecycler = socialsRecycler;
    this.web = web;
    this.telegram = telegram;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
    this.telephone = telephone;
  }
}
