/*
 * Starts the app the way a home screen would, by resolving the package's launch intent to its
 * activity class and running that activity through its lifecycle. It then prints the title and
 * message of the latest dialog and each label and value row on the screen. Nothing is asserted;
 * the output is for reading.
 */
package com.pritevel.samsung.galaxy.note20.theme.wallpaper.android.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start on Robolectric as its host: launches the manifest's launcher activity as a home
 * screen would and prints what the screen shows. Run: mvn -q test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names its component only by class name, so the class is loaded by
        // reflection and narrowed to Activity before Robolectric can build it.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(start, launch).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("[" + shadowOf(dialog).getTitle() + "] " + shadowOf(dialog).getMessage() + "\n");
        // The content root is taken to hold a ScrollView whose first child is the column of rows.
        ScrollView content = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup column = (ViewGroup) content.getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            // Only LinearLayout children count as rows; any other view in the column is skipped.
            if (column.getChildAt(i) instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) column.getChildAt(i);
                // A row's first two children are read as the label and value TextViews, and the
                // label is padded to 16 columns so the values line up.
                System.out.printf("%-16s %s%n", ((TextView) row.getChildAt(0)).getText(), ((TextView) row.getChildAt(1)).getText());
            }
        }
    }
}
