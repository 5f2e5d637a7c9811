package appusage;

/**
 * Injector of AcUsageDetail (Hilt AcUsageDetail_GeneratedInjector); nothing is injected.
 */
public interface UsageDetailInjector {
}
