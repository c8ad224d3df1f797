/*
 * Converts VideoMetadata to JSON with a lazily built Gson whose adapters come from a lazily loaded
 * config. When the config is disabled, a plain Gson is used instead. Any failure other than
 * AssertionError is logged and yields "{}".
 */
package com.alvalix.ve.data

import com.alvalix.ve.settings.MetadataOptimizationConfig
import com.alvalix.ve.settings.MetadataOptimizationConfigSetting
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

object MetaDataManager {
    /**
     * Loaded once on first use. If loading throws, the error is logged and a default-constructed
     * config is kept from then on.
     */
    val config: MetadataOptimizationConfig by lazy {
        runCatching {
            obtainConfig(MetadataOptimizationConfigSetting::class)
        }.onFailure {
            BLog.error("MetaDataManager", "Failed to get config!: ${it.message}")
        }.getOrDefault(MetadataOptimizationConfig())
    }

    /**
     * Building this reads config first. The blacklist becomes MetadataSerializer's per-key length
     * limits.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(DouyinMetadata::class.java, MetadataSerializer(config.blackList))
            .registerTypeAdapter(DraftInfo::class.java, EmptyFieldRemovalSerializer(DraftInfo::class.java))
            .registerTypeAdapter(CommercialParams::class.java, EmptyFieldRemovalSerializer(CommercialParams::class.java))
            .create()
    }

    fun VideoMetadata?.toJson(): String {
        return runCatching {
            if (!config.enable) {
                // Because runCatching is inline, this return exits toJson directly and bypasses
                // the fold below.
                return Gson().toJson(this)
            }

            gson.toJson(this)
        }.fold(
            onSuccess = {
                it
            },
            onFailure = {
                (it as? AssertionError)?.let { throw it }
                BLog.error("MetaDataManager", "Failed to convert metadata to json: ${it.message}")
                "{}"
            }
        )
    }
}
