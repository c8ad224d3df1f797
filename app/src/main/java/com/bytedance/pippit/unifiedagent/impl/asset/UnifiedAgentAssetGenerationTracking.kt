/*
 * Builds tracking parameters from an asset: edit_type comes from a non-blank assetOption.editType,
 * and generate_mode is added only when edit_type is integrated_agent and the extra value is one of
 * four allowed modes.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset

/**
 * Asset generation tracking parameters. Based on the source filtering of the editing method.
 */
internal fun buildAssetGenerationTrackingParams(asset: AgentAsset?): Map<String, String> {
    val params = mutableMapOf<String, String>()
    val editType = asset?.assetOption
        ?.editType
        ?.takeIf { it.isNotBlank() }

    editType?.let { params["edit_type"] = it }

    if (params["edit_type"] == "integrated_agent") {
        val generateMode = asset?.extra
            ?.get("generate_mode")
            ?.takeIf {
                it in setOf(
                    "agent",
                    "video_gen",
                    "image_gen",
                    "audio_gen",
                )
            }

        generateMode?.let { params["generate_mode"] = it }
    }

    // A null asset or a blank editType yields an empty map.
    return params.toMap()
}
