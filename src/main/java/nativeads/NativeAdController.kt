/*
 * Holds one mutable flag that records whether this placement's ad was clicked.
 */
package nativeads

/** The click state of one native ad placement. */
class NativeAdController {
    @JvmField
    var adClicked = false
}
