// Stand-in for Firebase's Deferred.DeferredHandler (shrunk u4.a_2; Firebase is not served): e gets
// the provider once it is available.
package u4

interface a_2 {
    fun e(android: b_2)
}
