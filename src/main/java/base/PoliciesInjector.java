package base;

/**
 * Injector of AcPolicies (Hilt AcPolicies_GeneratedInjector); nothing is injected.
 */
public interface PoliciesInjector {
}
