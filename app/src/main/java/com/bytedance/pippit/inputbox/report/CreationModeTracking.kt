/*
 * Builds creation_mode_action analytics payloads and emits each one as a one-off Reportable.
 * trackAction copies the caller's extras and adds action and mode fields. Send actions get a
 * per-mode scene and a default outcome; other actions get the shell scene and the current config
 * key.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.repository.HomeShellStore
import org.json.JSONObject

object CreationModeTracking {

    /**
     * Every listed mode maps to integrated_agent, so the result never varies by mode.
     */
    fun editTypeOf(mode: GenerationMode): String {
        return when (mode) {
            GenerationMode.AGENT,
            GenerationMode.VIDEO_GEN,
            GenerationMode.IMAGE_GEN,
            GenerationMode.AUDIO_GEN,
            -> "integrated_agent"
        }
    }

    fun trackAction(
        action: String,
        mode: GenerationMode?,
        extra: JSONObject,
    ) {
        // Copying through the string form leaves the caller's object unchanged; a null mode is
        // reported as AGENT.
        val params = JSONObject(extra.toString())
            .put("action", action)
            .put("edit_type", "integrated_agent")
            .put("generate_mode", (mode ?: GenerationMode.AGENT).wireValue)
            .put(
                "catalog_scene",
                if (action == "send") {
                    HomeCatalogScene.sceneForMode(mode)
                } else {
                    "app_home_shell"
                },
            )

        // A submit_outcome supplied by the caller takes precedence; otherwise a send is recorded
        // as accepted.
        if (action == "send" && !params.has("submit_outcome")) {
            params.put("submit_outcome", "accepted")
        }

        if (action != "send") {
            params.put(
                "model_config_key",
                HomeShellStore.configKey,
            )
        }

        emit("creation_mode_action", params)
    }

    fun emit(
        event: String,
        params: JSONObject,
    ) {
        // The anonymous Reportable returns params unchanged from toJSON and verifies by event
        // name.
        object : Reportable(event) {
            override fun toJSON(): JSONObject {
                return params
            }

            override fun getVerifiers(): List<ReportVerifier> {
                return listOf(BooleanVerifier(event))
            }
        }.report()
    }
}
