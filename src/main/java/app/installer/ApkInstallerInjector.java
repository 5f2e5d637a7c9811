package app.installer;

/**
 * Injector of AcAPKInstaller (Hilt AcAPKInstaller_GeneratedInjector); nothing is injected.
 */
public interface ApkInstallerInjector {
}
