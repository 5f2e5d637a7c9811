package aboutactions;

/**
 * Injector of AboutFragment (Hilt AboutFragment_GeneratedInjector); nothing is injected.
 */
public interface AboutFragmentInjector {
}
