/*
 * Checks the paywall screen: its texts and button backgrounds, button width on a normal and a tall
 * display, that its buttons record nothing while billing is unavailable, that only an OK report in
 * the purchased state sets a flag and only for its own product, and that continue shows an ad
 * before opening MainActivity.
 */
package com.prineren.survivalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.prineren.survivalgame.inapp.MySharedPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiPaymentTest {

    private static UiPayment paywall() {
        return Robolectric.buildActivity(UiPayment.class).setup().get();
    }

    private static boolean bought(UiPayment paywall, String productId) {
        return MySharedPre.getPurchaseItemValueFromPref(paywall, productId);
    }

    @Test
    public void showsTextsAndButtonsFromAssetsLargerOnTallDisplay() {
        UiPayment paywall = paywall();
        List<String> texts = Launch.texts(paywall.findViewById(android.R.id.content));
        assertTrue(texts.contains("Get Premium Access"));
        assertTrue(texts.contains("Or continue with limited version"));
        assertNotNull(paywall.btn_9.getBackground());
        assertNotNull(paywall.btn_19.getBackground());
        // Comparing with the activity's own size result keeps the test independent of how that
        // method scales its argument.
        assertEquals(paywall.size(paywall, 140), paywall.btn_9.getLayoutParams().width);

        // A 2100 dp tall configuration takes the branch that widens the buttons to 170; the
        // activity is rebuilt so it reads the new qualifiers.
        RuntimeEnvironment.setQualifiers("h2100dp");
        paywall = paywall();
        assertEquals(paywall.size(paywall, 170), paywall.btn_9.getLayoutParams().width);
    }

    @Test
    public void buttonsRecordNothingWhileStoreIsUnavailable() {
        UiPayment paywall = paywall();
        paywall.btn_9.performClick();
        paywall.btn_19.performClick();
        // Running queued main-thread work lets any billing callbacks land before the checks; with
        // no store connection none records a purchase.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bought(paywall, Store.YEAR) || bought(paywall, Store.LIFETIME));
        assertNull(shadowOf(paywall).getNextStartedActivity());
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void recordsOnlyCompletedPurchasesUnderTheirProductId() throws Exception {
        UiPayment paywall = paywall();
        // A pending state and a cancelled response each hit one of onPurchasesUpdated's early
        // exits, leaving YEAR unset.
        Store.report(paywall.pur, BillingClient.BillingResponseCode.OK, Store.YEAR, Store.PENDING);
        Store.report(paywall.pur, BillingClient.BillingResponseCode.USER_CANCELED, Store.YEAR, Store.PURCHASED);
        assertFalse(bought(paywall, Store.YEAR));
        Store.buy(paywall.pur, Store.LIFETIME);
        assertTrue(bought(paywall, Store.LIFETIME));
        // Buying LIFETIME sets only its own key, not the other product's.
        assertFalse(bought(paywall, Store.YEAR));
    }

    @Test
    public void continueLeadsThroughAdToMainScreen() {
        UiPayment paywall = paywall();
        UnityHelpAds.getInstance().init(paywall);
        // Resetting timeLoad to 0 means a nonzero value afterwards proves the ad ran before
        // MainActivity opened.
        UnityHelpAds.timeLoad = 0;
        paywall.txt_continue.performClick();
        assertTrue(UnityHelpAds.timeLoad > 0);
        assertEquals(MainActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
    }
}
