/*
 * Lets the user choose delivery, take-away or on-site for an order at one commerce. The commerce
 * and order configuration arrive as JSON extras, and the configuration is also kept here because
 * the delivery-area dialog reads its areas. Each button only forwards to the presenter, which
 * decides which buttons and which discount to show and which dialog to open. Each dialog's OK
 * button sends the entered values back to the presenter. The presenter then either starts
 * NewOrderActivity with the built order and promotions, or calls returnResult to hand type, name
 * and table back to the caller.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.*;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.presenters.OrderTypePresenter;
import com.ixberio.klikinapp.mvp.views.OrderTypeView;

import java.util.List;

import javax.inject.Inject;

public class OrderTypeActivity extends BaseActivity implements OrderTypeView {

    /**
     * Result keys that the starting activity reads back; returnResult fills all three.
     */
    public static final String TYPE_EXTRA = "type";
    public static final String NAME_EXTRA = "name";
    public static final String TABLE_EXTRA = "table";

    /**
     * These extra keys are plain literals that initPresenter must read with the same spelling. The
     * change flag defaults to false there if it is absent.
     */
    public static Intent newIntent(Context context, CommerceRequestDTO commerce, OrderConfigDTO orderConfig, boolean changeMode) {
        return new Intent(context, OrderTypeActivity.class).putExtra("commerce", new Gson().toJson(commerce))
                .putExtra("config", new Gson().toJson(orderConfig)).putExtra("change", changeMode);
    }

    @Inject OrderTypePresenter mPresenter;

    /**
     * Parsed in initPresenter. showDeliveryAreasDialog reads it without a null check, so that
     * dialog must not open before then.
     */
    private OrderConfigDTO mOrderConfig;

    @Override void initInjector() {
        activitiesComponent().inject(this);
    }

    @Override void initUi() {
        setContentView(R.layout.activity_order_type);
        // Each listener only delegates, and the presenter decides how the chosen flow continues.
        findViewById(R.id.order_delivery_button).setOnClickListener(v -> mPresenter.startDeliveryFlow());
        findViewById(R.id.order_take_away_button).setOnClickListener(v -> mPresenter.startTakeAwayFlow());
        findViewById(R.id.order_on_site_button).setOnClickListener(v -> mPresenter.startOnSiteFlow());
    }

    @Override void initPresenter() {
        // Parsed before the presenter is attached, so mOrderConfig is already set if the presenter
        // opens the areas dialog while handling setCurrentCommerceAndConfig.
        mOrderConfig = new Gson().fromJson(getIntent().getStringExtra("config"), OrderConfigDTO.class);
        mPresenter.attachView(this);
        mPresenter.onCreate();
        mPresenter.setCurrentCommerceAndConfig(new Gson().fromJson(getIntent().getStringExtra("commerce"), CommerceRequestDTO.class),
                mOrderConfig, getIntent().getBooleanExtra("change", false));
    }

    @Override public OrderTypePresenter getPresenter() {
        return mPresenter;
    }

    @Override public void showDeliveryButton() {
        show(R.id.order_delivery_button, true);
    }

    @Override public void hideDeliveryButton() {
        show(R.id.order_delivery_button, false);
    }

    @Override public void showTakeAwayButton() {
        show(R.id.order_take_away_button, true);
    }

    @Override public void hideTakeAwayButton() {
        show(R.id.order_take_away_button, false);
    }

    @Override public void showOnSiteButton() {
        show(R.id.order_on_site_button, true);
    }

    @Override public void hideOnSiteButton() {
        show(R.id.order_on_site_button, false);
    }

    /**
     * stringRes must be a format string that takes the discount as its one argument. The view
     * becomes visible only after its text is set.
     */
    @Override public void showDiscount(int discount, int stringRes) {
        ((TextView) findViewById(R.id.order_discount_text_view)).setText(getString(stringRes, discount));
        show(R.id.order_discount_text_view, true);
    }

    @Override public void showErrorDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override public void showZipDialog() {
        // The OK lambda captures the field, so its text is read when OK is pressed, not when the
        // dialog opens.
        EditText zip = field(R.string.order_zip);
        showDialog(R.string.order_delivery, () -> mPresenter.checkZip(this, zip.getText().toString()), zip);
    }

    @Override public void showDeliveryAreasDialog() {
        // names is built in the same order as areas, so the tapped index which selects the
        // matching DeliveryAreaDTO.
        List<DeliveryAreaDTO> areas = mOrderConfig.getDeliveryAreas();
        String[] names = Stream.of(areas).map(DeliveryAreaDTO::getName).toArray(String[]::new);
        new AlertDialog.Builder(this).setTitle(R.string.order_delivery)
                .setItems(names, (dialog, which) -> mPresenter.checkDeliveryArea(this, areas.get(which))).show();
    }

    @Override public void showTableDialog(boolean tableNumberAvailable) {
        EditText table = field(R.string.order_table);
        // A hidden field is still read on OK, and an untouched field yields an empty string as the
        // table number.
        if (!tableNumberAvailable) table.setVisibility(View.GONE);
        // On-site sends an empty name and phone, and take-away below sends an empty table, so
        // continueFlow receives three strings in both cases.
        showDialog(R.string.order_on_site, () -> mPresenter.continueFlow("", "", table.getText().toString()), table);
    }

    @Override public void showNameDialog() {
        EditText name = field(R.string.booking_name);
        EditText phone = field(R.string.booking_phone);
        showDialog(R.string.order_take_away, () -> mPresenter.continueFlow(name.getText().toString(), phone.getText().toString(), ""), name, phone);
    }

    @Override public void startOrderFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> discounts, List<PromotionDTO> gifts,
            List<PromotionDTO> rewards, List<PromotionDTO> regulars, List<PromotionDTO> nxms, PromotionDTO firstOrder) {
        startActivity(NewOrderActivity.newIntent(this, order, orderConfig, discounts, gifts, rewards, regulars, nxms, firstOrder));
    }

    /**
     * Sets RESULT_OK with the three values and closes this screen. The caller reads them under
     * TYPE_EXTRA, NAME_EXTRA and TABLE_EXTRA.
     */
    @Override public void returnResult(String type, String name, String tableNumber) {
        setResult(RESULT_OK, new Intent().putExtra(TYPE_EXTRA, type).putExtra(NAME_EXTRA, name).putExtra(TABLE_EXTRA, tableNumber));
        finish();
    }

    private void show(int id, boolean shown) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private EditText field(int hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        return field;
    }

    /**
     * Fields are stacked vertically in the order given. Only a positive button is set, so
     * dismissing the dialog in any other way runs nothing.
     */
    private void showDialog(int title, Runnable ok, EditText... fields) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (EditText field : fields) layout.addView(field);
        new AlertDialog.Builder(this).setTitle(title).setView(layout).setPositiveButton(android.R.string.ok, (dialog, which) -> ok.run()).show();
    }
}
