/*
 * base is re-read on every access, so a change to the property takes effect at once. Trailing
 * slashes are trimmed, so a base ending in "/" never yields a double slash before /store.
 */
package app.dallerix

/**
 * Where the store's app pages are read from. The base address is the system property
 * `storepage.base` when set (runs and tests point it at a local page server), else the store.
 */
object StorePage {
    const val DEFAULT_BASE = "https://play.google.com"

    val base: String
        get() = System.getProperty("storepage.base")?.trimEnd('/') ?: DEFAULT_BASE

    fun detailsUrl(packageName: String): String = "$base/store/apps/details?id=$packageName&hl=en"
}
