// Stand-in for Firebase Remote Config's config cache client: c() gives the cached
// container, none here. Only TaggedHolder's unreached rollouts parser uses it.
package rollouts

class ConfigCacheClient {
    fun c(): ConfigContainer? = null
}
