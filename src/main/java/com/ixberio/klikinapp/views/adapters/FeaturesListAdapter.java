/*
 * Shows a list of feature strings, one plain TextView per row, with each TextView created in code
 * instead of inflated from a layout.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class FeaturesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    private List<String> mFeatures;

    public FeaturesListAdapter(Context context, List<String> features) {
        mFeatures = features;
    }

    /**
     * Only replaces the list reference; nothing here notifies the RecyclerView of the change.
     */
    public void setFeatures(List<String> features) {
        mFeatures = features;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is enough, since ViewHolder is abstract and nothing beyond
        // itemView is needed.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mFeatures.get(position));
    }

    @Override public int getItemCount() {
        return mFeatures == null ? 0 : mFeatures.size();
    }
}
