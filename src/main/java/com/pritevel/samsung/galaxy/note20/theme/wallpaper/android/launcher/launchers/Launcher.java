package com.pritevel.samsung.galaxy.note20.theme.wallpaper.android.launcher.launchers;

/**
 * A home-screen launcher that can apply a theme: the intent action it takes a theme with, and the
 * extra that carries the theme's package name.
 */
public class Launcher {

    final String packageName;
    final String applyAction;
    final String themePackageExtra;

    Launcher(String packageName, String applyAction, String themePackageExtra) {
        this.packageName = packageName;
        this.applyAction = applyAction;
        this.themePackageExtra = themePackageExtra;
    }
}
