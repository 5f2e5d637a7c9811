// Stand-in for kotlin's Result box (shrunk V6.i): b holds the value or the failure.
package V6

class i(@JvmField val b: Any?)
