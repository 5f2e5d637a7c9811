// Stand-in for the Kotlin stdlib's internal "not yet computed" marker, used by lazy.UnsafeLazy.
package lazy

internal object Uninitialized
