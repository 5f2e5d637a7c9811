// Stand-in for Glide model-loading internals (Glide is served, these shrunk shapes are not), called only
// from the unreached loader parts of app.div.binding.DivBackgroundHelper.
package modelloading

import android.content.res.AssetManager
import com.bumptech.glide.load.data.DataFetcher

open class DataLoader
class LoaderRegistry
class LoaderCache(val maxSize: Long)
class AssetDataLoader(val manager: AssetManager, val kind: Int, val source: AssetFetcherSource) : DataLoader()
interface LoaderBuilder {
    fun build(registry: LoaderRegistry): DataLoader
}
interface AssetFetcherSource {
    fun buildFetcher(manager: AssetManager, path: String): DataFetcher<*>
}
