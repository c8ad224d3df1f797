/*
 * Configures one video engine by asking a subclass for each module's option config and handing it
 * to the initer that a shared factory returns for that config's module type. Modules are applied
 * in a fixed order: base, dynamic, BashDash, CDN, DNS, ExoPlayer, hardware, load control, render,
 * report, subtitle and volume balance, then the caller's custom pairs, then the audio hook. A
 * subclass leaves a module out by returning null from its builder, and a null initer also skips
 * that module without logging. The engine passed in is the single target of every step.
 */
package com.ss.android.metaplayer.engineoption.scene

import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig
import com.ss.android.metaplayer.engineoption.config.BaseEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.BashDashEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.CDNEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.CustomEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.DNSEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.DynamicEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ExoPlayerEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.HardwareEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.LoadControlEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.RenderEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ReportEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.SubTitleEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.VolumeBalanceEngineOptionConfig
import com.ss.android.metaplayer.engineoption.opiniter.EngineOptionIniterFactory
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Keeps the external config for the custom pairs read at the end of configEngineOptions;
 * subclasses can read it through mExternalEngineOptionConfig and write to the engine through
 * mEngine.
 */
abstract class AbstractOptionContainer(private val externalEngineOptionConfig: MetaEngineOptionExternalConfig?, protected val mEngine: TTVideoEngine) {

    /**
     * Public read-only alias holding the same reference as the constructor argument, so subclass
     * builders and outside callers can read the external config.
     */
    val mExternalEngineOptionConfig: MetaEngineOptionExternalConfig? = externalEngineOptionConfig

    companion object {
        /**
         * Log tag used by configEngineOptions, including when it runs on a subclass instance.
         */
        val TAG = "AbstractOptionContainer"
    }

    /**
     * Runs every step in sequence on the calling thread and keeps no record of having run, so a
     * second call builds and applies every module again to the same engine. Each block repeats one
     * pattern: build the config, check it for null, look up the initer by module type, then apply
     * it; adding a module means adding a builder and a block here.
     */
    fun configEngineOptions() {
        MetaVideoPlayerLog.info(TAG, "configEngineOptions$this")
        val baseEngineOptionConfig = buildBaseEngineOptionConfig()
        if (baseEngineOptionConfig != null) {
            // The factory is looked up by the integer type of the config's module, so the initer
            // it returns must accept that config class; a null result skips the module.
            val baseOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                baseEngineOptionConfig.optionModuleType.type)
            if (baseOptionIniter != null) {
                baseOptionIniter.configEngineOption(baseEngineOptionConfig, mEngine)
            }
        }

        // Built from the global settings manager by default rather than by an abstract builder,
        // and applied right after the base options and before every module-specific set.
        val dynaimcEngineOptionConfig = buildDynamicEngineOptionConfig()
        if (dynaimcEngineOptionConfig != null) {
            val dynaimcOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                dynaimcEngineOptionConfig.optionModuleType.type)
            if (dynaimcOptionIniter != null) {
                dynaimcOptionIniter.configEngineOption(dynaimcEngineOptionConfig, mEngine)
            }
        }

        val bashDashEngineOptionConfig = buildBashDashEngineOptionConfig()
        if (bashDashEngineOptionConfig != null) {
            val bashDashOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                bashDashEngineOptionConfig.optionModuleType.type)
            if (bashDashOptionIniter != null) {
                bashDashOptionIniter.configEngineOption(bashDashEngineOptionConfig, mEngine)
            }
        }

        val cdnEngineOptionConfig = buildCDNEngineOptionConfig()
        if (cdnEngineOptionConfig != null) {
            val cdnOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                cdnEngineOptionConfig.optionModuleType.type)
            if (cdnOptionIniter != null) {
                cdnOptionIniter.configEngineOption(cdnEngineOptionConfig, mEngine)
            }
        }

        val dnsEngineOptionConfig = buildDNSEngineOptionConfig()
        if (dnsEngineOptionConfig != null) {
            val dnsOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                dnsEngineOptionConfig.optionModuleType.type)
            if (dnsOptionIniter != null) {
                dnsOptionIniter.configEngineOption(dnsEngineOptionConfig, mEngine)
            }
        }

        val exoPlayerEngineOptionConfig = buildExoPlayerEngineOptionConfig()
        if (exoPlayerEngineOptionConfig != null) {
            val exoPlayerOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                exoPlayerEngineOptionConfig.optionModuleType.type)
            if (exoPlayerOptionIniter != null) {
                exoPlayerOptionIniter.configEngineOption(exoPlayerEngineOptionConfig, mEngine)
            }
        }

        val hardwareEngineOptionConfig = buildHardwareEngineOptionConfig()
        if (hardwareEngineOptionConfig != null) {
            val hardwareOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                hardwareEngineOptionConfig.optionModuleType.type)
            if (hardwareOptionIniter != null) {
                hardwareOptionIniter.configEngineOption(hardwareEngineOptionConfig, mEngine)
            }
        }

        val loadControlEngineOptionConfig = buildLoadControlEngineOptionConfig()
        if (loadControlEngineOptionConfig != null) {
            val loadControlOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                loadControlEngineOptionConfig.optionModuleType.type)
            if (loadControlOptionIniter != null) {
                loadControlOptionIniter.configEngineOption(loadControlEngineOptionConfig, mEngine)
            }
        }

        val renderEngineOptionConfig = buildRenderEngineOptionConfig()
        if (renderEngineOptionConfig != null) {
            val renderOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                renderEngineOptionConfig.optionModuleType.type)
            if (renderOptionIniter != null) {
                renderOptionIniter.configEngineOption(renderEngineOptionConfig, mEngine)
            }
        }

        val reportEngineOptionConfig = buildReportEngineOptionConfig()
        if (reportEngineOptionConfig != null) {
            val reportOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                reportEngineOptionConfig.optionModuleType.type)
            if (reportOptionIniter != null) {
                reportOptionIniter.configEngineOption(reportEngineOptionConfig, mEngine)
            }
        }

        val subTitleEngineOptionConfig = buildSubTitleEngineOptionConfig()
        if (subTitleEngineOptionConfig != null) {
            val subTitleOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                subTitleEngineOptionConfig.optionModuleType.type)
            if (subTitleOptionIniter != null) {
                subTitleOptionIniter.configEngineOption(subTitleEngineOptionConfig, mEngine)
            }
        }

        val volumeBalanceEngineOptionConfig = buildVolumeBalanceEngineOptionConfig()
        if (volumeBalanceEngineOptionConfig != null) {
            val volumeBalanceOptionIniter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
                volumeBalanceEngineOptionConfig.optionModuleType.type)
            if (volumeBalanceOptionIniter != null) {
                volumeBalanceOptionIniter.configEngineOption(volumeBalanceEngineOptionConfig, mEngine)
            }
        }

        // Unlike the modules above, this config is always created, even when the external config
        // or its list is null, in which case the null list is passed through as is. Because this
        // step runs after every module, its pairs are the last values set for any key that an
        // earlier module also set.
        val customEngineOptionConfig = CustomEngineOptionConfig(externalEngineOptionConfig?.customEngineOptionConfigs)
        val customOptionInitter = EngineOptionIniterFactory.getInstanse().getEngineOptionIniter(
            customEngineOptionConfig.optionModuleType.type
        )
        customOptionInitter?.configEngineOption(customEngineOptionConfig, mEngine)

        // The audio hook runs last and receives no config object, so an override has to write to
        // mEngine itself.
        buildAudioEngineOption()
    }

    open fun buildAudioEngineOption() {}

    /**
     * Each abstract builder returns the options for one module, or null to leave that module
     * untouched; configEngineOptions calls each one once per run, in its own order rather than the
     * order declared here.
     */
    abstract fun buildBashDashEngineOptionConfig(): BashDashEngineOptionConfig?

    abstract fun buildCDNEngineOptionConfig(): CDNEngineOptionConfig?

    abstract fun buildDNSEngineOptionConfig(): DNSEngineOptionConfig?

    abstract fun buildExoPlayerEngineOptionConfig(): ExoPlayerEngineOptionConfig?

    abstract fun buildHardwareEngineOptionConfig(): HardwareEngineOptionConfig?

    abstract fun buildLoadControlEngineOptionConfig(): LoadControlEngineOptionConfig?

    abstract fun buildRenderEngineOptionConfig(): RenderEngineOptionConfig?

    abstract fun buildReportEngineOptionConfig(): ReportEngineOptionConfig?

    abstract fun buildSubTitleEngineOptionConfig(): SubTitleEngineOptionConfig?

    abstract fun buildVolumeBalanceEngineOptionConfig(): VolumeBalanceEngineOptionConfig?

    abstract fun buildBaseEngineOptionConfig(): BaseEngineOptionConfig?

    open fun buildDynamicEngineOptionConfig(): DynamicEngineOptionConfig {
        // Reads both maps from the settings singleton on every call, so the options reflect the
        // settings at configuration time rather than when the container was created.
        val builder = DynamicEngineOptionConfig.Builder()
        val instance = MetaEngineSettingsManager.Companion.getInstance()
        builder.setDynamicIntOptionMap(instance.dynamicIntEngineOptionMap)
        builder.setDynamicStringOptionMap(instance.dynamicStringEngineOptionMap)
        return builder.build()
    }
}
