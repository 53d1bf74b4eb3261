/*
 * Loads one commerce for the session's customer, keeps it, and routes the detail screen's actions
 * from it: check-in, promotion and reward lists, ordering, the catalogue, booking, more info,
 * payment, email and web pages. The view must be attached before setCommerceId, which calls it at
 * once. Every public action method except showPage reads mCommerce, so the load must have
 * succeeded first. Loads and check-ins keep their subscription in mSubscription, and onDestroy
 * unsubscribes it so callbacks stop reaching the view after teardown.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.CheckinUsecase;
import com.ixberio.klikinapp.domain.commerces.GetCommercesUsecase;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.views.CommerceDetailsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.activities.*;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import billing.BillingClient;
import rx.Subscription;

public class CommerceDetailsPresenter extends BasePresenter {

    /**
     * Serves as the context for dialogs and intents, and starts each destination activity.
     */
    private final Activity mActivity;
    private final GetCommercesUsecase mGetCommercesUsecase;
    private final CheckinUsecase mCheckinUsecase;

    private CommerceDetailsView mView;
    /**
     * Set in the load's success callback and null until then.
     */
    private CommerceDTO mCommerce;
    /**
     * Holds whichever of the load or the check-in started last, and that is the one onDestroy
     * unsubscribes.
     */
    private Subscription mSubscription;

    @Inject
    public CommerceDetailsPresenter(Activity activity, GetCommercesUsecase getCommercesUsecase, CheckinUsecase checkinUsecase) {
        mActivity = activity;
        mGetCommercesUsecase = getCommercesUsecase;
        mCheckinUsecase = checkinUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (CommerceDetailsView) view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void setCommerceId(String commerceId) {
        // Progress is shown before subscribing, and both the success and the error callback hide
        // it again.
        mView.showProgress();
        // The customer id is read from the session singleton, so a customer must already be set
        // there when the screen loads.
        mSubscription = mGetCommercesUsecase.executeById(commerceId, IxberioSession.getInstance().getCustomer().getId()).subscribe(commerce -> {
            mCommerce = commerce;
            mView.hideProgress();
            mView.showCommerce(commerce);
            // Booking and ordering are offered when the commerce has the matching config, and
            // paying follows the payment flag.
            mView.showOptions(commerce.getBookingConfig() != null, commerce.getOrderConfig() != null, commerce.isPaymentEnabled());
            mView.showKliks(commerce.getPoints());
            // The card is shown when there is a check-in promotion and hidden otherwise, so it
            // always matches the latest load.
            if (commerce.getCheckinPromotion() != null) {
                mView.showCheckinPromotion(commerce.getCheckinPromotion());
            } else {
                mView.hideCheckinPromotion();
            }
        }, error -> mView.hideProgress());
    }

    public void checkin() {
        // The check-in answer carries the updated point total, which replaces the shown kliks.
        // After a successful check-in the promotion card is hidden.
        mSubscription = mCheckinUsecase.execute(mCommerce.getId(), IxberioSession.getInstance().getCustomer().getId()).subscribe(commerce -> {
            mView.showKliks(commerce.getPoints());
            mView.hideCheckinPromotion();
        }, error -> {
        });
    }

    public void showPromotions() {
        // Only each promotion's title is listed.
        showList(R.string.details_promotions_button, Stream.of(mCommerce.getPromotions()).map(promotion -> promotion.getTitle()).toList());
    }

    public void showRewards() {
        // Each line fills the reward_item format string with the title first and the points
        // second.
        showList(R.string.details_rewards_button, Stream.of(mCommerce.getRewards())
                .map(reward -> String.format(mActivity.getString(R.string.reward_item), reward.getTitle(), reward.getPoints())).toList());
    }

    private void showList(int title, List<String> items) {
        // With a null click listener the items are only displayed. An empty list gives a dialog
        // that shows just the title.
        new AlertDialog.Builder(mActivity).setTitle(title).setItems(items.toArray(new String[0]), null).show();
    }

    public void startOrder() {
        // The commerce goes along as a request object holding only its id and name, together with
        // its order config.
        mActivity.startActivity(OrderTypeActivity.newIntent(mActivity, new CommerceRequestDTO(mCommerce.getId(), mCommerce.getName()),
                mCommerce.getOrderConfig(), false));
    }

    /**
     * The catalogue is an order of no type yet.
     */
    public void showCatalogue() {
        OrderDTO order = new OrderDTO();
        // The commerce is set both as a request object and as a bare id. NewOrderPresenter loads
        // categories by getCommerceId and takes the title from getCommerce().getName().
        order.setCommerce(new CommerceRequestDTO(mCommerce.getId(), mCommerce.getName()));
        order.setCommerceId(mCommerce.getId());
        // Only the order and the order config carry data here: the five list arguments are empty
        // and the last one is null.
        mActivity.startActivity(NewOrderActivity.newIntent(mActivity, order, mCommerce.getOrderConfig(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null));
    }

    /**
     * A services config books one of its services, picked first; any other books through the form.
     */
    public void book() {
        BookingConfigDTO config = mCommerce.getBookingConfig();
        // The constant comes first in equals, so a null type opens the external form instead of
        // throwing.
        if ("SERVICES".equals(config.getType())) {
            // The names come from the same services list that the tapped index is read from, so a
            // tapped name and the service it books stay aligned.
            new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.details_choose_service)
                    .setItems(Stream.of(config.getServices()).map(service -> service.getName()).toArray(String[]::new), (dialog, which) ->
                            mActivity.startActivity(ServiceDetailsActivity.newIntent(mActivity, mCommerce, config, config.getServices().get(which))))
                    .show();
        } else {
            // Every type other than SERVICES, null included, opens the external booking screen
            // with the whole commerce.
            mActivity.startActivity(ExternalBookingActivity.newIntent(mActivity, mCommerce));
        }
    }

    public void showInfo() {
        mActivity.startActivity(CommerceMoreInfoActivity.newIntent(mActivity, mCommerce));
    }

    public void startPayment() {
        // The field accepts digits and a decimal point, so that its text can be parsed as a float.
        EditText amount = new EditText(mActivity);
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.payment_amount)
                .setView(amount)
                .setPositiveButton(R.string.details_pay, (dialog, which) -> {
                    // An empty amount pays nothing.
                    if (amount.length() == 0) return;
                    // The typed amount, for example "12.5" parsed to 12.5f, is charged in the
                    // commerce's currency. The returned flag chooses between the paid and the
                    // unpaid message.
                    boolean paid = BillingClient.pay(mCommerce.getId(), Float.parseFloat(amount.getText().toString()), mCommerce.getCurrency());
                    new AlertDialog.Builder(mActivity).setMessage(paid ? R.string.payment_paid : R.string.payment_unpaid).show();
                })
                .show();
    }

    public void sendEmail() {
        // The contact email is appended to a mailto: URI, so ACTION_SENDTO offers apps that handle
        // mail.
        mActivity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mCommerce.getContact().getEmail())));
    }

    /**
     * A page the commerce lacks opens nothing; a bare host is opened over http.
     */
    public void showPage(String url) {
        if (url == null || url.equals("")) return;
        String finalUrl = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
    }
}
