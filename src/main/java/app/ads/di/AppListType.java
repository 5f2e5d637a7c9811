/*
 * Three kinds of app list: update check, default apps and installed apps.
 */
package app.ads.di;

public enum AppListType {
    CHECK_APPS_UPDATE,
    DEFAULT_APPS,
    INSTALLED_APPS,
}
