/*
 * Follows the app's screens the way a user who only waits would: it starts the launcher activity,
 * prints its texts, lets seven seconds of main-looper time pass, then follows whichever activity
 * that screen started. texts is also used by UiPaymentTest to read a screen's labels.
 */
package com.prineren.survivalgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as its launcher would, and prints each screen it reaches with its visible texts. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The loop ends only when a screen has started no activity during its idle window.
        while (intent != null) {
            // The intent's component must name an Activity subclass, or asSubclass throws
            // ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getSimpleName());
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            // Advancing the looper clock runs delayed posts such as timers, which is what lets a
            // screen start its successor.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** The texts of the shown text views under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown checks the whole ancestor chain, so a view under a hidden parent contributes
        // nothing.
        if (!view.isShown()) {
            return out;
        }
        // Buttons extend TextView, so their labels are collected too; empty texts are dropped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // The loop condition doubles as the type check, so plain views loop zero times; children
        // are visited depth first in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
