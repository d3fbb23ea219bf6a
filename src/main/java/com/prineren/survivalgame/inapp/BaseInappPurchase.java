/*
 * Connects to Google Play Billing when constructed, starts a purchase flow for one of two in-app
 * products, and records each completed purchase as a true flag in MySharedPre under its product
 * ID. The constructor registers this object as the client's purchase listener, so results of flows
 * started by paymentInapp come back through onPurchasesUpdated. paymentInapp looks up product
 * details asynchronously and launches the flow only when they arrive. An unacknowledged purchase
 * is acknowledged before its flag is stored, and onDestroy ends the connection.
 */
package com.prineren.survivalgame.inapp;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

public class BaseInappPurchase implements PurchasesUpdatedListener {

    /**
     * Index 0 and 1 select the two products in paymentInapp, so any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] PRODUCT_IDS = {"iap.gamemodrobloxsquidsurvival.1", "iap.gamemodrobloxsquidsurvival.2"};

    private final Activity activity;
    private final BillingClient billingClient;

    public BaseInappPurchase(Activity activity) {
        this.activity = activity;
        // enablePendingPurchases lets the client accept purchases that complete later;
        // onPurchasesUpdated records nothing for them until their state is PURCHASED.
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // The connection is started once, and both callbacks are empty, so no reconnect is
        // attempted after a disconnect.
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void paymentInapp(int index) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(PRODUCT_IDS[index]))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        // The query is asynchronous; the flow is launched from its callback on the activity passed
        // to the constructor.
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // An error, a null list or an empty list launches nothing and tells the caller
                // nothing; the first entry is used because only one ID was requested.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed flows and a null list return before any flag changes.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending or otherwise unfinished purchases record nothing.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Play refunds purchases left unacknowledged; the response is not inspected, so the
            // flags below are written whatever it reports.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
            }
            // A purchase can carry several product IDs, and each gets its own true flag.
            for (String productId : purchase.getSkus()) {
                MySharedPre.setPurchaseItemValueToPref(activity, productId, true);
            }
        }
    }

    public void onDestroy() {
        billingClient.endConnection();
    }
}
