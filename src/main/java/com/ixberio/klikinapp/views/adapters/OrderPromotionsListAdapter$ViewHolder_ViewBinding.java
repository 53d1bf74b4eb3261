/*
 * Fills the five view fields of an OrderPromotionsListAdapter.ViewHolder from the item view: radio
 * button, title, description, minimum amount and card. It nulls them again on unbind. Each lookup
 * fails at once if the id is missing or the view has a different type. A second unbind throws
 * IllegalStateException because the first one cleared the target.
 */
package com.ixberio.klikinapp.views.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class OrderPromotionsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPromotionsListAdapter.ViewHolder target;

  @UiThread
  public OrderPromotionsListAdapter$ViewHolder_ViewBinding(OrderPromotionsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted name appears only in the exception raised when the view is missing or of the
    // wrong type.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.minAmountText = Utils.findRequiredViewAsType(source, R.id.minAmountText, "field 'minAmountText'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPromotionsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder keeps no references to these views.
    target.radioButton = null;
    target.titleText = null;
    target.descriptionText = null;
    target.minAmountText = null;
    target.cardView = null;
  }
}
