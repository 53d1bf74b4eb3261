/*
 * Binds views from a SingleHomeActivity layout to the activity's fields and routes eight clickable
 * views to activity methods, then undoes both in unbind. The constructor looks up each view by id
 * under a root view and stores it on the target. For each clickable view it also keeps a private
 * reference, so that unbind can detach that view's listener later. Each click handler is a
 * DebouncingOnClickListener that forwards to one method on the target. unbind may run only once
 * after construction, and a second call throws.
 */
package com.ixberio.klikinapp.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class SingleHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind checks it to refuse a second call, then clears
   * it.
   */
  private SingleHomeActivity target;

  /**
   * Each of these view fields holds one view that got a click listener, so unbind can remove that
   * listener; all of them are set only by the two-argument constructor.
   */
  private View view2131362206;

  private View view2131361919;

  private View view2131362328;

  private View view2131362388;

  private View view2131362453;

  private View view2131362482;

  private View view2131361936;

  private View view2131361932;

  @UiThread
  public SingleHomeActivity_ViewBinding(SingleHomeActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window and
    // fail if the content view is not in place yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleHomeActivity_ViewBinding(final SingleHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.info_button, "field 'mInfoButton' and method 'showCommerceInfo'");
    target.mInfoButton = view;
    view2131362206 = view;
    // ButterKnife's debouncing listener drops further taps that come in quick succession, so a
    // double tap does not call showCommerceInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommerceInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookings_button, "field 'mBookButton' and method 'showBookings'");
    target.mBookButton = view;
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBookings();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_button, "field 'mOrderButton' and method 'startOrdering'");
    target.mOrderButton = view;
    view2131362328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOrdering();
      }
    });
    view = Utils.findRequiredView(source, R.id.payments_button, "field 'mPayButton' and method 'startPaymentFlow'");
    target.mPayButton = view;
    view2131362388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPaymentFlow();
      }
    });
    // The AsType lookup also checks the class and throws if the view with this id is not a
    // TextView.
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.kliks_text_view, "field 'mKliksTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.promotions_button, "field 'mPromotionsButton' and method 'viewPromotions'");
    target.mPromotionsButton = view;
    view2131362453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPromotions();
      }
    });
    view = Utils.findRequiredView(source, R.id.rewards_button, "field 'mRewardsButton' and method 'viewRewards'");
    target.mRewardsButton = view;
    view2131362482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewRewards();
      }
    });
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridLayout'", GridLayout.class);
    target.mTextViewCheckinPromotion = Utils.findRequiredViewAsType(source, R.id.textViewCheckinPromotion, "field 'mTextViewCheckinPromotion'", TextView.class);
    // Kept as a plain View, so no cast check is made for this id.
    target.mContentCheckinPromotion = Utils.findRequiredView(source, R.id.contentCheckinPromotion, "field 'mContentCheckinPromotion'");
    target.mImageViewCheckinPromotion = Utils.findRequiredViewAsType(source, R.id.imageViewCheckinPromotion, "field 'mImageViewCheckinPromotion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_not_now, "field 'mNotNowButton' and method 'closeCheckin'");
    // The view is looked up once and used twice: cast to Button for the field, and unchanged as
    // the listener holder.
    target.mNotNowButton = Utils.castView(view, R.id.button_not_now, "field 'mNotNowButton'", Button.class);
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeCheckin();
      }
    });
    target.mBookTextView = Utils.findRequiredViewAsType(source, R.id.book_text, "field 'mBookTextView'", TextView.class);
    target.mOrderTextView = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'mOrderTextView'", TextView.class);
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoTextView'", TextView.class);
    // This view gets only a listener and no target field, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.buttonGetCheckinPromotion, "method 'onCheckinClicked'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinClicked();
      }
    });
    // Resolves the drawable through the root view's context, since it is a resource and not a view
    // in the layout.
    target.mHandDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_touch_app_white_48dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleHomeActivity target = this.target;
    // Reading target into a local first lets the field be cleared before the views are released,
    // so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping references to the views after
    // unbinding.
    target.mInfoButton = null;
    target.mBookButton = null;
    target.mOrderButton = null;
    target.mPayButton = null;
    target.mKliksTextView = null;
    target.mPromotionsButton = null;
    target.mRewardsButton = null;
    target.mGridLayout = null;
    target.mTextViewCheckinPromotion = null;
    target.mContentCheckinPromotion = null;
    target.mImageViewCheckinPromotion = null;
    target.mNotNowButton = null;
    target.mBookTextView = null;
    target.mOrderTextView = null;
    target.mInfoTextView = null;

    // Removing each listener drops the anonymous class, which holds a reference to the target
    // activity.
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131362328.setOnClickListener(null);
    view2131362328 = null;
    view2131362388.setOnClickListener(null);
    view2131362388 = null;
    view2131362453.setOnClickListener(null);
    view2131362453 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
