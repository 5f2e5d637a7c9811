package base;

/**
 * Injector of AcUpdateAppNew (Hilt AcUpdateAppNew_GeneratedInjector); nothing is injected.
 */
public interface UpdateAppInjector {
}
