/*
 * Holds one shared DefaultModule, created when the class is first initialized.
 */
package app.di;

public final class ModuleHolder {

    public static final DefaultModule instance = new DefaultModule();
}
