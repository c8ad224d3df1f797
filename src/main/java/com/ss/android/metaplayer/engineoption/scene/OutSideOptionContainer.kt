/*
 * Builds the engine option configs for the outside-player scene. Only render, CDN, load control
 * and base produce a config; every other category builder returns null. The populated builders are
 * small: image layout fixed at 0, the dataloader flag from settings, and a cache water level from
 * the external config or 0. The base builder combines three sources: MetaEngineSettingsManager,
 * the inherited external config, and MetaOutsidePlayerSettingManager, with some external fields
 * copied unconditionally and others only when not -1.
 */
package com.ss.android.metaplayer.engineoption.scene

import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig
import com.ss.android.metaplayer.engineoption.config.BaseEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.BashDashEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.CDNEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.DNSEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.DynamicEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ExoPlayerEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.HardwareEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.LoadControlEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.RenderEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ReportEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.SubTitleEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.VolumeBalanceEngineOptionConfig
import com.ss.android.metaplayer.engineoption.constants.OptionContainerType
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager
import com.ss.ttvideoengine.TTVideoEngine

class OutSideOptionContainer(
    private val externalEngineOptionConfig: MetaEngineOptionExternalConfig?,
    engine: TTVideoEngine
) : AbstractOptionContainer(externalEngineOptionConfig, engine) {

    override fun buildRenderEngineOptionConfig(): RenderEngineOptionConfig {
        val config = RenderEngineOptionConfig.Builder()
        config.setImageLayout(0)
        return config.build()
    }

    /**
     * Hardware, DNS, report, volume balance, Exo, bash/dash, dynamic and subtitle configs are all
     * null for this scene.
     */
    override fun buildHardwareEngineOptionConfig(): HardwareEngineOptionConfig? {
        return null
    }

    override fun buildCDNEngineOptionConfig(): CDNEngineOptionConfig {
        val config = CDNEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()
        config.setEnableDataLoader(settings.enableDataloader)

        return config.build()
    }

    override fun buildDNSEngineOptionConfig(): DNSEngineOptionConfig? {
        return null
    }

    /**
     * No settings are consulted here. The water level is the external value when it is not -1,
     * otherwise 0.
     */
    override fun buildLoadControlEngineOptionConfig(): LoadControlEngineOptionConfig {
        val config = LoadControlEngineOptionConfig.Builder()

        config.setPlayerCache(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.videoCacheWaterLevel != -1)
                mExternalEngineOptionConfig.videoCacheWaterLevel
            else
                0
        )

        return config.build()
    }

    override fun buildReportEngineOptionConfig(): ReportEngineOptionConfig? {
        return null
    }

    override fun buildVolumeBalanceEngineOptionConfig(): VolumeBalanceEngineOptionConfig? {
        return null
    }

    override fun buildBaseEngineOptionConfig(): BaseEngineOptionConfig {
        val config = BaseEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setBufferTimeOut(settings.getPlayerBufferTimeOut(OptionContainerType.Container_VideoModel))

        config.setNetWorkTimeOut(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.playerNetworkTimeout != -1)
                mExternalEngineOptionConfig.playerNetworkTimeout
            else
                settings.playerNetworkTimeOut
        )

        // Unlike other external fields, these two HLS values are copied without a -1 check, so
        // whatever the config holds reaches the builder. With a null config the builder keeps its
        // defaults.
        if (mExternalEngineOptionConfig != null) {
            config.setHlsSubDemuxerProbeType(mExternalEngineOptionConfig.hlsSubDemuxerProbeType)
            config.setFormatHLS(mExternalEngineOptionConfig.setFormatHls)
        }
        // Every base config built here allows all extensions, whatever the settings or external
        // values.
        config.setAllowAllExtensions(1)

        // The retry count is set only for a non-null config with mdlRetryCount other than -1.
        // Otherwise the builder default stays.
        mExternalEngineOptionConfig?.let {
            if (it.mdlRetryCount != -1) {
                config.setMdlRetryCount(it.mdlRetryCount)
            }
        }
        // This flag comes from the outside-player settings singleton, not from
        // MetaEngineSettingsManager.
        config.setFixUrlEncodeDecode(MetaOutsidePlayerSettingManager.getInstance().fixEncodeDecodePlayFail);

        return config.build()
    }

    override fun buildExoPlayerEngineOptionConfig(): ExoPlayerEngineOptionConfig? {
        return null
    }

    override fun buildBashDashEngineOptionConfig(): BashDashEngineOptionConfig? {
        return null
    }

    override fun buildDynamicEngineOptionConfig(): DynamicEngineOptionConfig? {
        return null
    }

    override fun buildSubTitleEngineOptionConfig(): SubTitleEngineOptionConfig? {
        return null
    }
}
