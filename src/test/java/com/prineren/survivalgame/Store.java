/*
 * Builds a Purchase from JSON text and hands it with a chosen response code straight to
 * onPurchasesUpdated, so tests can drive purchase handling without a billing connection. buy is
 * the common case of an OK response with a purchased state.
 */
package com.prineren.survivalgame;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.prineren.survivalgame.inapp.BaseInappPurchase;

import java.util.Collections;

/** Reports a purchase to the app's purchase listener as Play Billing would. */
final class Store {
    /**
     * These must equal BaseInappPurchase's product IDs: YEAR is its index 1 and LIFETIME its index
     * 0.
     */
    static final String YEAR = "iap.gamemodrobloxsquidsurvival.2";
    static final String LIFETIME = "iap.gamemodrobloxsquidsurvival.1";
    static final int PURCHASED = 0; // purchaseState values of the store's JSON
    static final int PENDING = 4;

    static void report(BaseInappPurchase pur, int responseCode, String productId, int purchaseState) throws Exception {
        // The product ID is spliced in unescaped, so it must not contain quotes or backslashes.
        String json = "{\"productId\":\"" + productId + "\",\"purchaseState\":" + purchaseState + ",\"purchaseToken\":\"t\"}";
        pur.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(responseCode).build(),
                Collections.singletonList(new Purchase(json, "")));
    }

    static void buy(BaseInappPurchase pur, String productId) throws Exception {
        report(pur, BillingClient.BillingResponseCode.OK, productId, PURCHASED);
    }
}
