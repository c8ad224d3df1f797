/*
 * Front end for artist effects that takes an ArtistApiConfig and creates data and file
 * repositories over its shared execution context. It hands file readiness checks and downloads to
 * the file repository.
 */
package com.ss.ugc.effectplatform.artistapi

import com.ss.ugc.effectplatform.BaseEffectPlatform
import com.ss.ugc.effectplatform.artistapi.listener.IEffectDownloadListener
import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel
import com.ss.ugc.effectplatform.artistapi.repository.EffectDataRepository
import com.ss.ugc.effectplatform.artistapi.repository.EffectFileRepository

class ArtistApiPlatform(@JvmField val config: ArtistApiConfig) : BaseEffectPlatform<ArtistApiConfig>(config) {
    private val effectDataRepository = EffectDataRepository(config.executionContext, config)
    private val effectFileRepository = EffectFileRepository(config.executionContext, config)

    fun isEffectFileReady(effect: ArtistEffectModel): Boolean {
        return effectFileRepository.hasEffectFile(effect)
    }

    fun downloadEffect(effect: ArtistEffectModel, listener: IEffectDownloadListener) {
        effectFileRepository.downloadEffect(effect, listener)
    }

    /**
     * Runs the base checks first, then throws IllegalArgumentException for the first of aid, app
     * or build version, devicePlatform or sdkVersion that is null or blank. A null config that
     * passes the base checks fails at aid.
     */
    override fun validateConfig(config: ArtistApiConfig?) {
        super.validateConfig(config)
        if (config?.aid.isNullOrBlank()) {
            throw IllegalArgumentException("Not set aid")
        }
        if (config?.appVersion.isNullOrBlank() || config?.buildVersion.isNullOrBlank()) {
            throw IllegalArgumentException("Not set version info")
        }
        if (config?.devicePlatform.isNullOrBlank()) {
            throw IllegalArgumentException("Not set devicePlatform")
        }
        if (config?.sdkVersion.isNullOrBlank()) {
            throw IllegalArgumentException("Not set sdkVersion")
        }
    }
}
