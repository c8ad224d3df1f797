/*
 * Builds a complete upload capability config from a partly filled input by filling every gap with
 * a fallback. resolve picks one scene first, then uses that scene to narrow the validation rules
 * and to derive the common upload settings, so all parts share the same scene. Blank strings and
 * missing maps fall back to the default panel scene, factory-built rules and fixed audit keys.
 */
package com.bytedance.pippit.inputbox.upload.config

import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig

/**
 * [MaterialUploadConfigResolver] 的默认实现，负责：
 * 1. 生成兜底的 scene/校验/通用配置；
 * 2. 复用外部传入的部分字段（如 taskType、agentName）；
 */
internal class DefaultMaterialUploadConfigResolver(
    private val defaultConfigFactory: MaterialUploadDefaultConfigFactory =
        MaterialUploadDefaultConfigFactory(),
) : MaterialUploadConfigResolver {

    override fun resolve(input: MaterialUploadConfigInput): MaterialCapabilityConfig {
        // 统一解析 scene，后续复用同一个值。
        val scene = resolveScene(input.scene, input.validationConfig)
        val validationConfig = resolveValidationConfig(input.validationConfig, scene)
        // Both calls depend on the scene resolved above, so it must be computed first.
        val uploadCommonConfig = resolveCommonConfig(input, scene)
        return MaterialCapabilityConfig(
            scene = scene,
            taskType = input.taskType,
            validationConfig = validationConfig,
            uploadCommonConfig = uploadCommonConfig,
        )
    }

    private fun resolveValidationConfig(
        config: MaterialValidationConfig?,
        scene: String,
    ): MaterialValidationConfig {
        val scenes = config?.scenes ?: emptyMap()
        // With no rules given, the factory builds default rules for the resolved scene.
        if (scenes.isEmpty()) {
            return defaultConfigFactory.createValidationConfig(scene)
        }
        // Keeps a single entry, rekeyed under the resolved scene; e.g. rules {"": A} make
        // resolveScene return the default scene, which is absent, so A is stored under the default
        // scene.
        val resolved = scenes[scene] ?: scenes.values.firstOrNull() ?: SceneValidateConfig()
        return MaterialValidationConfig(mapOf(scene to resolved))
    }

    private fun resolveCommonConfig(
        input: MaterialUploadConfigInput,
        scene: String,
    ): MaterialUploadCommonConfig {
        val fallbackTaskType = input.taskType.orEmpty()

        // Security check is on for any scene except the default panel scene, unless the input sets
        // it.
        val shouldSecurityCheck = input.shouldSecurityCheck
            ?: (scene != "pp_input_panel_default_scene")
        val shouldSyncBizAsset = input.shouldSyncBizAsset
            ?: false
        val allowInspirationSource = input.allowInspirationSource
            ?: fallbackTaskType.contains("inspiration", ignoreCase = true)
        val allowAssetIdSource = input.allowAssetIdSource ?: true
        // A blank key counts as missing and gets the default.
        val imageAuditKey = input.imageAuditKey?.takeIf { it.isNotBlank() }
            ?: "pippit_remix_agent_user_input_image"
        val videoAuditKey = input.videoAuditKey?.takeIf { it.isNotBlank() }
            ?: "pippit_remix_agent_user_input_video"

        return defaultConfigFactory.createCommonConfig(
            shouldSecurityCheck = shouldSecurityCheck,
            shouldSyncBizAsset = shouldSyncBizAsset,
            allowInspirationSource = allowInspirationSource,
            allowAssetIdSource = allowAssetIdSource,
            scene = scene,
            taskType = input.taskType,
            agentName = input.agentName,
            clientExtra = input.clientExtra,
            imageAuditKey = imageAuditKey,
            videoAuditKey = videoAuditKey,
        )
    }

    private fun resolveScene(
        scene: String?,
        validationConfig: MaterialValidationConfig?,
    ): String {
            val candidate = scene?.takeIf { it.isNotBlank() }
            if (candidate != null) {
                val scenes = validationConfig?.scenes
                // An explicit scene wins only if there are no rules or the rules contain it; e.g.
                // "a" with rules {"b": B} falls through and yields "b".
                if (scenes.isNullOrEmpty() || scenes.containsKey(candidate)) {
                    return candidate
                }
            }
            val scenes = validationConfig?.scenes
            val fallback = scenes?.keys?.firstOrNull { it.isNotBlank() }
            return fallback ?: "pp_input_panel_default_scene"
    }
}
