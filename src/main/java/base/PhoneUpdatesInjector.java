package base;

/**
 * Injector of AcPhoneUpdates (Hilt AcPhoneUpdates_GeneratedInjector); nothing is injected.
 */
public interface PhoneUpdatesInjector {
}
