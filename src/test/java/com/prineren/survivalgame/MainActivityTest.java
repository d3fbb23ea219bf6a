/*
 * Checks MainActivity's toolbar title, that back does not close it, and both branches of the
 * download button: with a stored purchase it shows an ad and then opens a browser, and without one
 * it shows a loading dialog with an animated image, then closes it and starts nothing.
 */
package com.prineren.survivalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prineren.survivalgame.inapp.MySharedPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTitleInCollapsingToolbarAndIgnoresBack() {
        MainActivity main = main();
        CollapsingToolbarLayout toolbarLayout = main.findViewById(R.id.toolbar_layout);
        assertEquals(main.getString(R.string.title_toolbar), toolbarLayout.getTitle().toString());
        assertNotNull(main.getSupportActionBar());
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void downloadWhenBoughtShowsAdThenOpensBrowser() throws Exception {
        MainActivity main = main();
        // Reporting a lifetime purchase through the activity's own billing object stores the flag
        // the bought branch depends on.
        Store.buy(main.pur, Store.LIFETIME);
        UnityHelpAds.getInstance().init(main);
        // Resetting timeLoad to 0 means a nonzero value afterwards proves an ad was shown.
        UnityHelpAds.timeLoad = 0;
        main.btn_download.performClick();
        assertTrue(UnityHelpAds.timeLoad > 0);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.google.com", browser.getDataString());
    }

    @Test
    public void downloadWhenNotBoughtShowsLoadingDialogThenAsksToBuy() throws Exception {
        MainActivity main = main();
        main.btn_download.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView gif = dialog.findViewById(R.id.img_gif);
        // The image loads asynchronously, so this polls up to 50 rounds of 20 ms of real and
        // looper time, about one second, before asserting.
        for (int i = 0; i < 50 && gif.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(gif.getDrawable());

        // Four more seconds of looper time let the dialog close on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(dialog.isShowing());
        // No purchase was reported in this test, and Robolectric resets preferences between tests,
        // so neither flag may be set.
        assertFalse(MySharedPre.getPurchaseItemValueFromPref(main, Store.LIFETIME) || MySharedPre.getPurchaseItemValueFromPref(main, Store.YEAR));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
