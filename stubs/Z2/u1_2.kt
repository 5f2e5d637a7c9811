// Stand-in for Crashlytics' HTTP GET request (shrunk Z2.u1_2; Crashlytics is not served): e holds
// the headers; r() sends nothing and gives an empty response.
package Z2

class u1_2(@JvmField val url: String, @JvmField val query: Map<String, String>) {
    @JvmField val e = HashMap<String, String>()

    fun r(): Response = Response(0, null)

    class Response(@JvmField val code: Int, @JvmField val body: String?)
}
