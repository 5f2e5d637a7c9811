package app.ads;

/**
 * Injector of AcScanUpdates (Hilt AcScanUpdates_GeneratedInjector); nothing is injected.
 */
public interface ScanUpdatesInjector {
}
