/*
 * Loads the algorithmConfig.json text for a resource id and keeps non-empty results in an
 * in-memory cache. On a miss, getAlgorithmConfig resolves the effect through
 * tryGetEffectByIdWithDownload, which fetches it by id and panel and pushes an updated item to the
 * repository. It then reads the file from the effect's unzip directory on the IO dispatcher.
 */
package com.bytedance.dreamina.utils.bach.core

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.getEffectType
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.resource.toArtistsEffectItem
import com.mimenix.libeffect.repository.CommonRepositoryWrapper
import com.mimenix.libeffectapi.util.convertToArtistEffectItem
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AlgorithmConfigFetcher {
    /**
     * Shared by concurrent callers; this object only adds entries and never removes them.
     */
    private val configCache = ConcurrentHashMap<String, String>()

    suspend fun getAlgorithmConfig(bachResourceId: String): String {
        // 优先命中缓存
        var config: String? = configCache[bachResourceId]
        if (!config.isNullOrEmpty()) return config

        val effect = tryGetEffectByIdWithDownload(bachResourceId)
        // 加载 algorithmConfig.json
        val configFile = PolarisFileWrapper(effect?.unzipPath ?: "", "algorithmConfig.json")
        // A missing file returns an empty string and caches nothing, so a later call tries the
        // lookup again.
        if (!withContext(Dispatchers.IO) { configFile.exists() }) {
            BLog.e("AlgorithmConfigFetcher", "getAlgorithmConfig: ${configFile.path} not exists")
            return ""
        }
        // A read failure is swallowed and config keeps its earlier null or empty value, so the
        // result is an empty string.
        runCatching {
            val text = withContext(Dispatchers.IO) { configFile.readText() }
            if (text.isNotEmpty()) {
                configCache[bachResourceId] = text
            }
            config = text
        }
        return config ?: ""
    }

    suspend fun tryGetEffectByIdWithDownload(
        bachResourceId: String,
        panel: String = EffectPanel.GAME_PLAY_OLD.label
    ): Effect? {
        if (bachResourceId.isEmpty()) return null
        val key = DetectEffectCacheKey(bachResourceId, panel)
        val effect = CommonRepositoryWrapper.getEffectByIdWithDownload(key.bachResourceId, panel = key.panel)
        if (effect != null) {
            // 下载后同步更新资源信息
            val item: ArtistsEffectItem = effect.convertToArtistEffectItem(
                Constants.EffectType.from(effect.getEffectType())
            ).toArtistsEffectItem()
            // Runs only after a successful fetch and turns the effect into the repository's item
            // form.
            CommonRepositoryWrapper.updateEffectItem(item)
        }
        return effect
    }

    data class DetectEffectCacheKey(
        val bachResourceId: String,
        val panel: String
    )
}
