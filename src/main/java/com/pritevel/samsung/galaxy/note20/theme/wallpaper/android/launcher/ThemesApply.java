/*
 * Shows a screen listing eleven launcher rows, labels each row installed or not installed, and,
 * when a row is clicked and the helper reports that launcher missing, offers to open its store
 * page. onCreate binds the views, starts two native ad loads and one banner load, and checks the
 * launcher labels once against the package list from getLauncherPackages. It then shows an
 * instruction dialog and attaches one click handler per row. Each native ad passes from its
 * loader's callback through populateAdView into its own frame and is kept in a field, so it can be
 * destroyed when replaced and again in onDestroy. All row handlers share one dialog builder and
 * one result flag.
 */
package com.pritevel.samsung.galaxy.note20.theme.wallpaper.android.launcher;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pritevel.samsung.galaxy.note20.theme.wallpaper.android.launcher.launchers.Launcher;
import com.pritevel.samsung.galaxy.note20.theme.wallpaper.android.launcher.launchers.LauncherHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * All state below belongs to one activity instance. When the system recreates the activity,
 * onCreate runs again and repeats every ad load, every label check and the startup dialog.
 */
public class ThemesApply extends AppCompatActivity {

    /**
     * Set when the instance is constructed and refers to the activity itself. Its only use is as
     * the dialog builder's context, which ties every dialog built here to this activity's window.
     */
    private final Context context = this;
    /**
     * Boxed flag that starts false. Each click handler overwrites it with its own installed check
     * and reads it straight back, so its value has no meaning from one click to the next.
     */
    private Boolean launcherInstalled = false;
    /**
     * Each launcher field is set from the matching LauncherHelper getter when its row is clicked,
     * and is then only passed to isInstalled. A field stays null until its row is first clicked.
     */
    private Launcher soloLauncher;
    private Launcher apusLauncher;
    private Launcher holaLauncher;
    private Launcher goLauncher;
    private Launcher chitahLauncher;
    private Launcher apexLauncher;
    private Launcher novaLauncher;
    private Launcher adwLauncher;
    private Launcher smartLauncher;
    private Launcher aviateLauncher;
    private Launcher cLauncher;
    /**
     * Created once in onCreate and shared by the startup dialog and every missing-launcher dialog.
     * Each handler sets the title, message, icon and both buttons again before calling show(),
     * which builds and shows a fresh dialog from whatever settings the builder holds at that
     * moment.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * The native ads now shown in the top and bottom frames. Each is null until its loader first
     * delivers an ad, and is kept so it can be destroyed when replaced or when the activity ends.
     */
    private UnifiedNativeAd firstNativeAd, secondNativeAd;
    /**
     * Clickable rows, one per launcher. Their click handlers are attached at the end of onCreate.
     */
    LinearLayout apexButton, novaButton, adwButton, smartButton, aviateButton, cLauncherButton, chitahButton, goButton, holaButton, soloButton, apusButton;
    /**
     * Status labels, one per launcher. onCreate sets each to installed or not installed from the
     * launcher package list.
     */
    TextView apexStatusText, novaStatusText, adwStatusText, chitahStatusText, smartStatusText, aviateStatusText, cLauncherStatusText, soloStatusText, goStatusText, holaStatusText, apusStatusText;

    /**
     * Container for the top native ad. loadTopAd assigns it before the request starts, so it is
     * already set when the ad listener's onAdLoaded runs.
     */
    FrameLayout topAdFrame;

    /**
     * Container for the bottom native ad. loadBottomAd assigns it before the request starts, so it
     * is already set when its ad listener runs.
     */
    FrameLayout bottomAdFrame;



    /**
     * Requests one native ad for the top frame, using the ad unit id from the ads_native string
     * resource. The builder is given the loaded-ad callback, muted video options and an ad
     * listener before build() and loadAd(). The result comes back later through those callbacks,
     * not through this method.
     */
    private void loadTopAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ads_native));

        // Stored in the field so the listener's onAdLoaded can reveal the frame after a successful
        // load.
        topAdFrame = findViewById(R.id.ads_framelayout);

         builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The ad being replaced has destroy() called on it before the field is overwritten. The
                // field holds only the ad now shown in the top frame, and is null until the first
                // load.
                if (firstNativeAd != null) {
                    firstNativeAd.destroy();
                }
                firstNativeAd = unifiedNativeAd;
                // Looks the frame up again by the same id, so it is the same view that topAdFrame
                // refers to.
                FrameLayout frameLayout = findViewById(R.id.ads_framelayout);
                // Inflated with no parent so it can be added to the frame below. The root of the
                // native_ads layout must be a UnifiedNativeAdView, or this cast throws.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ads, null);
                // Fills the new view from the ad before it is attached to the frame.
                populateAdView(unifiedNativeAd, adView);
                // Removes the view of any earlier ad, so the frame never holds more than one ad
                // view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });


        // Any video in the returned ad starts with its sound off.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();


        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // Applies the muted video setting to the native ads this loader returns.
        builder.withNativeAdOptions(adOptions);

        // The failure callback is empty. After a failed load the frame keeps whatever visibility
        // it already had, and nothing retries the request.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Reveals the frame only on success. The ad view itself is added by the native ad
                // callback above, not here.
                topAdFrame.setVisibility(View.VISIBLE);
            }
        }).build();

        // Starts the asynchronous request. The hard-coded value marks one device as a test device
        // for this request only.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB").build());

    }

    /**
     * Follows the same steps as loadTopAd with the same ad unit id. It targets the
     * ads_framelayout1 frame and the secondNativeAd field instead.
     */
    private void loadBottomAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ads_native));

        // Stored before the load starts, so the listener below can make this frame visible.
        bottomAdFrame = findViewById(R.id.ads_framelayout1);

         builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Same handling as the top frame. This ad is kept in its own field so that neither
                // frame calls destroy() on the ad the other frame is showing.
                if (secondNativeAd != null) {
                    secondNativeAd.destroy();
                }
                secondNativeAd = unifiedNativeAd;
                // The same view as bottomAdFrame, looked up again by id.
                FrameLayout frameLayout = findViewById(R.id.ads_framelayout1);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ads, null);
                populateAdView(unifiedNativeAd, adView);
                // Removes the previous view so the frame holds at most one ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });


        // Video in the bottom ad also starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // As with the top ad, a failed load leaves the frame's visibility unchanged and is not
        // retried.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bottomAdFrame.setVisibility(View.VISIBLE);
            }
        }).build();

        // Starts the bottom request with the same test-device marking as the top one.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB").build());

    }

    /**
     * Binds one native ad to an inflated ad view in three stages. It registers each asset view
     * with adView, fills each view from the ad, and only then hands the ad to adView. Every id
     * looked up here must exist in the native_ads layout, because each getter's result is used
     * without a null check.
     */
    public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Unlike every asset view below, the media view is never hidden by this method.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        // The headline set next has no null check. Every asset after it is optional and is checked
        // first.
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Hide the optional assets the ad does not provide.
        if (nativeAd.getBody() == null) {
            // A missing body is hidden with INVISIBLE, which keeps its space in the layout so the
            // views around it do not shift. The other text assets do the same.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            // A missing call to action hides the button but keeps its space.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // The icon is the only asset hidden with GONE, so a missing icon gives up its space
            // and neighbouring views can move into it.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            // Made visible only after its drawable has been set.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            // The price is often absent, for example for ads that are not app installs. The view
            // is then hidden but its space is kept.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            // Store name is handled like price: hidden but still taking space when missing.
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            // Checking for a null Double here means floatValue() in the else branch never unboxes
            // null. That branch converts the rating to the float that RatingBar expects.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            // A missing advertiser name hides the view and keeps its space.
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view has been registered and filled. This links the ad to
        // the view and its registered assets.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Lifecycle callbacks are registered only when vc.hasVideoContent() is true. The callback adds nothing
        // beyond its super call.
        if (vc.hasVideoContent()) {

            // Register for video lifecycle events.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }


    // Package names of all apps that have a launcher activity.
    protected List<String> getLauncherPackages() {
        final Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // A flags value of 0 asks for no extra match data. An app with several launcher activities
        // gives one entry per activity, so the list can hold duplicates. Callers only use
        // contains(), so duplicates do not matter.
        final List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, 0);
        final List<String> packages = new ArrayList<String>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            // Only the package name of each match is kept; the activity details are dropped.
            packages.add(resolveInfo.activityInfo.applicationInfo.packageName);
        }
        return packages;
    }

    /**
     * Sets the layout first, because every findViewById below depends on it. The installed labels
     * are computed only here. They are not updated if a launcher is installed or removed while
     * this activity stays alive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_apply);

        // The apex label is assigned before the other status labels, but all of them are set
        // before the checks below read them.
        this.apexStatusText = (TextView) findViewById(R.id.apexinstall);
        TextView cLauncherText = (TextView) findViewById(R.id.ctext);
        TextView novaText = (TextView) findViewById(R.id.novatext);
        TextView adwText = (TextView) findViewById(R.id.adwtext);
        TextView chitahText = (TextView) findViewById(R.id.cheetahtext);
        TextView smartText = (TextView) findViewById(R.id.smarthtext);
        TextView aviateText = (TextView) findViewById(R.id.yahootext);
        TextView soloText = (TextView) findViewById(R.id.solotext);
        TextView goText = (TextView) findViewById(R.id.gotext);
        TextView holaText = (TextView) findViewById(R.id.holatext);
        TextView apusText = (TextView) findViewById(R.id.apustext);

        // These status fields must be assigned before the package checks below call setText on
        // them, or those calls throw.
        this.novaStatusText = (TextView) findViewById(R.id.novatextinstall);
        this.adwStatusText = (TextView) findViewById(R.id.adwtextinstall);
        this.chitahStatusText = (TextView) findViewById(R.id.cheetahtextinstall);
        this.smartStatusText = (TextView) findViewById(R.id.smarthtextinstall);
        this.aviateStatusText = (TextView) findViewById(R.id.yahootextinstall);
        this.cLauncherStatusText = (TextView) findViewById(R.id.ctextinstall);
        this.soloStatusText = (TextView) findViewById(R.id.solotextinstall);
        this.goStatusText = (TextView) findViewById(R.id.gotextinstall);
        this.holaStatusText = (TextView) findViewById(R.id.holatextinstall);
        this.apusStatusText = (TextView) findViewById(R.id.apustextinstall);

        // Both calls only start their requests and return at once. The ads fill their frames later
        // on the callbacks while the rest of onCreate carries on.
        loadTopAd();
        loadBottomAd();

        // Queried once and reused for all eleven checks, so the package manager is asked only
        // once. Each check is an exact package-name match. For example, a list that holds just one
        // of the eleven packages labels that row installed and the other ten not installed.
        List<String> apps = getLauncherPackages();

        if (apps.contains("com.anddoes.launcher")) {
            apexStatusText.setText("installed");
        } else {
            apexStatusText.setText("not installed");
        }

        // Each row's label depends only on the package string in its own check, not on the row's
        // name or its position.
        if (apps.contains("com.teslacoilsw.launcher")) {
            novaStatusText.setText("installed");
        } else {
            novaStatusText.setText("not installed");
        }

        if (apps.contains("org.adw.launcher")) {
            adwStatusText.setText("installed");
        } else {
            adwStatusText.setText("not installed");
        }

        if (apps.contains("ginlemon.flowerfree")) {
            smartStatusText.setText("installed");
        } else {
            smartStatusText.setText("not installed");
        }

        if (apps.contains("com.tul.aviate")) {
            aviateStatusText.setText("installed");
        } else {
            aviateStatusText.setText("not installed");
        }

        if (apps.contains("com.cma.launcher.lite")) {
            cLauncherStatusText.setText("installed");
        } else {
            cLauncherStatusText.setText("not installed");
        }


        // This package and the one in the previous check are different strings, so their two rows
        // are decided independently.
        if (apps.contains("com.cm.launcher")) {
            chitahStatusText.setText("installed");
        } else {
            chitahStatusText.setText("not installed");
        }

        if (apps.contains("com.gau.go.launcherex")) {
            goStatusText.setText("installed");
        } else {
            goStatusText.setText("not installed");
        }

        if (apps.contains("com.hola.launcher")) {
            holaStatusText.setText("installed");
        } else {
            holaStatusText.setText("not installed");
        }

        // Each label gets one of two fixed strings and no other value.
        if (apps.contains("home.solo.launcher.free")) {
            soloStatusText.setText("installed");
        } else {
            soloStatusText.setText("not installed");
        }

        if (apps.contains("com.apusapps.launcher")) {
            apusStatusText.setText("installed");
        } else {
            apusStatusText.setText("not installed");
        }

        ((AdView) findViewById(R.id.adView_2)).loadAd(new AdRequest.Builder().build());

        // The row ids must exist in the layout. A missing id gives null, and the
        // setOnClickListener call on that row would then throw.
        apexButton = (LinearLayout) findViewById(R.id.apex);
        novaButton = (LinearLayout) findViewById(R.id.nova);
        adwButton = (LinearLayout) findViewById(R.id.adw);
        smartButton = (LinearLayout) findViewById(R.id.smart);
        aviateButton = (LinearLayout) findViewById(R.id.aviate);
        cLauncherButton = (LinearLayout) findViewById(R.id.clancher);
        chitahButton = (LinearLayout) findViewById(R.id.chitah);
        goButton = (LinearLayout) findViewById(R.id.go);
        holaButton = (LinearLayout) findViewById(R.id.hola);
        soloButton = (LinearLayout) findViewById(R.id.solo);
        apusButton = (LinearLayout) findViewById(R.id.apus);
        // Built from this.context, so the dialogs belong to this activity.
        this.dialogBuilder = new AlertDialog.Builder(this.context);
        // Startup instruction dialog whose single negative button just cancels it.
        this.dialogBuilder.setTitle("Action Required !").setIcon(R.mipmap.launcher50).setMessage("To apply this theme, choose one of the following launchers.").setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Shown on every onCreate, so it appears again after each recreation. The builder keeps
        // these settings, including this negative button, until a handler sets its own.
        this.dialogBuilder.create().show();

        // Every row handler follows one pattern. It fetches the launcher object from
        // LauncherHelper and calls isInstalled with this activity and its own package name. Only
        // when that returns false does it show a dialog from the shared builder, whose Yes button
        // opens the launcher's store page. When isInstalled returns true, the handler itself does
        // nothing further.
        this.soloButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soloLauncher = LauncherHelper.getSoloLauncher();
                // The result is stored in the shared field and read on the next line. That read
                // unboxes it, so isInstalled must not yield null here. This decision comes from
                // the helper, not from the package list that set the labels.
                launcherInstalled = LauncherHelper.isInstalled(soloLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    // Setting both buttons replaces the startup dialog's OK button in the shared
                    // builder. No passes a null listener, so pressing it just closes the dialog.
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install SOLO launcher from Google play in order to apply this theme. Do you want to install Next Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The market: scheme is tried first. If no installed app handles it,
                            // startActivity throws ActivityNotFoundException, and the same
                            // package's page is opened over http instead.
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=home.solo.launcher.free")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "home.solo.launcher.free")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern. The store id it opens is the package this row's label was checked against
        // in onCreate.
        this.apusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apusLauncher = LauncherHelper.getApusLauncher();
                launcherInstalled = LauncherHelper.isInstalled(apusLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install APUS launcher from Google play in order to apply this theme. Do you want to install Next Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // market: link first, with the web page as the fallback when no
                                // app can handle it.
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.apusapps.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.apusapps.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern. The store page it opens matches the package checked for this row's label.
        this.holaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holaLauncher = LauncherHelper.getHolaLauncher();
                launcherInstalled = LauncherHelper.isInstalled(holaLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install Hola launcher from Google play in order to apply this theme. Do you want to install Aviate Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Opens the store page through the market: scheme, falling back to
                                // the http page on ActivityNotFoundException.
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.hola.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.hola.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern, using the package from this row's label check.
        this.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLauncher = LauncherHelper.getGoLauncher();
                launcherInstalled = LauncherHelper.isInstalled(goLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install GO launcher from Google play in order to apply this theme. Do you want to install Smart Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Same market-then-web order as the other handlers.
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.gau.go.launcherex")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.gau.go.launcherex")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // setCancelable(true) appears in only some handlers. It matches the builder's default, so
        // back press and outside taps close the dialog in every handler alike.
        this.chitahButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chitahLauncher = LauncherHelper.getChitahLauncher();
                launcherInstalled = LauncherHelper.isInstalled(chitahLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install Chita launcher from Google play in order to apply this theme. Do you want to install ADW Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // market: link first; the web page is used only if no app handles
                                // that scheme.
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.cm.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.cm.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern. Its store id matches the first package checked in onCreate.
        this.apexButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apexLauncher = LauncherHelper.getApexLauncher();
                launcherInstalled = LauncherHelper.isInstalled(apexLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install Apex launcher from Google play in order to apply this theme. Do you want to install Apex Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.anddoes.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.anddoes.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern. The store id matches this row's label check.
        this.novaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                novaLauncher = LauncherHelper.getNovaLauncher();
                launcherInstalled = LauncherHelper.isInstalled(novaLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install Nova launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.teslacoilsw.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.teslacoilsw.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern, with the store id from this row's label check.
        this.adwButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adwLauncher = LauncherHelper.getAdwLauncher();
                launcherInstalled = LauncherHelper.isInstalled(adwLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install ADW launcher from Google play in order to apply this theme. Do you want to install ADW Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.adw.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "org.adw.launcher")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern; this handler does not call setCancelable, which leaves the builder's
        // cancelable state unchanged.
        this.smartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartLauncher = LauncherHelper.getSmartLauncher();
                launcherInstalled = LauncherHelper.isInstalled(smartLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install Smart launcher from Google play in order to apply this theme. Do you want to install Smart Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ginlemon.flowerfree")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "ginlemon.flowerfree")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Same pattern, with the store id from this row's label check.
        this.aviateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aviateLauncher = LauncherHelper.getAviateLauncher();
                launcherInstalled = LauncherHelper.isInstalled(aviateLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install Aviate launcher from Google play in order to apply this theme. Do you want to install Aviate Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.tul.aviate")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.tul.aviate")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

        // Last of the eleven handlers, with the same pattern and the same market-then-web order.
        this.cLauncherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cLauncher = LauncherHelper.getCLauncher();
                launcherInstalled = LauncherHelper.isInstalled(cLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder.setTitle("Launcher not installed").setMessage("You have to install C launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.cma.launcher.lite")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.cma.launcher.lite")));
                            }
                        }
                    }).setNegativeButton("No", null).show();
                }
            }
        });

    }

    /**
     * Runs when the activity is being destroyed, after which none of these ads can be shown again.
     */
    @Override
    protected void onDestroy() {
        // Releases the ads still shown, as each loader does for the ad it replaces.
        if (firstNativeAd != null) {
            // Non-null only if the top loader delivered at least one ad.
            firstNativeAd.destroy();
        }
        if (secondNativeAd != null) {
            // Non-null only if the bottom loader delivered at least one ad.
            secondNativeAd.destroy();
        }
        // Called last, so both ads are released before the activity's own teardown.
        super.onDestroy();
    }

}
