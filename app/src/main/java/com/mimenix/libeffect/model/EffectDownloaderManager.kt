/*
 * Connects the effect model layer to the video SDK. initModelDownloader prepares the media tag
 * cache, then starts the AI model downloader with the given version and callback. init registers
 * the downloadable model support's resource finder with VESDK. Neither entry point calls the
 * other.
 */
package com.mimenix.libeffect.model

import com.ss.android.ugc.effectmanager.DownloadableModelSupport
import com.ss.android.vesdk.VESDK
import com.mimenix.core.context.SPIService
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.log.BLog
import com.mimenix.start.MiddleBridgeLaunchOpt

object EffectDownloaderManager {

    val instance: EffectDownloaderManager
        get() = this

    // Logs the configured value; the resource SDK is always reported as in use
    private val useResSDK by lazy {
        val useResSdk = SPIService.get<IEffectSettings>()
                .useResourceSdk5.value
        BLog.d("EffectDownloaderManager", "Use Resource SDK:$useResSdk")
        true
    }

    fun initModelDownloader(
        version: Int,
        initDownloadableModelSupport: () -> Unit
    ) {
        MediaTagCache.initCache()
        EffectAiModelDownloader.initEffectManager(version, initDownloadableModelSupport)
    }

    fun init() {
        registerResourceFinder()
    }

    /**
     * The finder registration is handed to MiddleBridgeLaunchOpt.runOrDefer, so when it actually
     * runs depends on that helper.
     */
    private fun registerResourceFinder() = MiddleBridgeLaunchOpt.runOrDefer(this::setResourceFinder)

    private fun setResourceFinder() =
        VESDK.setEffectResourceFinder(DownloadableModelSupport.getInstance().resourceFinder)

}
