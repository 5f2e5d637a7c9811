package app.ads;

/**
 * Injector of AcListApps (Hilt AcListApps_GeneratedInjector); nothing is injected.
 */
public interface ListAppsInjector {
}
