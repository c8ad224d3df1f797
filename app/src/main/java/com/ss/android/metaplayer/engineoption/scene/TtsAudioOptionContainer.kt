/*
 * Sets up a TTVideoEngine for text-to-speech audio by writing raw integer options directly onto
 * the engine, installing a TtsAudioLoadControl and turning cache control off. Every structured
 * build*Config override returns null, so this container supplies no config objects of that kind.
 * All of its engine setup happens in buildAudioEngineOption, which reads one value, the TTS buffer
 * time, from the MetaEngineSettingsManager singleton.
 */
package com.ss.android.metaplayer.engineoption.scene

import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig
import com.ss.android.metaplayer.engineoption.config.BaseEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.BashDashEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.CDNEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.DNSEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ExoPlayerEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.HardwareEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.LoadControlEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.RenderEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ReportEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.SubTitleEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.VolumeBalanceEngineOptionConfig
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.loadcontrol.TtsAudioLoadControl
import com.ss.ttvideoengine.TTVideoEngine

class TtsAudioOptionContainer(
    private val externalEngineOptionConfig: MetaEngineOptionExternalConfig?,
    engine: TTVideoEngine
) : AbstractOptionContainer(externalEngineOptionConfig, engine) {

    /**
     * Works directly on the inherited mEngine. Three options are always set, then the load control
     * and cache switch, and finally a group of buffer options that is applied only when a buffer
     * time is configured.
     */
    override fun buildAudioEngineOption() {
        mEngine.setIntOption(480, 1)
        mEngine.setIntOption(160, 0)

        mEngine.setIntOption(204, 1)
        // Each call installs a new TtsAudioLoadControl instance, so engines set up by separate
        // calls never share one.
        mEngine.setLoadControl(TtsAudioLoadControl())
        mEngine.setCacheControlEnabled(false)

        // Read from the settings singleton on every call and passed unchanged as the value of
        // option 118. For example, 1500 sets 322=0, 118=1500 and 202=3000; 0 or a negative value
        // skips all three and leaves the engine's own values.
        val ttsPlayerBufferTime =
            MetaEngineSettingsManager.instance.ttsPlayerBufferMilli
        // Only apply the player buffer options when a TTS buffer time is configured
        if (ttsPlayerBufferTime > 0) {
            mEngine.setIntOption(322, 0)
            mEngine.setIntOption(
                118,
                ttsPlayerBufferTime
            )
            mEngine.setIntOption(202, 3000)
        }
    }

    /**
     * This override and each one after it returns null, so no base, volume, hardware, Exo, report,
     * render, load-control, DNS, CDN, subtitle or BashDash config comes from this container.
     */
    override fun buildBaseEngineOptionConfig(): BaseEngineOptionConfig? {
        return null
    }

    override fun buildVolumeBalanceEngineOptionConfig(): VolumeBalanceEngineOptionConfig? {
        return null
    }

    override fun buildHardwareEngineOptionConfig(): HardwareEngineOptionConfig? {
        return null
    }

    override fun buildExoPlayerEngineOptionConfig(): ExoPlayerEngineOptionConfig? {
        return null
    }

    override fun buildReportEngineOptionConfig(): ReportEngineOptionConfig? {
        return null
    }

    override fun buildRenderEngineOptionConfig(): RenderEngineOptionConfig? {
        return null
    }

    override fun buildLoadControlEngineOptionConfig(): LoadControlEngineOptionConfig? {
        return null
    }

    override fun buildDNSEngineOptionConfig(): DNSEngineOptionConfig? {
        return null
    }

    override fun buildCDNEngineOptionConfig(): CDNEngineOptionConfig? {
        return null
    }

    override fun buildSubTitleEngineOptionConfig(): SubTitleEngineOptionConfig? {
        return null
    }

    override fun buildBashDashEngineOptionConfig(): BashDashEngineOptionConfig? {
        return null
    }
}
