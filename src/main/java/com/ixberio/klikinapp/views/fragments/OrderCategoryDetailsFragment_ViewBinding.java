/*
 * Binds OrderCategoryDetailsFragment's two lists, its two labels and its progress view by id from
 * an inflated view, and clears them again. Utils.findRequiredViewAsType throws if an id is missing
 * or has another type, and the message names the field. After unbind, the fragment's view fields
 * are null and the binding holds no fragment.
 */
package com.ixberio.klikinapp.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.ProgressView;

public class OrderCategoryDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private OrderCategoryDetailsFragment target;

  @UiThread
  public OrderCategoryDetailsFragment_ViewBinding(OrderCategoryDetailsFragment target, View source) {
    this.target = target;

    target.mSubcategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_subcategories_recycler_view, "field 'mSubcategoriesRecyclerView'", RecyclerView.class);
    target.mProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_products_recycler_view, "field 'mProductsRecyclerView'", RecyclerView.class);
    target.mProductsLabelTextView = Utils.findRequiredViewAsType(source, R.id.category_products_label_text_view, "field 'mProductsLabelTextView'", TextView.class);
    target.mSubcategoriesLabelTextView = Utils.findRequiredViewAsType(source, R.id.category_subcategories_label_text_view, "field 'mSubcategoriesLabelTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCategoryDetailsFragment target = this.target;
    // Calling unbind twice fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment.
    this.target = null;

    target.mSubcategoriesRecyclerView = null;
    target.mProductsRecyclerView = null;
    target.mProductsLabelTextView = null;
    target.mSubcategoriesLabelTextView = null;
    target.mProgressBar = null;
  }
}
