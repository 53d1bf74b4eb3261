/*
 * Formats an amount in the given ISO 4217 currency, laid out by the device locale; an unknown code
 * throws IllegalArgumentException.
 */
package com.ixberio.klikinapp.model.constants;

import java.text.NumberFormat;

public class Currency {

    public static String format(String currencyCode, float amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(java.util.Currency.getInstance(currencyCode));
        return format.format(amount);
    }
}
