/*
 * Binds the views of a commerce-details layout into a CommerceDetailsFragment's fields, connects
 * thirteen clickable views to fragment methods, and loads two drawables from the source view's
 * context. The constructor must run on the UI thread with a source view that contains every id it
 * asks for. unbind reverses the work by nulling the fragment's view fields and detaching each
 * click listener the constructor attached. The private View fields keep the clickable views so
 * unbind can still reach them after the fragment's own fields are cleared. A binding can be
 * unbound only once.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.ixberio.klikinapp.R;

public class CommerceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and a null value is how a
   * second unbind is detected.
   */
  private CommerceDetailsFragment target;

  /**
   * Each View field below keeps one view that received a click listener, so unbind can remove that
   * listener without going through the fragment's fields.
   */
  private View view2131362482;

  private View view2131362453;

  private View view2131361993;

  private View view2131361898;

  private View view2131362328;

  private View view2131362372;

  private View view2131361932;

  private View view2131362238;

  private View view2131362634;

  private View view2131362142;

  private View view2131362618;

  private View view2131362616;

  private View view2131362209;

  @UiThread
  public CommerceDetailsFragment_ViewBinding(final CommerceDetailsFragment target, View source) {
    this.target = target;

    // Reused as a temporary for every view that needs both a fragment field and a click handler.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout lacking any of these ids fails here rather than with
    // a later null pointer.
    target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.header_image_view, "field 'mHeaderImageView'", ImageView.class);
    target.mSliderLayout = Utils.findRequiredViewAsType(source, R.id.header_slider_layout, "field 'mSliderLayout'", SliderLayout.class);
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.kliks_text_view, "field 'mKliksTextView'", TextView.class);
    // For clickable views the lookup description names both the field and the method, so a missing
    // id reports both; castView then checks the type as a separate step.
    view = Utils.findRequiredView(source, R.id.rewards_button, "field 'mRewardsButton' and method 'onRewardsClick'");
    target.mRewardsButton = Utils.castView(view, R.id.rewards_button, "field 'mRewardsButton'", Button.class);
    // Kept so unbind can detach the listener set on the next line.
    view2131362482 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches onRewardsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.promotions_button, "field 'mPromotionsButton' and method 'onPromotionsClick'");
    target.mPromotionsButton = Utils.castView(view, R.id.promotions_button, "field 'mPromotionsButton'", Button.class);
    view2131362453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.catalogue_button, "field 'mCatalogueButton' and method 'showCatalogue'");
    target.mCatalogueButton = Utils.castView(view, R.id.catalogue_button, "field 'mCatalogueButton'", Button.class);
    view2131361993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCatalogue();
      }
    });
    target.mCommerceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.details_description, "field 'mCommerceDescriptionTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.details_phone, "field 'mPhoneTextView'", TextView.class);
    target.mTimeTableTextView = Utils.findRequiredViewAsType(source, R.id.details_time_table, "field 'mTimeTableTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_button, "field 'mBookButton' and method 'onBookingClicked'");
    target.mBookButton = Utils.castView(view, R.id.book_button, "field 'mBookButton'", Button.class);
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_button, "field 'mOrderButton' and method 'startOrderFlow'");
    target.mOrderButton = Utils.castView(view, R.id.order_button, "field 'mOrderButton'", Button.class);
    view2131362328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOrderFlow();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'mPayButton' and method 'startPaymentFlow'");
    target.mPayButton = Utils.castView(view, R.id.pay_button, "field 'mPayButton'", Button.class);
    view2131362372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPaymentFlow();
      }
    });
    // These two are taken as plain View with no type check, so any view class in the layout is
    // accepted.
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
    target.mContentCheckinPromotion = Utils.findRequiredView(source, R.id.contentCheckinPromotion, "field 'mContentCheckinPromotion'");
    // The check-in button follows the same find, cast, store and listen steps as the buttons
    // above.
    view = Utils.findRequiredView(source, R.id.buttonGetCheckinPromotion, "field 'mButtonGetCheckinPromotion' and method 'onCheckinClicked'");
    target.mButtonGetCheckinPromotion = Utils.castView(view, R.id.buttonGetCheckinPromotion, "field 'mButtonGetCheckinPromotion'", Button.class);
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinClicked();
      }
    });
    target.mImageViewCheckinPromotion = Utils.findRequiredViewAsType(source, R.id.imageViewCheckinPromotion, "field 'mImageViewCheckinPromotion'", ImageView.class);
    target.mTextViewCheckinPromotion = Utils.findRequiredViewAsType(source, R.id.textViewCheckinPromotion, "field 'mTextViewCheckinPromotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mail_button, "field 'mMailButton' and method 'sendEmail'");
    // The mail and social buttons are cast to ImageButton, unlike the Button casts above; castView
    // throws if the layout uses another class for any of them.
    target.mMailButton = Utils.castView(view, R.id.mail_button, "field 'mMailButton'", ImageButton.class);
    view2131362238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_button, "field 'mWebButton' and method 'showWebSite'");
    target.mWebButton = Utils.castView(view, R.id.web_button, "field 'mWebButton'", ImageButton.class);
    view2131362634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWebSite();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton' and method 'showFacebookSite'");
    target.mFacebookButton = Utils.castView(view, R.id.facebook_button, "field 'mFacebookButton'", ImageButton.class);
    view2131362142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFacebookSite();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton' and method 'showTwitterSite'");
    target.mTwitterButton = Utils.castView(view, R.id.twitter_button, "field 'mTwitterButton'", ImageButton.class);
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTwitterSite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tripadvisor_button, "field 'mTripadvisorButton' and method 'showTripadvisorPage'");
    target.mTripadvisorButton = Utils.castView(view, R.id.tripadvisor_button, "field 'mTripadvisorButton'", ImageButton.class);
    view2131362616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTripadvisorPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_button, "field 'mInstagramButton' and method 'showInstagramPage'");
    target.mInstagramButton = Utils.castView(view, R.id.instagram_button, "field 'mInstagramButton'", ImageButton.class);
    view2131362209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInstagramPage();
      }
    });
    // The features list is bound without a click handler.
    target.mFeaturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.features_recycler_view, "field 'mFeaturesRecyclerView'", RecyclerView.class);

    // The drawables are loaded through the source view's context; unbind does not clear these two
    // fields.
    Context context = source.getContext();
    // ContextCompat.getDrawable picks the right drawable lookup for the running API level.
    target.mCalendarDrawable = ContextCompat.getDrawable(context, R.drawable.ic_booking_calendar);
    target.mHandDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommerceDetailsFragment target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that is being torn
    // down.
    target.mHeaderImageView = null;
    target.mSliderLayout = null;
    target.mKliksTextView = null;
    target.mRewardsButton = null;
    target.mPromotionsButton = null;
    target.mCatalogueButton = null;
    target.mCommerceDescriptionTextView = null;
    target.mPhoneTextView = null;
    target.mTimeTableTextView = null;
    target.mBookButton = null;
    target.mOrderButton = null;
    target.mPayButton = null;
    target.mProgressView = null;
    target.mContentCheckinPromotion = null;
    target.mButtonGetCheckinPromotion = null;
    target.mImageViewCheckinPromotion = null;
    target.mTextViewCheckinPromotion = null;
    target.mMailButton = null;
    target.mWebButton = null;
    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mTripadvisorButton = null;
    target.mInstagramButton = null;
    target.mFeaturesRecyclerView = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // keeping the fragment reachable; the field is then cleared too.
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
    view2131362453.setOnClickListener(null);
    view2131362453 = null;
    view2131361993.setOnClickListener(null);
    view2131361993 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131362328.setOnClickListener(null);
    view2131362328 = null;
    view2131362372.setOnClickListener(null);
    view2131362372 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131362238.setOnClickListener(null);
    view2131362238 = null;
    view2131362634.setOnClickListener(null);
    view2131362634 = null;
    view2131362142.setOnClickListener(null);
    view2131362142 = null;
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131362616.setOnClickListener(null);
    view2131362616 = null;
    view2131362209.setOnClickListener(null);
    view2131362209 = null;
  }
}
