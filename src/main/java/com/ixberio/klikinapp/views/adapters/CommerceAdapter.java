/*
 * RecyclerView adapter that shows a list of CommerceDTO items and reports taps through a
 * CommerceSelectedListener. The adapter-wide mDirection picks one layout for every row, and
 * CommerceHolder reads it to decide whether the favourite icon exists. bindCommerce fills in the
 * name, point, promotion and reward counts, the address, an image loaded by Picasso and the
 * distance. Every optional field is shown or hidden on each bind, so a reused holder never keeps
 * the previous item's state. The listener has to be set before any row is tapped, because the
 * click handler calls it without a check.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;
import com.ixberio.klikinapp.utils.DistanceUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class CommerceAdapter extends RecyclerView.Adapter<CommerceAdapter.CommerceHolder> {

    private Context mContext;
    private List<CommerceDTO> mCommerces;
    private CommerceSelectedListener mCommerceSelectedListener;
    // 0 uses the footbar item layout, anything else the list item layout
    private int mDirection;

    /**
     * Defaults mDirection to 1, which selects the list item layout.
     */
    public CommerceAdapter(Context context, List<CommerceDTO> commerces) {
        mCommerces = commerces;
        mContext = context;
        mDirection = 1;
    }

    public CommerceAdapter(Context context, List<CommerceDTO> commerces, int direction) {
        mCommerces = commerces;
        mContext = context;
        mDirection = direction;
    }

    public CommerceSelectedListener getCommerceSelectedListener() {
        return mCommerceSelectedListener;
    }

    public void setCommerceSelectedListener(CommerceSelectedListener mCommerceSelectedListener) {
        this.mCommerceSelectedListener = mCommerceSelectedListener;
    }

    /**
     * Looks only at the first commerce. A null or empty list gives an empty string.
     */
    public String getCategory() {
        if (mCommerces == null || mCommerces.isEmpty()) {
            return "";
        } else {
            return mCommerces.get(0).getCategory();
        }
    }

    @Override
    public CommerceAdapter.CommerceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        if (mDirection == 0)
            view = inflater.inflate(R.layout.adapter_commerce_footbar_item, parent, false);
        else
            view = inflater.inflate(R.layout.adapter_commerce_list_item, parent, false);
        // viewType is ignored, because every row of one adapter uses the same layout.
        return new CommerceHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(CommerceAdapter.CommerceHolder holder, int position) {
        holder.bindCommerce(mCommerces.get(position));
    }

    @Override
    public int getItemCount() {
        // Unlike getCategory, this requires mCommerces to be non-null once the RecyclerView asks
        // for its size.
        return mCommerces.size();
    }

    /**
     * Only swaps the list reference. No change notification is sent from here.
     */
    public void setCommerces(List<CommerceDTO> mCommerces) {
        this.mCommerces = mCommerces;
    }

    /**
     * An inner, non-static class, so each holder reads the adapter's mDirection and current
     * listener directly.
     */
    protected class CommerceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commerce_title_text_view)
        TextView mCommerceTitleTextView;
        @BindView(R.id.kliks_text_view)
        TextView mKliksTextView;
        @BindView(R.id.commerce_description_text_view)
        TextView mCommerceDescriptionTextView;
        @BindView(R.id.promotions_text_view)
        TextView mPromotionsTextView;
        @BindView(R.id.rewards_text_view)
        TextView mRewardsTextView;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.distance_to_commerce_text_view)
        TextView mDistanceToCommerceTextView;

        @Inject
        PointsRepository mPointsRepository;
        /**
         * Looked up only for the footbar layout and stays null otherwise; bindCommerce touches it
         * only under the same mDirection == 0 check.
         */
        ImageView mFavImageView;

        Context mContext;

        private CommerceDTO mCommerce;

        public CommerceHolder(Context context, View itemView) {
            super(itemView);
            // Fills every @BindView field, and throws if one of the seven ids is missing, so both
            // item layouts must contain all of them.
            ButterKnife.bind(this, itemView);
            mContext = context;
            // mCommerce is read when the tap happens, not when the holder is created, so a reused
            // holder reports the commerce it currently shows.
            itemView.setOnClickListener(v -> {
                mCommerceSelectedListener.onCommerceSelected(mCommerce);
            });

            if (mDirection == 0)
                mFavImageView = itemView.findViewById(R.id.fav_image_view);
        }

        public void bindCommerce(CommerceDTO commerce) {

            mCommerce = commerce;

            mCommerceTitleTextView.setText(mCommerce.getName());

            // Only a positive point count is shown. For example, 5 points formats details_kliks
            // with 5, while 0 or a negative value hides the view.
            if (mCommerce.getPoints() > 0) {
                mKliksTextView.setVisibility(View.VISIBLE);
                mKliksTextView.setText(String.format(
                        mContext.getString(R.string.details_kliks),
                        mCommerce.getPoints()));
            } else
                mKliksTextView.setVisibility(View.GONE);

            // A null or empty promotions list hides the label. Three promotions format
            // details_promotions with 3.
            if (mCommerce.getPromotions() != null && mCommerce.getPromotions().size() > 0) {
                mPromotionsTextView.setVisibility(View.VISIBLE);
                mPromotionsTextView.setText(String.format(
                        mContext.getString(R.string.details_promotions),
                        mCommerce.getPromotions().size()));
            } else
                mPromotionsTextView.setVisibility(View.GONE);

            // Same rule as promotions: the label shows the reward count, or is hidden when the
            // list is null or empty.
            if (mCommerce.getRewards() != null && mCommerce.getRewards().size() > 0) {
                mRewardsTextView.setVisibility(View.VISIBLE);
                mRewardsTextView.setText(String.format(
                        mContext.getString(R.string.details_rewards),
                        mCommerce.getRewards().size()));
            } else
                mRewardsTextView.setVisibility(View.GONE);

            // Requires a non-null address. Its toString output is trimmed before display.
            mCommerceDescriptionTextView.setText(mCommerce.getAddress().toString().trim());

            // Prefers the first photo's large thumbnail and falls back to the logo's. With
            // neither, mImage is cleared and its pending load cancelled.
            if (mCommerce.getPhotos() != null && mCommerce.getPhotos().size() > 0 && mCommerce.getPhotos().get(0).getThumbnails() != null)
                Picasso.with(mContext).load(mCommerce.getPhotos().get(0).getThumbnails().getLarge()).into(mImage);
            else if (mCommerce.getLogo() != null && mCommerce.getLogo().getThumbnails() != null)
                Picasso.with(mContext).load(mCommerce.getLogo().getThumbnails().getLarge()).into(mImage);
            else
                Picasso.with(mContext).load((String) null).into(mImage);

            if (mDirection == 0) {
                mFavImageView.setVisibility(mCommerce.isFavorite() ? View.VISIBLE : View.GONE);
            }

            // When there is no distance, the view is hidden and its text is also cleared, so a
            // reused row never shows the previous item's distance.
            if (mCommerce.getDistance() != null) {
                mDistanceToCommerceTextView.setVisibility(View.VISIBLE);
                mDistanceToCommerceTextView.setText(DistanceUtils.parseDistance(mContext.getResources(), mCommerce.getDistance()));
            } else {
                mDistanceToCommerceTextView.setVisibility(View.GONE);
                mDistanceToCommerceTextView.setText(null);
            }
        }

    }

    public interface CommerceSelectedListener {
        void onCommerceSelected(CommerceDTO commerce);
    }

}
