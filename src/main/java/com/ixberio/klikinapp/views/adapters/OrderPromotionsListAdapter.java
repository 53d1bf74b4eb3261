/*
 * Lists the promotions available to an order as radio buttons and lets at most one be chosen,
 * storing the choice in the order's promotion ids. Binding enables a button only when the order
 * amount reaches the promotion's minimum. The button is checked if the order already holds that
 * promotion's id. Tapping either the button or its card goes through selectOneItem, which unchecks
 * every tracked button and clears the ids. It then checks the tapped promotion, unless that
 * promotion was the one already selected.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.ArrayList;
import java.util.List;

public class OrderPromotionsListAdapter extends RecyclerView.Adapter<OrderPromotionsListAdapter.ViewHolder> {

    private List<PromotionDTO> mPromotionList;
    /**
     * Every bound button is added here so selectOneItem can uncheck them all. A reused holder adds
     * its button again, and a repeated entry just gets unchecked twice.
     */
    private List<RadioButton> mRadioButtonList = new ArrayList<>();
    private Context mContext;
    private OrderDTO mOrder;

    public OrderPromotionsListAdapter(Context context, OrderDTO order, List<PromotionDTO> promotionList) {
        mContext = context;
        mPromotionList = promotionList;
        mOrder = order;
    }

    @Override
    public OrderPromotionsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_order_promotion_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindPromotion(mPromotionList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null promotion list shows as zero rows.
        return mPromotionList == null ? 0 : mPromotionList.size();
    }

    /**
     * Works as a toggle. With ids [7], tapping promotion 7 clears everything and leaves it
     * unchecked. Tapping promotion 9 instead clears 7 and then adds 9 if its button is enabled.
     */
    private void selectOneItem(RadioButton radioButton, PromotionDTO promotion) {
        // Read from the order's ids, since a tap on the radio button checks it before this runs.
        boolean isSelected = mOrder.getPromotionIds() != null && mOrder.getPromotionIds().contains(promotion.getId());
        Stream.of(mRadioButtonList)
            .forEach(view -> view.setChecked(false));
        if (mOrder.getPromotionIds() != null)
            mOrder.getPromotionIds().clear();
        if (isSelected) {
            radioButton.setChecked(false);
        } else {
            // Only an enabled promotion is added and checked.
            if (radioButton.isEnabled()) {
                mOrder.addPromotionId(promotion.getId());
                radioButton.setChecked(true);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radioButton)
        RadioButton radioButton;
        @BindView(R.id.titleText)
        TextView titleText;
        @BindView(R.id.descriptionText)
        TextView descriptionText;
        @BindView(R.id.minAmountText)
        TextView minAmountText;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindPromotion(PromotionDTO promotion) {
            // For example, an order amount of 20 with a minimum of 25 disables the button, while
            // an amount of 25 enables it.
            radioButton.setEnabled(mOrder.getAmount() >= promotion.getMinOrderGiftAmount());
            // Checks the button only when the order already holds this promotion's id.
            radioButton.setChecked(mOrder.getPromotionIds() != null && Stream.of(mOrder.getPromotionIds()).filter(promotionId -> promotionId.equals(promotion.getId())).findFirst().orElse(null) != null);
            mRadioButtonList.add(radioButton);
            titleText.setText(promotion.getTitle());
            descriptionText.setText(promotion.getDescription());
            // The minimum amount is formatted in the order's own currency.
            minAmountText.setText(String.format(mContext.getString(R.string.cart_promotion_min_amount), Currency.format(mOrder.getCurrency(), promotion.getMinOrderGiftAmount())));
            // The button and the whole card share one handler, so a tap anywhere on the card
            // toggles the promotion.
            radioButton.setOnClickListener(v -> selectOneItem(radioButton, promotion));
            cardView.setOnClickListener(v -> selectOneItem(radioButton, promotion));
        }
    }

}
