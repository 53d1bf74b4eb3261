/*
 * Drives the order-type choice screen for one commerce. After a view is attached,
 * setCurrentCommerceAndConfig shows or hides the delivery, take-away and on-site buttons from the
 * config, starts a fresh order and loads promotions so that a first-order or daily discount can be
 * shown. Each start*Flow method asks the slots use case whether that order type is open now,
 * records the delivery mode on the order and asks the view for the next input: an area or zip, a
 * table, or a name. continueFlow then fills in the table and customer details and hands the result
 * to the view. onPause cancels both pending requests.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.text.Html;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.utils.PromotionUtils;
import com.ixberio.klikinapp.mvp.views.OrderTypeView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class OrderTypePresenter extends BasePresenter {

    private final Context mContext;
    private final GetOrderPromotionsUsecase mGetOrderPromotionsUsecase;
    private final GetOrderSlotsUsecase mGetOrderSlotsUsecase;
    private final GetPromotionsUsecase mGetPromotionsUsecase;

    /**
     * Set only by attachView, and dereferenced from setCurrentCommerceAndConfig onward, so
     * attachView must be called first.
     */
    private OrderTypeView mView;

    private CommerceRequestDTO mCommerce;
    private OrderDTO mOrder;
    private OrderConfigDTO mOrderConfig;
    private PromotionDTO mFirstOrderPromotion;
    /**
     * The promotion lists start empty, so if continueFlow runs before promotions load, the view
     * gets empty lists and a null first-order promotion.
     */
    private List<PromotionDTO> mDiscountPromotions = new ArrayList<>();
    private List<PromotionDTO> mGiftPromotions = new ArrayList<>();
    private List<PromotionDTO> mRewardPromotions = new ArrayList<>();
    private List<PromotionDTO> mRegularPromotions = new ArrayList<>();
    private List<PromotionDTO> mNxMPromotions = new ArrayList<>();

    /**
     * When true, continueFlow returns only the chosen type, name and table instead of starting the
     * full order flow.
     */
    private boolean mChangeMode;

    /**
     * Kept so onPause can cancel them. Each start*Flow call overwrites mGetSlotsSubscription, so a
     * pause cancels only the latest slots request.
     */
    private Subscription mGetPromotionsSubscription;
    private Subscription mGetSlotsSubscription;

    @Inject
    public OrderTypePresenter(Context context, GetOrderPromotionsUsecase getOrderPromotionsUsecase, GetOrderSlotsUsecase getOrderSlotsUsecase,
                              GetPromotionsUsecase getPromotionsUsecase) {

        mContext = context;
        mGetOrderPromotionsUsecase = getOrderPromotionsUsecase;
        mGetOrderSlotsUsecase = getOrderSlotsUsecase;
        mGetPromotionsUsecase = getPromotionsUsecase;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mGetPromotionsSubscription != null) mGetPromotionsSubscription.unsubscribe();
        if (mGetSlotsSubscription != null) mGetSlotsSubscription.unsubscribe();
    }

    @Override
    public void attachView(View view) {
        mView = (OrderTypeView) view;
    }

    public void setCurrentCommerceAndConfig(CommerceRequestDTO commerce, OrderConfigDTO orderConfig, boolean changeMode) {

        mCommerce = commerce;
        mOrderConfig = orderConfig;

        // Runs after mOrderConfig is assigned because it reads that config. Each call then
        // replaces mOrder, which drops any delivery choice made earlier.
        checkAvailableOptions();

        mOrder = new OrderDTO();
        mOrder.setCommerce(mCommerce);
        mOrder.setCommerceId(mCommerce.getId());

        mChangeMode = changeMode;

        initPromotions();
    }

    private void initPromotions() {

        // combineLatest emits only after both sources have emitted, merging the customer's order
        // promotions with the commerce-wide ones. A null list from either side is skipped rather
        // than failing the merge.
        mGetPromotionsSubscription = Observable.combineLatest(
                mGetOrderPromotionsUsecase.executeByCommerceAndCustomer(mCommerce.getId(), IxberioSession.getInstance().getCustomer().getId()),
                mGetPromotionsUsecase.executeByCommerce(mCommerce.getId()),
                (orderPromotions, commercePromotions) -> {

                    List<PromotionDTO> allPromotions = new ArrayList<>();
                    if (orderPromotions != null) allPromotions.addAll(orderPromotions);
                    if (commercePromotions != null) allPromotions.addAll(commercePromotions);

                    return allPromotions;
                })
                .subscribe(
                        promotions -> {
                            initPromotions(promotions);
                        },
                        error -> {
                            // If either source fails, the filters receive null, and the discount
                            // is chosen from whatever they return for no input.
                            initPromotions(null);
                        });
    }

    private void initPromotions(List<PromotionDTO> promotions) {

        mFirstOrderPromotion = PromotionUtils.filterFirstOrderPromotions(promotions);
        mDiscountPromotions = PromotionUtils.filterDiscountPromotions(promotions);
        mGiftPromotions = PromotionUtils.filterGiftPromotions(promotions);
        mRegularPromotions = PromotionUtils.filterRegularPromotions(promotions);
        mRewardPromotions = PromotionUtils.filterRewardPromotions(promotions);
        mNxMPromotions = PromotionUtils.filterNxMPromotions(promotions);

        // Only one discount banner is shown, and a first-order promotion takes precedence over the
        // daily discount.
        if (mFirstOrderPromotion != null) {
            setFirstOrderDiscount(mFirstOrderPromotion);
        } else {
            setDailyDiscount();
        }
    }

    private void setFirstOrderDiscount(PromotionDTO promotion) {
        int discount = promotion.getOrderFirstDiscount();
        // Values outside 1..100, including 0, show nothing.
        if (discount > 0 && discount <= 100) {
            mView.showDiscount(discount, R.string.new_order_first_order_discount);
        }
    }

    private void setDailyDiscount() {

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and uses the device's default time
        // zone, not the config's. A Wednesday gives 4, which is the key passed to
        // getDiscountByDay.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        int discount = mOrderConfig.getDailyDiscounts().getDiscountByDay(day);
        if (discount > 0 && discount <= 100) {
            mView.showDiscount(discount, R.string.new_order_daily_discount);
        }
    }

    public void checkZip(Context context, String zip) {

        // There are three ways a zip is accepted: an exact match, a bare "*" entry that accepts
        // any zip, or a prefix entry such as "280*" that accepts "28013".
        if (mOrderConfig.getDeliveryAreaZips().contains(zip) || mOrderConfig.getDeliveryAreaZips().contains("*") || isValidCode(mOrderConfig.getDeliveryAreaZips(), zip)) {

            mOrder.setDelivery("DELIVERY");
            mOrder.setDeliveryArea(mOrderConfig.getDeliveryArea(zip));
            mOrder.setSelectedZip(zip);
            // Zip delivery needs no name, phone or table, so empty strings are passed straight on.
            continueFlow("", "", "");

        } else {
            mView.showErrorDialog(context.getString(R.string.zip_unavailable));
        }
    }

    public void checkDeliveryArea(Context context, DeliveryAreaDTO area) {
        mOrder.setDelivery("DELIVERY");
        // The area is looked up again in the config by its code, so the order gets the config's
        // copy rather than the passed object.
        mOrder.setDeliveryArea(mOrderConfig.getDeliveryArea(area.getCode()));
        continueFlow("", "", "");
    }

    // Accepted codes may end in a "*" wildcard; the part before it must prefix the code
    private boolean isValidCode(List<String> accepted, String code) {

        // Entries without "*" are skipped here because checkZip has already tested them for an
        // exact match. For example, accepted "28*" gives the prefix "28", so code "28001" is
        // accepted and "29001" is not.
        for (String c : accepted) {
            int index = c.indexOf("*");
            if (index != -1 && code.startsWith(c.substring(0, index))) {
                return true;
            }
        }

        return false;
    }

    public void startDeliveryFlow() {
        // A null slots result does nothing. Delivery needs the type to be available and also
        // either a delivery time to be asked for or the current moment to fall inside a slot in
        // the config's timezone.
        mGetSlotsSubscription = mGetOrderSlotsUsecase.execute(mCommerce.getId(), "DELIVERY").subscribe(slots -> {
            if (slots != null) {
                if (slots.isAvailable() && (mOrderConfig.shouldAskDeliveryTime() || SlotsUtils.isInsideSlot(new Date(), slots.getSlots(), mOrderConfig.getTimezone()))) {
                    mOrder.setDelivery("DELIVERY");
                    // Any area type other than "AREA" or "ZIP" sets the delivery mode but opens no
                    // dialog.
                    switch (mOrderConfig.getDeliveryAreaType()) {
                        case "AREA":
                            mView.showDeliveryAreasDialog();
                            break;
                        case "ZIP":
                            mView.showZipDialog();
                            break;
                    }
                } else {
                    // The no_order_type text is filled with the configured delivery hours, and
                    // Html.fromHtml(...).toString() strips the markup to plain text.
                    mView.showErrorDialog(Html.fromHtml(String.format(IxberioApplication.getContext().getString(R.string.no_order_type),
                            SlotsUtils.getAvailabeHours(mOrderConfig.getSlots(), "DELIVERY"))).toString());
                }

            }
        });
    }

    public void startOnSiteFlow() {
        mGetSlotsSubscription = mGetOrderSlotsUsecase.execute(mCommerce.getId(), "ON_SITE").subscribe(slots -> {
            if (slots != null) {
                // Unlike delivery, on-site only needs availability. The table dialog is told
                // whether table numbers apply.
                if (slots.isAvailable()) {
                    mOrder.setDelivery("ON_SITE");
                    mView.showTableDialog(mOrderConfig.isTableNumberAvailable());
                } else {
                    mView.showErrorDialog(Html.fromHtml(String.format(IxberioApplication.getContext().getString(R.string.no_order_type),
                            SlotsUtils.getAvailabeHours(mOrderConfig.getSlots(), "ON_SITE"))).toString());
                }

            }
        });
    }

    public void startTakeAwayFlow() {
        mGetSlotsSubscription = mGetOrderSlotsUsecase.execute(mCommerce.getId(), "TAKE_AWAY").subscribe(slots -> {
            if (slots != null) {

                if (slots.isAvailable()) {
                    mOrder.setDelivery("TAKE_AWAY");
                    mView.showNameDialog();
                } else {
                    mView.showErrorDialog(Html.fromHtml(String.format(IxberioApplication.getContext().getString(R.string.no_order_type),
                            SlotsUtils.getAvailabeHours(mOrderConfig.getSlots(), "TAKE_AWAY"))).toString());
                }
            }
        });
    }

    /**
     * The final step, reached from the zip and area checks with empty strings or after the table
     * or name dialogs. Each call replaces the order's customer with a new one built from name and
     * phone.
     */
    public void continueFlow(String name, String phone, String tableNumber) {

        mOrder.setTableNumber(tableNumber);
        setNameAndPhone(name, phone);

        if (mChangeMode) {
            mView.returnResult(mOrder.getDelivery(), name, tableNumber);
        } else {
            mView.startOrderFlow(mOrder, mOrderConfig, mDiscountPromotions, mGiftPromotions, mRewardPromotions, mRegularPromotions, mNxMPromotions, mFirstOrderPromotion);
        }
    }

    /**
     * Each of the three buttons is shown or hidden on its own config flag, so any combination,
     * including none, is possible.
     */
    private void checkAvailableOptions() {
        if (mOrderConfig.isDeliveryEnabled()) {
            mView.showDeliveryButton();
        } else {
            mView.hideDeliveryButton();
        }

        if (mOrderConfig.isTakeAwayEnabled()) {
            mView.showTakeAwayButton();
        } else {
            mView.hideTakeAwayButton();
        }

        if (mOrderConfig.isOnSiteEnabled()) {
            mView.showOnSiteButton();
        } else {
            mView.hideOnSiteButton();
        }
    }

    private void setName(String fullName) {
        CustomerRequestDTO customer = new CustomerRequestDTO();
        customer.setFullName(fullName);
        mOrder.setCustomer(customer);
    }

    private void setNameAndPhone(String fullName, String phone) {
        CustomerRequestDTO customer = new CustomerRequestDTO();
        customer.setFullName(fullName);
        customer.setPhone(phone);
        mOrder.setCustomer(customer);
    }

}
