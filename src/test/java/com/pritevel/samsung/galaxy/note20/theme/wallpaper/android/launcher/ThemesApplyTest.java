/*
 * Drives ThemesApply under Robolectric and checks what a user meets: the opening dialog, each
 * launcher's installed status, what a tap on a launcher starts, the store prompt and its links,
 * and the two ad slots. Launchers go on the shadow package manager, and ads are stocked with
 * AdLoader.place, before the activity starts, so setup sees them. Each step that can post work to
 * the main thread is followed by idling the main looper before anything is checked.
 */
package com.pritevel.samsung.galaxy.note20.theme.wallpaper.android.launcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ThemesApplyTest {

    private static final String NOVA = "com.teslacoilsw.launcher";
    private static final String APEX = "com.anddoes.launcher";

    private static ThemesApply start() {
        ThemesApply activity = Robolectric.buildActivity(ThemesApply.class).setup().get();
        // Setup can leave posted callbacks queued; idling runs them so that dialogs and ad loads
        // are in place before a test looks.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Puts a package on the device with an app-drawer (launcher) activity. */
    private static void installWithLauncherActivity(String packageName) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Installing the PackageInfo lets getPackageInfo find the package, and the Home activity
        // with a MAIN/LAUNCHER filter also lists it as an app-drawer entry.
        pm.installPackage(info);
        ComponentName home = new ComponentName(packageName, packageName + ".Home");
        pm.addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(home, filter);
    }

    private static AlertDialog clickAndGetDialog(View button) {
        button.performClick();
        shadowOf(getMainLooper()).idle();
        // This returns the latest dialog shown anywhere, so it is still the earlier dialog if the
        // click opened none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void opensWithActionDialogThatOkCloses() {
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Action Required !", shadowOf(dialog).getTitle().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void statusReadsInstalledOnlyForLaunchersOnTheDevice() throws Exception {
        installWithLauncherActivity(NOVA);
        ThemesApply activity = start();
        assertEquals("installed", ((TextView) activity.findViewById(R.id.novatextinstall)).getText().toString());
        // Nova was installed and Apex was not, so each status view reports on its own launcher
        // only.
        assertEquals("not installed", ((TextView) activity.findViewById(R.id.apexinstall)).getText().toString());
    }

    @Test
    public void clickOnInstalledLauncherAsksItToApplyThisTheme() throws Exception {
        installWithLauncherActivity(NOVA);
        ThemesApply activity = start();
        AlertDialog opening = ShadowAlertDialog.getLatestAlertDialog();

        // The tap opens no new dialog, so the latest dialog is still the opening one. Instead the
        // tap starts an apply intent whose action, package and extra key match LauncherHelper's
        // Nova entry, with this app's package name as the extra.
        assertEquals(opening, clickAndGetDialog(activity.findViewById(R.id.nova)));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());
        assertEquals(NOVA, apply.getPackage());
        assertEquals(activity.getPackageName(), apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void clickOnMissingLauncherOffersItsStorePageAndNoOnlyCloses() {
        ThemesApply activity = start();

        AlertDialog prompt = clickAndGetDialog(activity.findViewById(R.id.apex));
        assertEquals("Launcher not installed", shadowOf(prompt).getTitle().toString());
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=" + APEX), shadowOf(activity).getNextStartedActivity().getData());

        prompt = clickAndGetDialog(activity.findViewById(R.id.apex));
        press(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        // The store intent from the first prompt was already taken off the queue above, so null
        // here means that No started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storePromptFallsBackToWebPageWhenNoAppTakesMarketLinks() {
        String web = "http://play.google.com/store/apps/details?id=" + APEX;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browse";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Only the web link has an activity that resolves it, and with activity checking on,
        // starting an intent that nothing resolves throws ActivityNotFoundException. The test
        // therefore passes only if the prompt moves on to the web link once the market link cannot
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ThemesApply activity = start();

        press(clickAndGetDialog(activity.findViewById(R.id.apex)), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse(web), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void servedNativeAdFillsTopFrameAndBannerIsAskedForAnAd() throws Exception {
        String unit = RuntimeEnvironment.getApplication().getString(R.string.ads_native);
        // One ad is placed for the native unit named in the app's resources: it has a headline, a
        // body and a 4.5 rating, but no icon, price or video. The first load of that unit serves
        // it.
        AdLoader.place(unit, new UnifiedNativeAd("Headline", "Body", null, null, null, null, 4.5, null, false));
        ThemesApply activity = start();

        FrameLayout top = activity.findViewById(R.id.ads_framelayout);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(1, top.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) top.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) adView.getBodyView()).getText().toString());
        // With no icon in the ad, its view is gone, while the missing price only makes its view
        // invisible, so that view keeps its space.
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        // Only one ad was placed: the bottom frame's load gets none and stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ads_framelayout1).getVisibility());

        // AdView keeps the request it was loaded with in a private field, and the field stays null
        // until loadAd runs. Reading it by reflection therefore shows that the banner was asked
        // for an ad.
        Field request = AdView.class.getDeclaredField("request");
        request.setAccessible(true);
        assertNotNull(request.get(activity.findViewById(R.id.adView_2)));
    }
}
