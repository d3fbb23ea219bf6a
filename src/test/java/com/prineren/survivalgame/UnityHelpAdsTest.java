/*
 * Checks UnityHelpAds' reload window and close callback: a first showAd sets timeLoad, a second
 * one soon after leaves it unchanged yet still calls the callback, and a show on a finishing
 * activity also calls the callback exactly once.
 */
package com.prineren.survivalgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UnityHelpAdsTest {

    @Test
    public void showsAdThenSkipsAdsWithinReloadTime() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityHelpAds ads = UnityHelpAds.getInstance();
        ads.init(activity);
        AtomicInteger closed = new AtomicInteger();
        UnityHelpAds.timeLoad = 0;
        ads.showAd(activity, closed::incrementAndGet);
        long shown = UnityHelpAds.timeLoad;
        assertNotEquals(0, shown);
        // The short sleep means a second show that wrote timeLoad again would likely change it, so
        // an equal value shows the ad was skipped.
        Thread.sleep(10);
        ads.showAd(activity, closed::incrementAndGet);
        assertEquals(shown, UnityHelpAds.timeLoad);
        // The callback runs once per call whether the ad was shown or skipped.
        assertEquals(2, closed.get());
    }

    @Test
    public void adThatFailsToShowStillReportsClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityHelpAds.getInstance().init(activity);
        // Finishing the activity makes UnityAds.show report a show failure instead of a start and
        // completion.
        activity.finish();
        AtomicInteger closed = new AtomicInteger();
        UnityHelpAds.timeLoad = 0;
        UnityHelpAds.getInstance().showAd(activity, closed::incrementAndGet);
        assertEquals(1, closed.get());
    }
}
