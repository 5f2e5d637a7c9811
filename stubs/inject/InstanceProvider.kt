// Stand-in for a javax.inject-style provider under a recovered name (LazyFactory kind 14).
package inject

interface InstanceProvider {
    fun get(): Any?
}
