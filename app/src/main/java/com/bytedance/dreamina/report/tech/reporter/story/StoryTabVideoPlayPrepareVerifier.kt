package com.bytedance.dreamina.report.tech.reporter.story

import com.bytedance.dreamina.report.core.BooleanVerifier

internal class StoryTabVideoPlayPrepareVerifier(event: String) : BooleanVerifier(event) {

    // Report keys whose values are checked as booleans.
    override fun getAllowedFields(): List<String> {
        // Must match bmfOpen's @SerializedName key, the report's only Boolean field.
        return listOf("bmf_open")
    }
}
