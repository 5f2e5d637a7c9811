// Stand-in for the store's public app pages (play.google.com/store/apps/details), which the update
// check reads with jsoup. A tiny HTTP server on 127.0.0.1 serves, for each package named in a data
// file, a page whose `div.xg1aie` holds the package's "Updated on" date; any other package gets 404.
//
// Data file format (java.util.Properties, UTF-8): one line per package,
//     <package name>=<date as "MMM dd, yyyy", English month>
// e.g.
//     com.example.notes=Mar 05, 2024
// Lines starting with # are comments.
//
// Point the app at it with the system property storepage.base (see app.dallerix.StorePage):
//     val server = StorePageServer.start(File("store-dates.properties"))
//     System.setProperty("storepage.base", server.base)
// or run main(dataFile, port) and pass -Dstorepage.base=http://127.0.0.1:<port> to the app's run.
package storepage

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties

class StorePageServer private constructor(private val dates: Properties, port: Int) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base address to give storepage.base, e.g. http://127.0.0.1:43125 */
    val base: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/store/apps/details") { exchange -> answer(exchange) }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty()
        // Only the id parameter is read. The store localizes its page by the hl parameter and the
        // locale, but here every request gets the same English page with the date exactly as the
        // data file writes it.
        val id = query.split('&')
            .map { it.split('=', limit = 2) }
            .firstOrNull { it[0] == "id" && it.size == 2 }
            ?.let { URLDecoder.decode(it[1], "UTF-8") }
        val date = id?.let { dates.getProperty(it) }
        val (code, body) = if (date == null) 404 to "<html><body>Not found</body></html>"
        else 200 to "<html><body><h1>$id</h1><div>Updated on</div><div class=\"xg1aie\">$date</div></body></html>"
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun stop() = server.stop(0)

    companion object {
        /** Serves the dates of [dataFile]; port 0 picks a free port. */
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: File, port: Int = 0): StorePageServer {
            val dates = Properties()
            dataFile.reader(Charsets.UTF_8).use { dates.load(it) }
            return StorePageServer(dates, port)
        }

        /** Arguments: the data file, and optionally the port. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(File(args[0]), args.getOrNull(1)?.toInt() ?: 0)
            println("storepage.base=${server.base}")
        }
    }
}
