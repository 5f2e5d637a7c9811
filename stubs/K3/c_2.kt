// Stand-in for UMP's FormError (shrunk K3.c_2; UMP is not served).
package K3

class c_2(@JvmField val code: Int, @JvmField val message: String)
