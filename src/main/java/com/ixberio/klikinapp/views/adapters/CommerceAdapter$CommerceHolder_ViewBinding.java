/*
 * Fills the seven view fields of a CommerceAdapter.CommerceHolder from its item view, and clears
 * them again on unbind. The constructor looks each view up by id and checks its type, so a missing
 * view or one of the wrong class fails as soon as binding runs, with the quoted field name in the
 * message. Each binding can be unbound only once.
 */
package com.ixberio.klikinapp.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CommerceAdapter$CommerceHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private CommerceAdapter.CommerceHolder target;

  @UiThread
  public CommerceAdapter$CommerceHolder_ViewBinding(CommerceAdapter.CommerceHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class. The quoted string only names the field in that error.
    target.mCommerceTitleTextView = Utils.findRequiredViewAsType(source, R.id.commerce_title_text_view, "field 'mCommerceTitleTextView'", TextView.class);
    target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.kliks_text_view, "field 'mKliksTextView'", TextView.class);
    target.mCommerceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.commerce_description_text_view, "field 'mCommerceDescriptionTextView'", TextView.class);
    target.mPromotionsTextView = Utils.findRequiredViewAsType(source, R.id.promotions_text_view, "field 'mPromotionsTextView'", TextView.class);
    target.mRewardsTextView = Utils.findRequiredViewAsType(source, R.id.rewards_text_view, "field 'mRewardsTextView'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mDistanceToCommerceTextView = Utils.findRequiredViewAsType(source, R.id.distance_to_commerce_text_view, "field 'mDistanceToCommerceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommerceAdapter.CommerceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of clearing
    // again.
    this.target = null;

    // Nulling these drops the holder's references to the item's child views.
    target.mCommerceTitleTextView = null;
    target.mKliksTextView = null;
    target.mCommerceDescriptionTextView = null;
    target.mPromotionsTextView = null;
    target.mRewardsTextView = null;
    target.mImage = null;
    target.mDistanceToCommerceTextView = null;
  }
}
