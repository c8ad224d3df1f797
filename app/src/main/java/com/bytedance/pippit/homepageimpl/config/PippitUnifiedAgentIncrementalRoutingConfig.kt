/*
 * Decides whether a scene id may use the unified-agent entrance, combining a top-level routing
 * flag with the home-tool per-scene flags.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and JSON
 * lacking a field keeps these defaults, where only smart_ad_edit and sales_poster are on.
 */
data class PippitUnifiedAgentIncrementalRoutingConfig(
    @SerializedName("enable")
    private var enable: JsonElement? = JsonPrimitive(true),
    @SerializedName("entrances")
    private var entrances: PippitUnifiedAgentEntrancesConfig = PippitUnifiedAgentEntrancesConfig(
        homeTool = PippitUnifiedAgentHomeToolConfig(
            enable = JsonPrimitive(true),
            scenes = mapOf(
                "smart_ad_edit" to PippitUnifiedAgentSceneConfig(
                    enable = JsonPrimitive(true)
                ),
                "sales_poster" to PippitUnifiedAgentSceneConfig(
                    enable = JsonPrimitive(true)
                )
            )
        )
    )
) : IConfig<PippitUnifiedAgentIncrementalRoutingConfig> {

    /**
     * Blank ids and scenes hit by isInstantVideoScene are rejected before any flag is read,
     * whatever the config says.
     */
    fun isEntranceEnabled(sceneId: String): Boolean {
        if (sceneId.isBlank()) {
            return false
        }
        if (isInstantVideoScene(sceneId)) {
            return false
        }
        // Example: "smart_ad_edit" with defaults gives true, while an unlisted id such as "foo"
        // finds no scene entry and gives false.
        return parseBooleanFlag(enable) && entrances.homeTool.isSceneEnabled(sceneId)
    }
}
