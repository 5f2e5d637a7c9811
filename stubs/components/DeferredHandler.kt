// Stand-in for Firebase's Deferred.DeferredHandler (Firebase is not served): e gets
// the provider once it is available.
package components

interface DeferredHandler {
    fun e(android: u4.b_2)
}
