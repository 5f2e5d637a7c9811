// Stand-in for Firebase Remote Config's client exception (shrunk E4.c_2).
package E4

class c_2(message: String, cause: Throwable?) : Exception(message, cause)
