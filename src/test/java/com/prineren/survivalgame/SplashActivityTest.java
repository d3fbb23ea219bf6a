/*
 * Checks that the splash screen ignores back, colours its loading text with one of four colours,
 * and when its timer ends opens the paywall for a new user or MainActivity once a yearly purchase
 * is stored.
 */
package com.prineren.survivalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.prineren.survivalgame.inapp.BaseInappPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Pins the timer between five and seven seconds: nothing may have started after 5 s of looper
     * time and something must have after 7 s in all; returns that activity's class name.
     */
    private static String openedAfterTimer(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensPaywallForNewUserAndMainScreenOnceBought() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertEquals(UiPayment.class.getName(), openedAfterTimer(splash));
        assertTrue(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE, Color.BLACK).contains(splash.txt_loading.getCurrentTextColor()));

        // A fresh billing object writes the same preferences file, so the second splash built
        // below sees the purchase.
        Store.buy(new BaseInappPurchase(splash), Store.YEAR);
        assertEquals(MainActivity.class.getName(), openedAfterTimer(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }
}
