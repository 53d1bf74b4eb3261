/*
 * Shows one product's name, description and price. When the add button is tapped, it returns the
 * product to its caller as a RESULT_OK result under PRODUCT_EXTRA, using the same JSON string it
 * received. NewOrderActivity reads that key in onActivityResult.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.ProductDTO;

public class ProductDetailsActivity extends AppCompatActivity {

    /**
     * Public because the caller reads the returned product under this same key.
     */
    public static final String PRODUCT_EXTRA = "extra.product";
    private static final String CURRENCY_EXTRA = "extra.currency";

    public static Intent createIntent(Context context, ProductDTO product, String delivery, String currency) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra(PRODUCT_EXTRA, new Gson().toJson(product));
        intent.putExtra(CURRENCY_EXTRA, currency);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ProductDTO product = new Gson().fromJson(getIntent().getStringExtra(PRODUCT_EXTRA), ProductDTO.class);
        setTitle(product.getName());
        ((TextView) findViewById(R.id.product_description_text_view)).setText(product.getDescription());
        ((TextView) findViewById(R.id.product_price_text_view)).setText(Currency.format(getIntent().getStringExtra(CURRENCY_EXTRA), product.getPrice()));
        findViewById(R.id.product_add_button).setOnClickListener(v -> {
            // The received JSON string is passed back unchanged instead of being serialised again
            // from the parsed product.
            setResult(RESULT_OK, new Intent().putExtra(PRODUCT_EXTRA, getIntent().getStringExtra(PRODUCT_EXTRA)));
            finish();
        });
    }
}
