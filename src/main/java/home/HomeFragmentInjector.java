package home;

/**
 * Injector of FragmentAppHome (Hilt FragmentAppHome_GeneratedInjector); nothing is injected.
 */
public interface HomeFragmentInjector {
}
