/*
 * Exposes VE import and transcode switches and thresholds as read-only values. The settings object
 * is fetched once from Broker when this object initializes, and each getter calls into it on every
 * access instead of caching the result. hdImportLevelConfig instead asks TemplateInjectModule,
 * yields null when its settingsService is null, and logs every result it returns.
 */
package com.mimenix.ve.config

import com.bytedance.android.broker.Broker
import com.mimenix.log.BLog
import com.mimenix.ve.api.VESettings
import com.mimenix.ve.templateoperation.TemplateInjectModule

object VESettingsConfig {

    private val settings = Broker.b.a().a(VESettings::class.java).e() as VESettings

    val isTranscodeEnabled : Boolean
        get() = settings.getNewConfig().enableTranscode

    val isHdImportEnabled : Boolean
        get() = settings.getImportImageConfig().enableUseVeApi

    val isHdImportFallbackEnabled : Boolean
        get() = settings.getImportImageConfig().enableVeApiIdentifyImage

    val maxImportLevel : Int
        get() = settings.getNewConfig().importLevelRange.max()

    val minImportLevel : Int
        get() = settings.getNewConfig().importLevelRange.min()

    /** The import resolution threshold (width times height) from the feature config. */
    fun getImportResolutionThreshold(): Int = settings.getNewConfig().featureConfig.importResolutionRatio

    /** The import frame-rate threshold from the feature config. */
    fun getImportFpsThreshold(): Int = settings.getNewConfig().featureConfig.importFps

    val hdImportLevelConfig : TemplateInjectModule.HDImportLevelConfig?
        get() {
            val config = TemplateInjectModule.instance.settingsService?.getHDImportLevelConfig()
            BLog.debug("VESettingsConfig", "Templator getHDImportLevelConfig after = $config")
            return config
        }
}
