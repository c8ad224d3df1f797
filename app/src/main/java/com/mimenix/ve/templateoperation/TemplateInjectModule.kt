/*
 * Singleton that exposes an optional SettingsService together with the config data classes its
 * methods return. The service can only be assigned from inside this object, so callers must handle
 * a null settingsService.
 */
package com.mimenix.ve.templateoperation

object TemplateInjectModule {

    /**
     * Returns the object itself.
     */
    val instance: TemplateInjectModule
        get() = this

    var settingsService: SettingsService? = null
        private set


    /**
     * True only when group is exactly "v2" and enable is set, so a default config gives false.
     */
    fun VEALLIFrameConfig.isV2FrameEnabled(): Boolean {
        return group == "v2" && enable
    }

    interface SettingsService  {
        fun getTranscodingConfig(): TranscodingConfig
        fun isWithinHdImportLimit(fps: Int, resolution: Int): Boolean
        fun getHdImportLevelConfig(): HDImportLevelConfig
        /**
         * Delegates to getHdImportLevelConfig, so implementers only need to supply that one
         * method.
         */
        fun getHDImportLevelConfig(): HDImportLevelConfig = getHdImportLevelConfig()
        fun isImportTranscodeEnabled(): Boolean
        fun getFrameConfig(): VEALLIFrameConfig
    }

    data class TranscodingConfig(
        val enableImportVideoTransTo720: Boolean = false,
        val maxFpsForTransTo720: Int = 40,
        private val deviceScore: Float = 5.5f
    )

    data class HDImportLevelConfig(
        val fpsBorder: List<Int> = listOf(),
        val resolutionBorder: List<Int> = listOf()
    )

    data class VEALLIFrameConfig(
        val group: String = "v1",
        val enable: Boolean = false,
        val compressionRatio1: Float = 0.0f,
        val compressionRatio2: Float = 0.0f,
        val compressionRatio3: Float = 0.0f
    )
}
