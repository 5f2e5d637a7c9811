// Stand-in for play-services-appset's storage exception (shrunk Q2.d_2).
package Q2

class d_2(message: String) : Exception(message)
