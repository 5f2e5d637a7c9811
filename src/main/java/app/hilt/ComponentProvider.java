/*
 * Empty marker type, used as the entry-point class in FragmentComponentManager's component lookup.
 */
package app.hilt;

public interface ComponentProvider {
}
