// Stand-in for firebase-encoders-json's encoder builder (shrunk p4.d_2; Firebase is not served):
// a to d are its encoder maps and flags.
package p4

class d_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)
