package app.apps;

/**
 * Injector of FragmentUnInstaller (Hilt FragmentUnInstaller_GeneratedInjector); nothing is injected.
 */
public interface SelectionFragmentInjector {
}
