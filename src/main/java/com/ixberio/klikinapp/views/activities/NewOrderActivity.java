/*
 * Hosts the order-building screen. newIntent packs the order, its configuration and every
 * promotion group into JSON string extras, and initPresenter parses them back and hands them to
 * the presenter. The presenter then drives the screen through two calls. showRootCategories places
 * the first catalogue fragment. showOrder refreshes the amount and the promotions list, and
 * depends on initUi having assigned the two view fields. Deeper catalogue screens come in through
 * addFragment. A product confirmed on the details screen returns through onActivityResult to the
 * presenter's addProduct.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.presenters.NewOrderPresenter;
import com.ixberio.klikinapp.mvp.views.NewOrderView;
import com.ixberio.klikinapp.views.adapters.OrderPromotionsListAdapter;
import com.ixberio.klikinapp.views.fragments.OrderCategoryDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewOrderActivity extends BaseActivity implements NewOrderView {

    private static final String ORDER_EXTRA = "extra.order";
    private static final String CONFIG_EXTRA = "extra.config";
    private static final String PROMOTIONS_EXTRA = "extra.promotions";

    /**
     * The promotions travel as one list, the first-order promotion first.
     */
    public static Intent newIntent(Context context, OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> discountPromotions,
                                   List<PromotionDTO> giftPromotions, List<PromotionDTO> rewardPromotions, List<PromotionDTO> regularPromotions,
                                   List<PromotionDTO> nxmPromotions, PromotionDTO firstOrderPromotion) {
        // After the first-order promotion come the discount, gift, reward, regular and nxm groups,
        // in that order, and the group boundaries are lost in the flat list. Each group list must
        // be non-null because addAll throws on null; only firstOrderPromotion may be null.
        List<PromotionDTO> promotions = new ArrayList<>();
        if (firstOrderPromotion != null) promotions.add(firstOrderPromotion);
        promotions.addAll(discountPromotions);
        promotions.addAll(giftPromotions);
        promotions.addAll(rewardPromotions);
        promotions.addAll(regularPromotions);
        promotions.addAll(nxmPromotions);
        Intent intent = new Intent(context, NewOrderActivity.class);
        // Gson turns each object into a JSON string, so the DTOs only need to be
        // Gson-serialisable. initPresenter reads them back with the same three keys.
        intent.putExtra(ORDER_EXTRA, new Gson().toJson(order));
        intent.putExtra(CONFIG_EXTRA, new Gson().toJson(orderConfig));
        intent.putExtra(PROMOTIONS_EXTRA, new Gson().toJson(promotions));
        return intent;
    }

    /**
     * Set by initInjector through the activities component and null before that.
     */
    @Inject
    NewOrderPresenter mPresenter;

    private TextView mAmountTextView;
    private RecyclerView mPromotionsRecyclerView;

    @Override
    void initInjector() {
        activitiesComponent().inject(this);
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_new_order);
        mAmountTextView = findViewById(R.id.order_amount_text_view);
        mPromotionsRecyclerView = findViewById(R.id.order_promotions_recycler_view);
        // The list lays out vertically, but it gets no adapter until showOrder sets one.
        mPromotionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    void initPresenter() {
        // The view is attached and onCreate is called before setOrder, so the presenter can
        // already call back into this view while it handles the order.
        mPresenter.attachView(this);
        mPresenter.onCreate();
        mPresenter.setOrder(new Gson().fromJson(getIntent().getStringExtra(ORDER_EXTRA), OrderDTO.class),
                new Gson().fromJson(getIntent().getStringExtra(CONFIG_EXTRA), OrderConfigDTO.class),
                new Gson().fromJson(getIntent().getStringExtra(PROMOTIONS_EXTRA), new TypeToken<List<PromotionDTO>>() {
                }.getType()));
    }

    @Override
    public NewOrderPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showRootCategories(String title, String orderType, List<ProductCategoryDTO> categories) {
        // The replace is not added to the back stack, so the root catalogue is the bottom screen
        // and Back from it leaves the activity. The first argument to newInstance is null here.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.order_fragment_container, OrderCategoryDetailsFragment.newInstance(null, title, orderType, categories))
                .commit();
    }

    /**
     * Used for screens below the root. Each replace is recorded on the back stack, so Back
     * restores the previous catalogue fragment.
     */
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.order_fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showOrder(OrderDTO order, List<PromotionDTO> promotions) {
        // The amount is formatted in the order's own currency and then placed into the
        // order_amount string resource as its single format argument.
        mAmountTextView.setText(String.format(getString(R.string.order_amount), Currency.format(order.getCurrency(), order.getAmount())));
        // Built again, so that each promotion is enabled from the order's new amount.
        mPromotionsRecyclerView.setAdapter(new OrderPromotionsListAdapter(this, order, promotions));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The catalogue's fragments start the product details; a product added comes back here.
        if (resultCode == RESULT_OK && data != null && data.hasExtra(ProductDetailsActivity.PRODUCT_EXTRA)) {
            mPresenter.addProduct(new Gson().fromJson(data.getStringExtra(ProductDetailsActivity.PRODUCT_EXTRA), ProductDTO.class));
        }
    }
}
