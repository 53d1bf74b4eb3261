/*
 * Opens the detail screen for one commerce id by hosting CommerceDetailsFragment in the content
 * area, with the id read from the launching intent.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixberio.klikinapp.views.fragments.CommerceDetailsFragment;

public class CommerceDetailsActivity extends AppCompatActivity {

    private static final String COMMERCE_ID_EXTRA = "extra.commerce.id";

    public static Intent newIntent(Context context, String commerceId) {
        // The id is the only data passed; the fragment loads the commerce from it.
        return new Intent(context, CommerceDetailsActivity.class).putExtra(COMMERCE_ID_EXTRA, commerceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only when there is no saved state, so a recreated activity does
        // not stack a second copy over the one the system restores.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                CommerceDetailsFragment.newInstance(getIntent().getStringExtra(COMMERCE_ID_EXTRA))).commit();
    }
}
