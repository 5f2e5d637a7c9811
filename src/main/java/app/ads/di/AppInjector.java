package app.ads.di;

/**
 * Injector of SoftwareApp (Hilt SoftwareApp_GeneratedInjector); nothing is injected.
 */
public interface AppInjector {
}
