/*
 * Lists product categories by name and reports a tapped row to the CategorySelectedListener given
 * at construction. Rows are inflated from adapter_product_category_item, whose root must be a
 * TextView because onBindViewHolder casts itemView to one.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;

import java.util.List;

public class ProductCategoriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Must be non-null, because getItemCount calls size() on it without a check.
     */
    private List<ProductCategoryDTO> mProductCategories;
    private CategorySelectedListener mListener;

    public ProductCategoriesListAdapter(Context context, List<ProductCategoryDTO> productCategories, CategorySelectedListener listener) {
        mContext = context;
        mProductCategories = productCategories;
        mListener = listener;
    }

    /**
     * Replaces the list only; the RecyclerView is not notified from here.
     */
    public void setProductCategories(List<ProductCategoryDTO> productCategories) {
        mProductCategories = productCategories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself, while parent still
        // supplies the layout parameters.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_product_category_item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductCategoryDTO category = mProductCategories.get(position);
        ((TextView) holder.itemView).setText(category.getName());
        // The listener is set again on every bind, so a recycled row reports the category it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener(v -> mListener.onCategorySelected(category));
    }

    @Override
    public int getItemCount() {
        return mProductCategories.size();
    }

    public interface CategorySelectedListener {
        void onCategorySelected(ProductCategoryDTO category);
    }
}
