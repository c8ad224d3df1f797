/*
 * Holds one entry's model configuration as read by Gson, and derives from it the usable models, a
 * default model name and scene support. validModels is the filter that isEmptyConfig,
 * resolveModelName and supportsScene all build on, so models with a blank key or disabled set to
 * true never count anywhere. requestSequence is Transient, so Gson neither reads nor writes it.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/**
 * Unified AI model config for one entry.
 *
 * One entry covers default/smart-auto mode, the advanced model list, and generation mode policy.
 */
data class AvailableModelEntryConfig(
    @Transient
    val requestSequence: Long = 0L,
    @SerializedName("_source_config_key")
    val configKey: String? = null,
    @SerializedName("entry_id")
    val entryId: String? = null,
    @SerializedName("default_smart_auto_model_enable")
    val defaultSmartAutoModelEnable: Boolean? = null,
    @SerializedName("smart_auto_model_setting")
    val smartAutoModelSetting: AvailableModelConfig? = null,
    @SerializedName("generation_mode_config")
    val generationModeConfig: AvailableGenerationModeConfig? = null,
    @SerializedName("smart_auto_by_kind")
    val smartAutoByKind: AvailableSmartAutoByKind? = null,
    /** 是否展示高级工具栏 */
    @SerializedName("show_advanced_toolbar")
    val showAdvancedToolbar: Boolean? = null,
    /** 模型按钮红点配置版本 */
    @SerializedName("model_button_red_dot_version")
    val modelButtonRedDotVersion: Int? = null,
    /** 模型切换集群策略 */
    @SerializedName(value = "model_switch_cluster_policy", alternate = ["modelSwitchClusterPolicy"])
    val modelSwitchClusterPolicy: AvailableModelSwitchClusterPolicy? = null,
    @SerializedName("models")
    val models: List<AvailableModelConfig> = emptyList(),
    /** 入口是否开启；未下发时按本地配置 */
    @SerializedName("enabled")
    val enabled: Boolean? = null
) {

    /**
     * Empty only when all three sources are missing; flags such as enabled or showAdvancedToolbar
     * do not count.
     */
    fun isEmptyConfig(): Boolean =
        smartAutoModelSetting == null && validModels().isEmpty() && generationModeConfig == null

    /**
     * A null disabled counts as enabled.
     */
    fun validModels(): List<AvailableModelConfig> =
        models.filter { !it.key.isNullOrBlank() && it.disabled != true }

    /**
     * Server-selected default model: audio-only lists go to [DefaultAudioModelResolver];
     * otherwise `is_default == true` first, then the last entry, ignoring `disabled`.
     */
    fun resolveModelName(): String {
        // Candidates come from validModels, so blank-key and disabled models are excluded here.
        val options = validModels()
        // An empty list skips the audio branch and ends up returning an empty string.
        if (options.isNotEmpty() &&
            options.all { it.kind.equals("audio", ignoreCase = true) }
        ) {
            return DefaultAudioModelResolver.pickDefaultModelName(options)
        }
        val preferred = options.find { it.isDefault == true }?.key
        // For example, keys [a, b(default), c] give "b", and with no default they give "c".
        return preferred.orEmpty().ifEmpty { options.lastOrNull()?.key.orEmpty() }
    }

    /** Whether this config supports image scenes. */
    fun supportsScene(scene: String): Boolean {
        // Agent scenes pass regardless of models.
        if (HomeCatalogScene.isAgentScene(scene)) return true
        if (!smartAutoModelSetting?.key.isNullOrBlank()) return true
        // Otherwise at least one valid model must have kind "image", compared case-insensitively.
        return validModels().any { it.kind.equals("image", ignoreCase = true) }
    }

    companion object
}
