/*
 * Loads a strategy config per channel through Forest and keeps the last accepted set in a shared
 * cache. fetchConfig starts two concurrent coroutines, one limited to local resources and one to
 * the network; each requests every channel in configTypeMap in parallel, parses the JSON body into
 * that channel's class and keeps the successes. Failed channels are logged and left out. The cache
 * is swapped as a whole under the instance lock, and callers read it by channel through getConfig.
 */
package unnamed

import com.bytedance.forest.Forest
import com.bytedance.forest.model.RequestParams
import com.bytedance.forest.model.Response
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.bean.config.ArgusBaseGeckoConfig
import com.bytedance.ies.argus.repository.GeckoConfigConst
import com.bytedance.ies.argus.util.ArgusGsonUtils
import com.bytedance.ies.bullet.forest.ForestLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * configTypeMap maps channel name to config class; getScope is invoked each time scope is read, so
 * each fetch launches in whatever scope it returns at that moment.
 */
class ExtraStrategyConfigManager(
    @JvmField val configTypeMap: Map<String, Class<out ArgusBaseGeckoConfig>>,
    private val getScope: () -> CoroutineScope
) {

    companion object {
        const val TAG = "ExtraStrategyConfig"
    }

    /**
     * Volatile so getConfig on any thread sees a newly assigned map without locking; the map is
     * replaced, never mutated in place.
     */
    @Volatile
    @JvmField
    var configCache = emptyMap<String, Any>()
    private val scope: CoroutineScope get() = getScope()

    fun fetchConfig() {
        val forest = ForestLoader.default
        // Without a default loader nothing is fetched and the cache keeps its current contents.
        if (forest == null) {
            ArgusLog.logException(
                tag = TAG, msg = "ForestLoader.default = null, can not fetch config"
            )
            return
        }
        // The two jobs run in no fixed order; if the online one finishes first with, say, two
        // channels, the later offline result finds a non-empty cache and is dropped.
        triggerFetchConfig(forest, true)
        triggerFetchConfig(forest, false)
    }

    /**
     * T is erased, so the cast yields null only for a missing channel; a wrong T surfaces where
     * the caller uses the value.
     */
    fun <T> getConfig(channel: String): T? {
        return configCache[channel] as? T
    }

    private fun triggerFetchConfig(forest: Forest, isOffline: Boolean) {
        scope.launch {
            val configMap = mutableMapOf<String, ArgusBaseGeckoConfig>()
            // One async per channel, all awaited together; requestConfig catches Exception, so one
            // failing channel normally does not fail the others.
            configTypeMap.map { entry ->
                val channel = entry.key
                val configType = entry.value
                async { channel to requestConfig(forest, channel, isOffline, configType) }
            }.awaitAll().forEach { pair ->
                val channel = pair.first
                val config = pair.second.first
                val msg = pair.second.second
                if (config != null) {
                    configMap[channel] = config
                } else {
                    ArgusLog.logException(
                        tag = TAG,
                        msg = "fetch $channel ${if (isOffline) "offline" else "online"} config failed, error=$msg"
                    )
                }
            }
            // offline results only fill an empty cache, online results always replace it
            synchronized(this@ExtraStrategyConfigManager) {
                if (configCache.isEmpty() || !isOffline) {
                    configCache = configMap.toMap()
                }
            }
        }
    }

    /**
     * Returns a config with a null message on success, or null with an error message on each
     * failure path; the request is synchronous and blocks the calling coroutine's thread.
     */
    fun requestConfig(
        forest: Forest, channel: String, isOffline: Boolean,
        configType: Class<out ArgusBaseGeckoConfig>
    ): Pair<ArgusBaseGeckoConfig?, String?> {
        try {
            // Offline reads only the local copy and online only the network, so the two jobs never
            // share a source.
            val params = RequestParams().apply {
                if (isOffline) {
                    onlyLocal = true
                } else {
                    onlyOnline = true
                }
            }
            val request = forest.createSyncRequest(
                url = GeckoConfigConst.getConfigUrl(channel), param = params
            )
            if (request == null) {
                return null to "create request failed"
            }
            val response: Response? = request.fetch()
            if (response == null || !response.isSucceed) {
                return null to "request failed, error=${response?.errorInfo}"
            }
            val body = response.provideBytes() ?: return null to "empty response"
            // Malformed JSON throws here and is turned into an error message by the catch below.
            val jsonObject = JSONObject(String(body))
            val config = ArgusGsonUtils.instance.transformJson(jsonObject, configType)
                ?: return null to "transform config to $configType failed"
            // Stamping the resource version and channel lets consumers of the cached config tell
            // which channel and version it came from.
            config.version = response.version
            config.channel = channel
            ArgusLog.logWarn(
                tag = TAG,
                msg = "finish fetch $channel, geckoVerison=${response.version},from=${response.from},size=${body.size}"
            )
            return config to null
        } catch (e: Exception) {
            return null to "exception=$e"
        }
    }

}
