// Stand-in for Glide model-loading internals (Glide is served, these shrunk shapes are not), called only
// from the unreached loader parts of app.div.binding.DivBackgroundHelper.
package com.bumptech.glide.load.data

import android.content.res.AssetManager
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import java.io.IOException
import java.io.InputStream

/** Reads one asset as a stream, handing it on through Glide's real fetcher interface. */
class j_2(private val manager: AssetManager, private val path: String, val kind: Int) : DataFetcher<InputStream> {
    private var stream: InputStream? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            stream = manager.open(path)
            callback.onDataReady(stream)
        } catch (e: IOException) {
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {
        // Glide's asset fetchers swallow an IOException from close; this stub lets it escape
        // cleanup.
        stream?.close()
    }

    override fun cancel() {}

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
