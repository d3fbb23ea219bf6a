/*
 * Stores one boolean per product ID in a private preferences file, reading false for any ID never
 * set.
 */
package com.prineren.survivalgame.inapp;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPre {
    private static final String PREF_NAME = "inapp_purchase";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPurchaseItemValueFromPref(Context context, String productId) {
        return getPref(context).getBoolean(productId, false);
    }

    public static void setPurchaseItemValueToPref(Context context, String productId, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get in the same process already sees the new value.
        getPref(context).edit().putBoolean(productId, value).apply();
    }
}
