/*
 * Lists four native-ad sizes, from the one-row banner up to the largest.
 */
package app.ads.di;

/**
 * Constant order fixes ordinal() and values(), so add new constants at the end.
 */
public enum NativeAdSize {
    SMALL_BANNER,
    SMALL,
    MEDIUM,
    LARGE,
}
