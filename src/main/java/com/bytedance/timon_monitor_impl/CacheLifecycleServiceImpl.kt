/*
 * Feeds the "timon_cache" remote config into the cache environment. On init and on every config
 * update it reads the JSON for its key, parses it with Gson into TMCacheConfig, and rebuilds the
 * whole processor map handed to TMCacheEnv. Whether the service is enabled comes from the init
 * config flag when init config is enabled, and from the interface default otherwise.
 */
package com.bytedance.timon_monitor_impl

import android.app.Application
import com.bytedance.timonbase.ITMLifecycleService
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.TMInitialExtra
import com.bytedance.timonbase.TMInjection
import com.bytedance.timonbase.TMLogger
import com.bytedance.timonbase.apicache.ApiArgs
import com.bytedance.timonbase.apicache.filter.FilterFactory
import com.bytedance.timonbase.commoncache.CacheProcessor
import com.bytedance.timonbase.commoncache.StoreFactory
import com.bytedance.timonbase.commoncache.StrategyFactory
import com.bytedance.timonbase.commoncache.TMCacheConfig
import com.bytedance.timonbase.commoncache.TMCacheEnv
import com.bytedance.timonbase.config.TMConfigService
import com.bytedance.timonbase.config.TMInitConfigService

class CacheLifecycleServiceImpl : ITMLifecycleService {

    override fun configKey(): String = "timon_cache"

    override fun enable(): Boolean {
        // When init config is enabled, the "init.timon_cache.enable" flag decides, and a missing
        // flag counts as true.
        return if (TMEnv.isInitConfigEnabled()) {
            TMInitConfigService.getBoolean(
                "init.timon_cache.enable",
                true
            )
        } else {
            super.enable()
        }
    }

    override fun init(
        appId: Int,
        channelId: String,
        deviceIdGetter: () -> String,
        context: Application,
        initExtra: TMInitialExtra?
    ) {
        // If no config exists, the current processors stay as they are. Malformed JSON is
        // swallowed by runCatching and passed on as null, which installs an empty processor map.
        TMConfigService.getConfig(configKey())?.let { json ->
            val config = runCatching {
                TMInjection.gson.fromJson(json, TMCacheConfig::class.java)
            }.getOrNull()
            updateCacheConfig(config)
        }
    }

    override fun onConfigUpdate() {
        // This is the same parse as in init, so a changed config replaces the registered
        // processors rather than merging with them.
        TMConfigService.getConfig(configKey())?.let { json ->
            val config = runCatching {
                TMInjection.gson.fromJson(json, TMCacheConfig::class.java)
            }.getOrNull()
            updateCacheConfig(config)
        }
    }

    override fun release() {}

    // Registers one cache processor per api id of every group whose strategy is known.
    private fun updateCacheConfig(config: TMCacheConfig?) {
        // The map is built fresh on each call and installed in one step at the end, so processors
        // from an older config never survive.
        val processors = mutableMapOf<String, CacheProcessor<ApiArgs>>()
        config?.cacheGroups?.forEach { group ->
            val store = StoreFactory.getStore(group.store)
            val strategy = StrategyFactory.getStrategy(group.strategy, group.params)
            // A group whose strategy cannot be resolved is skipped entirely, and none of its api
            // ids get a processor.
            if (strategy == null) {
                return@forEach
            }
            val filter = FilterFactory.getCacheFilter(group.filter)
            group.apiIds.forEach {
                // Each key is the id passed through toInt and then rendered as a decimal string.
                // An id that appears in a later group overwrites the processor from an earlier
                // group.
                processors[it.toInt().toString()] = CacheProcessor(
                    strategy = strategy,
                    store = store,
                    identification = { api -> api.identification() },
                    filter = filter,
                    interceptListener = group.intercept
                )
            }
            TMLogger.i(
                "CacheEnv",
                "register ${group.apiIds} cache group with ${group.store}(store), ${group.strategy}(strategy)"
            )
        }
        TMCacheEnv.setCacheProcessors(processors)
    }
}
