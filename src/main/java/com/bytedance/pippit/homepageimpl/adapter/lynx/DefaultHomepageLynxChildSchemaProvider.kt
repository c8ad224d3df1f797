package com.bytedance.pippit.homepageimpl.adapter.lynx

import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig

class DefaultHomepageLynxChildSchemaProvider : HomepageLynxChildSchemaProvider {
    override fun resolveSchema(channel: String): String {
        // The settings are read again on every call, so the schema follows the current config.
        val config: LynxSchemaConfig = obtainConfig(PipPitLynxSchemaConfigSettings::class)
        val inspiration = config.getInspirationConfig()
        // Unknown channels give an empty string. The image agent is the only channel read from the
        // asset config instead of the inspiration config.
        return when (channel) {
            "pippit_vidu_template" -> inspiration.getTemplateCutSame().getSchema()
            "pippit_omni_human_input" -> inspiration.getOmniCutSame().getSchema()
            "pippit_dreamactor_video_generator" -> inspiration.getVideoDreamactorCutSame().getSchema()
            "pippit_turbo_video_generator" -> inspiration.getVideoPartCutSame().getSchema()
            "pippit_image_agent" -> config.getAssetConfig().getImageAgent().getSchema()
            "pippit_frame_video_generator" -> inspiration.getMontageCutSame().getSchema()
            "pippit_digital_human_input" -> inspiration.getDigitalHumanInput().getSchema()
            else -> ""
        }
    }
}
