package com.pritevel.samsung.galaxy.note20.theme.wallpaper.android.launcher.launchers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The launchers that ThemesApply offers, each with the package name its store link uses, and the
 * step that applies a theme through one of them.
 */
public class LauncherHelper {

    public static Launcher getApexLauncher() {
        return new Launcher("com.anddoes.launcher",
                "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME");
    }

    public static Launcher getNovaLauncher() {
        return new Launcher("com.teslacoilsw.launcher",
                "com.teslacoilsw.launcher.APPLY_ICON_THEME", "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE");
    }

    public static Launcher getAdwLauncher() {
        return new Launcher("org.adw.launcher",
                "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME");
    }

    public static Launcher getSmartLauncher() {
        return new Launcher("ginlemon.flowerfree",
                "ginlemon.smartlauncher.setGSLTHEME", "package");
    }

    public static Launcher getAviateLauncher() {
        return new Launcher("com.tul.aviate",
                "com.tul.aviate.SET_THEME", "THEME_PACKAGE");
    }

    public static Launcher getGoLauncher() {
        return new Launcher("com.gau.go.launcherex",
                "com.gau.go.launcherex.MyThemes.mythemeaction", "pkgname");
    }

    public static Launcher getSoloLauncher() {
        return new Launcher("home.solo.launcher.free",
                "home.solo.launcher.free.APPLY_THEME", "EXTRA_PACKAGENAME");
    }

    // No theme intent is known for the launchers below: they are asked in the same scheme, with a
    // <package>.APPLY_THEME action and the EXTRA_PACKAGENAME extra.

    public static Launcher getCLauncher() {
        return new Launcher("com.cma.launcher.lite",
                "com.cma.launcher.lite.APPLY_THEME", "EXTRA_PACKAGENAME");
    }

    public static Launcher getChitahLauncher() {
        return new Launcher("com.cm.launcher",
                "com.cm.launcher.APPLY_THEME", "EXTRA_PACKAGENAME");
    }

    public static Launcher getHolaLauncher() {
        return new Launcher("com.hola.launcher",
                "com.hola.launcher.APPLY_THEME", "EXTRA_PACKAGENAME");
    }

    public static Launcher getApusLauncher() {
        return new Launcher("com.apusapps.launcher",
                "com.apusapps.launcher.APPLY_THEME", "EXTRA_PACKAGENAME");
    }

    /**
     * Answers whether the launcher is installed. When it is, the launcher is asked to apply the
     * theme with the given package name; the context may be any Context, so the launcher starts
     * in a new task.
     */
    public static boolean isInstalled(Launcher launcher, Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(launcher.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Intent apply = new Intent(launcher.applyAction)
                .setPackage(launcher.packageName)
                .putExtra(launcher.themePackageExtra, packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(apply);
        return true;
    }
}
