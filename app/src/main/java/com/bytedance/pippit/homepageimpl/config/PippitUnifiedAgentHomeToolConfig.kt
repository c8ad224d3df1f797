/*
 * Holds the home-tool entrance switches: a scene counts as enabled only when the global flag and
 * that scene's own flag both parse as true.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class PippitUnifiedAgentHomeToolConfig(
    @SerializedName("enable")
    private var enable: JsonElement? = null,
    @SerializedName("scenes")
    private var scenes: Map<String, PippitUnifiedAgentSceneConfig> = emptyMap()
) {
    fun isSceneEnabled(sceneId: String): Boolean {
        return parseBooleanFlag(enable) && parseBooleanFlag(scenes[sceneId]?.enable)
    }
}
