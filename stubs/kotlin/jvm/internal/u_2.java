// Stand-in for Kotlin's Ref.ObjectRef under its shrunk name kotlin.jvm.internal.u_2 (Java, since
// Kotlin sources may not declare the kotlin package): one mutable slot.
package kotlin.jvm.internal;

public final class u_2 {
    public Object element;
}
