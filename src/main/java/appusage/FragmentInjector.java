package appusage;

/**
 * Injector of the app-usage Hilt fragment (Hilt *_GeneratedInjector); nothing is injected.
 */
public interface FragmentInjector {
}
