// TEMPORARY: replaced when the real class lands. Stand-in for the app's
// nativeads.NativeAdController, for DynamicHolder's native-ad click.
package nativeads

class NativeAdController {
    @JvmField
    var adClicked = false
}
