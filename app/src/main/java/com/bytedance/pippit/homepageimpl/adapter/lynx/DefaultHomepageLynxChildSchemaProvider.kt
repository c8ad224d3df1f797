/*
 * Maps a homepage channel name to the Lynx schema held in the PipPitLynxSchemaConfigSettings
 * config. Most channels come from the inspiration config and pippit_image_agent comes from the
 * asset config.
 */
package com.bytedance.pippit.homepageimpl.adapter.lynx

import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig

class DefaultHomepageLynxChildSchemaProvider : HomepageLynxChildSchemaProvider {
    override fun resolveSchema(channel: String): String {
        // The config is fetched on every call, so a changed setting is used by the next lookup.
        val config: LynxSchemaConfig = obtainConfig(PipPitLynxSchemaConfigSettings::class)
        val inspiration = config.inspirationConfig
        return when (channel) {
            "pippit_vidu_template" -> inspiration.templateCutSame.schema
            "pippit_omni_human_input" -> inspiration.omniCutSame.schema
            "pippit_dreamactor_video_generator" -> inspiration.videoDreamactorCutSame.schema
            "pippit_turbo_video_generator" -> inspiration.videoPartCutSame.schema
            "pippit_image_agent" -> config.assetConfig.imageAgent.schema
            "pippit_frame_video_generator" -> inspiration.montageCutSame.schema
            "pippit_digital_human_input" -> inspiration.digitalHumanInput.schema
            else -> ""
        }
    }
}
