// TEMPORARY: replaced when the real class lands. Stand-in for the app's ads.AdState, for
// DynamicHolder's native-ad click.
package ads

object AdState {
    @JvmField
    var wasAdClicked = false
}
