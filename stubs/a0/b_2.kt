// Stand-in for DataStore's CorruptionHandler under its shrunk name a0.b_2 (AppUtils implements
// it): f gives the value to use in place of corrupt data.
package a0

interface b_2 {
    fun f(exception: a_2): Any?
}
