/*
 * Answers playback feature questions by reading settings singletons on each call, so callers need
 * not know which manager holds which flag. Integer settings become booleans by comparing with 1,
 * so any other value such as 0 or 2 means off; the other getters pass their value through
 * unchanged. The object keeps no state of its own, and its only write is the subtitle priority
 * setter, which goes straight to the engine settings manager.
 */
package com.ss.android.metaplayer.engineoption

import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.mdl.settings.MetaDataLoaderSettingsManager
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

object MetaAbilityStateHelper {
    /**
     * Reuse counts as on when either the reuse flag or the new seamless switch flag is set.
     */
    fun useMetaReusePlayer() = MetaLibraSettingsManager.getInstance().getMetaReusePlayer() || MetaLibraSettingsManager.getInstance().getMetaNewSeamlessSwitch()

    fun useMetaReusePlayerInMix() = MetaLibraSettingsManager.getInstance().getMetaReusePlayerInMix()

    fun enableH265() = MetaEngineSettingsManager.getInstance().isH265Enable() == 1

    /**
     * 是否强制走播放器内部
     */
    fun enableMetaForceExo() = MetaEngineSettingsManager.getInstance().enableMetaForceExo == 1

    /**
     * 是否开启播放器内部校验
     */
    fun enableMetaCheckExo() = MetaEngineSettingsManager.getInstance().enableMetaCheckExo == 1

    fun enableDash() = MetaEngineSettingsManager.getInstance().videoEnableDash

    /**
     * Read from the data-loader settings manager, while the CDN type below comes from the engine
     * settings.
     */
    fun useUnifyCdnType() = MetaDataLoaderSettingsManager.getInstance().mdlUseUnifyCdnType

    fun getCDNType() = MetaEngineSettingsManager.getInstance().cDNType

    fun enableVideoUnWaterMark() = MetaEngineSettingsManager.getInstance().enableVideoUnWaterMark()

    fun enableNetworkClient() = MetaEngineSettingsManager.getInstance().enableNetworkClient()

    fun enablePlayerCacheController() = MetaEngineSettingsManager.getInstance().enablePlayerCacheController()

    fun enableVideoDynamicBuffer() = MetaEngineSettingsManager.getInstance().enableVideoDynamicBuffer == 1

    fun enableDecoderAsync() = MetaEngineSettingsManager.getInstance().getEnableDecoderAsync()

    fun enableV1VideoModelNeedFitterInfo() = MetaEngineSettingsManager.getInstance().enableV1VideoModelNeedFitterInfo()

    /** 外挂字幕 */
    fun getVideoSubtitlePriorityId() = MetaEngineSettingsManager.getInstance().getVideoSubtitlePriorityId()

    fun setVideoSubtitlePriorityId(id: Int) { MetaEngineSettingsManager.getInstance().setVideoSubtitlePriorityId(id)}
}
