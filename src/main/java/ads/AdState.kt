/*
 * A plain shared field, reachable from Java as AdState.wasAdClicked through @JvmField.
 */
package ads

/** App-wide ad state: set when the user clicks a native ad. */
object AdState {
    @JvmField
    var wasAdClicked = false
}
