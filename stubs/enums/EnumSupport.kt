// Stand-in for DivKit's storage layer (unserved Yandex mobile ads SDK), called only from the unreached
// executeStatements of app.div.binding.DivBackgroundHelper.
package enums

object EnumSupport {
    /** The action-on-error value is already its ordinal. */
    @JvmStatic
    fun ordinal(value: Int): Int = value
}
