/*
 * Maps generation modes to catalog scene strings and sorts scenes into the groups used when
 * loading a catalog. Video, image and audio each have a direct scene, and any other mode, null
 * included, uses the unified agent scene. Direct scenes also count as agent scenes, while the home
 * shell scene stays separate.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.GenerationMode

object HomeCatalogScene {
    private const val SCENE_UNIFIED_AGENT = "unified_agent"
    private const val SCENE_APP_VIDEO_DIRECT = "app_video_direct"
    private const val SCENE_APP_IMAGE_DIRECT = "app_image_direct"
    private const val SCENE_APP_AUDIO_DIRECT = "app_audio_direct"

    /**
     * The home shell scene is not in this list.
     */
    fun listScenes(): List<String> = listOf(
        SCENE_UNIFIED_AGENT,
        SCENE_APP_VIDEO_DIRECT,
        SCENE_APP_IMAGE_DIRECT,
        SCENE_APP_AUDIO_DIRECT,
    )

    /**
     * A null mode is reported as agent.
     */
    fun toWireValue(mode: GenerationMode?): String {
        return (mode ?: GenerationMode.AGENT).wireValue
    }

    fun isMediaMode(mode: GenerationMode?): Boolean {
        return mode == GenerationMode.VIDEO_GEN ||
            mode == GenerationMode.IMAGE_GEN ||
            mode == GenerationMode.AUDIO_GEN
    }

    fun isDirectScene(scene: String): Boolean {
        return scene == SCENE_APP_VIDEO_DIRECT ||
            scene == SCENE_APP_IMAGE_DIRECT ||
            scene == SCENE_APP_AUDIO_DIRECT
    }

    fun isHomeShellScene(scene: String): Boolean = scene == "app_home_shell"

    fun isDirectOrShellScene(scene: String): Boolean {
        return isHomeShellScene(scene) || isDirectScene(scene)
    }

    fun isAgentScene(scene: String): Boolean {
        // Because of this, allowsEmptyCatalog holds for the unified and direct scenes but not for
        // the home shell scene.
        return scene == SCENE_UNIFIED_AGENT || isDirectScene(scene)
    }

    fun sceneForMode(mode: GenerationMode?): String {
        return when (mode) {
            GenerationMode.VIDEO_GEN -> SCENE_APP_VIDEO_DIRECT
            GenerationMode.IMAGE_GEN -> SCENE_APP_IMAGE_DIRECT
            GenerationMode.AUDIO_GEN -> SCENE_APP_AUDIO_DIRECT
            else -> SCENE_UNIFIED_AGENT
        }
    }

    /**
     * The home catalog scenes are served only by the server, so an empty server catalog is kept
     * as it is and the local profile is never consulted for them.
     */
    fun allowsEmptyCatalog(scene: String): Boolean = isAgentScene(scene)

    /**
     * Unlike allowsEmptyCatalog, this also holds for the home shell scene.
     */
    fun skipsLegacyFallback(scene: String): Boolean = isAgentScene(scene) || isHomeShellScene(scene)

    fun isDefaultAgentScene(scene: String?): Boolean {
        // Null, blank, or the agent wire value after trimming, compared ignoring case, all count
        // as the default agent scene.
        val current = scene?.trim().orEmpty()
        return current.isEmpty() || current.equals(GenerationMode.AGENT.wireValue, ignoreCase = true)
    }
}
