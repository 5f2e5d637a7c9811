/*
 * Four outcomes of an update check: found, up to date, not live, or failed.
 */
package app.ads.di;

public enum UpdateStatus {
    NEW_UPDATE_AVAILABLE,
    ALREADY_UPDATED,
    APP_NOT_LIVE,
    FAILED_TO_GET_UPDATE,
}
