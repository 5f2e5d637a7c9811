package app.ads;

/**
 * Injector of AcSplash (Hilt AcSplash_GeneratedInjector); ActivityInjector sets its bannerAd.
 */
public interface SplashInjector {
}
