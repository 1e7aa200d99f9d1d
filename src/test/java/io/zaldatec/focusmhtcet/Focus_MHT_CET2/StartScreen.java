/*
 * Finds the screen class with Class.forName, using this class's package plus the screen name. A
 * wrong name therefore throws ClassNotFoundException, and a class that is not an Activity throws
 * ClassCastException. After 30 rounds of idling the main looper and sleeping 100 ms, about 3 s in
 * all, it prints the title and the view tree under the content view. It also prints any alert
 * still showing and the next activity the screen asked to start.
 */
package io.zaldatec.focusmhtcet.Focus_MHT_CET2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: does the host's part for one screen. Opens the screen named by -Dscreen with the
 * start value -Dstart, lets the main looper run, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void open() throws Exception {
        String screen = System.getProperty("screen", "Special_Events");
        Intent intent = new Intent().putExtra("APP_INVENTOR_START", System.getProperty("start", ""));
        Activity activity = Robolectric.buildActivity(Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("Screen " + screen + ", title \"" + activity.getTitle() + "\"");
        print(activity.findViewById(android.R.id.content), "  ");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("Alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Asked to open: " + next);
        }
    }

    /**
     * Prints depth first, one line per view, indenting two more spaces per level. Each line holds
     * the simple class name, plus the text of a TextView or a subclass such as Button, the last
     * loaded URL of a WebView, or each adapter item of a ListView on its own line.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" url ").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ListView) {
            for (int i = 0; i < ((ListView) view).getCount(); i++) {
                line.append("\n").append(indent).append("  - ").append(((ListView) view).getItemAtPosition(i));
            }
        }
        System.out.println(line);
        // A ListView's children are not visited, since its items are already printed from the
        // adapter.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
