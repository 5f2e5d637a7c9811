// Stand-in for Crashlytics' HTTP GET request (Crashlytics is not served): e holds
// the headers; r() sends nothing and gives an empty response.
package settings

class HttpGetRequest(@JvmField val url: String, @JvmField val query: Map<String, String>) {
    @JvmField val e = HashMap<String, String>()

    fun r(): Response = Response(0, null)

    class Response(@JvmField val code: Int, @JvmField val body: String?)
}
