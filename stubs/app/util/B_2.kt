// Stand-in for Glide's Option.CacheKeyUpdater under its shrunk name app.util.B_2 (AppUtils
// implements it): d writes an option's value into a cache key.
package app.util

import java.security.MessageDigest

interface B_2 {
    fun d(bytes: ByteArray, value: Any?, digest: MessageDigest)
}
