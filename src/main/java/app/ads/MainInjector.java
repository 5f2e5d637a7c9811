package app.ads;

/**
 * Injector of AcMain (Hilt AcMain_GeneratedInjector); nothing is injected.
 */
public interface MainInjector {
}
