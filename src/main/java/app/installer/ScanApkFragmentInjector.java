package app.installer;

/**
 * Injector of the APK installer's Hilt fragment (Hilt *_GeneratedInjector); nothing is injected.
 */
public interface ScanApkFragmentInjector {
}
