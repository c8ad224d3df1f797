/*
 * Builds default capability config pieces. createCommonConfig copies its arguments unchanged into
 * a MaterialUploadCommonConfig. createValidationConfig wraps one scene in a validation config.
 * Here the flags, scene and audit keys are non-null, so callers must settle them first; the
 * methods share no state.
 */
package com.bytedance.pippit.inputbox.upload.config

import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig

/**
 * capability默认配置factory。
 */
class MaterialUploadDefaultConfigFactory {

    /**
     * 创建capability级默认配置。
     */
    fun createCommonConfig(
        shouldSecurityCheck: Boolean,
        shouldSyncBizAsset: Boolean,
        allowInspirationSource: Boolean,
        allowAssetIdSource: Boolean,
        scene: String,
        taskType: String?,
        agentName: String?,
        clientExtra: String?,
        imageAuditKey: String,
        videoAuditKey: String,
    ): MaterialUploadCommonConfig {
        // Named arguments tie each parameter to its same-named field, so the four Booleans or two
        // audit keys cannot be swapped silently.
        return MaterialUploadCommonConfig(
            shouldSecurityCheck = shouldSecurityCheck,
            shouldSyncBizAsset = shouldSyncBizAsset,
            allowInspirationSource = allowInspirationSource,
            allowAssetIdSource = allowAssetIdSource,
            scene = scene,
            taskType = taskType,
            agentName = agentName,
            clientExtra = clientExtra,
            imageAuditKey = imageAuditKey,
            videoAuditKey = videoAuditKey,
        )
    }

    /**
     * 创建默认校验配置。
     *
     * 场景为空白时使用默认场景key，场景校验规则全部取默认值。
     */
    fun createValidationConfig(scene: String): MaterialValidationConfig {
        // Empty and whitespace-only scenes are treated alike, e.g. " " maps to the default key.
        val sceneKey = scene.ifBlank { "pp_input_panel_default_scene" }
        // The map always holds exactly one entry, using SceneValidateConfig's defaults.
        return MaterialValidationConfig(
            scenes = mapOf(
                sceneKey to SceneValidateConfig(),
            )
        )
    }
}
