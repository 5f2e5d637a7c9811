// Stand-in for kotlinx.coroutines' Flow (shrunk w7.f_2), implemented by TaggedHolder's unreached
// flow operator.
package w7

interface f_2 {
    suspend fun f(scope: g)
}
