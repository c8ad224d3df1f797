/*
 * Holds the homepage Lynx card settings read from JSON and turns them into a launch URL and a
 * first-frame timeout, substituting defaults for blank or non-positive values.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PippitHomepageLynxCardConfig(
    @SerializedName("enable")
    val enabled: Boolean = false,
    @SerializedName("schema")
    private val schema: String = "",
    @SerializedName("channel")
    private val channel: String = "pippit_homepage_lynx_card_area",
    @SerializedName("bundle")
    private val bundle: String = "template.js",
    @SerializedName("card_scene_allowlist")
    val cardSceneAllowlist: List<String> = emptyList(),
    @SerializedName("first_frame_timeout_ms")
    private val firstFrameTimeoutMs: Long = 5000L,
    @SerializedName("ui_parity_required")
    private val uiParityRequired: Boolean = true,
) : IConfig<PippitHomepageLynxCardConfig> {

    // Falls back to the default when the configured timeout is not positive.
    val effectiveFirstFrameTimeoutMs: Long
        get() = firstFrameTimeoutMs.takeIf { it > 0L } ?: 5000L

    // Uses the configured schema, or builds one from channel and bundle.
    fun buildSchemaUrl(): String {
        // A non-blank schema wins outright and is returned trimmed; channel and bundle are then
        // ignored.
        schema.trim().takeIf { it.isNotBlank() }?.let { return it }
        val channelValue = channel.trim().ifBlank { "pippit_homepage_lynx_card_area" }
        val bundleValue = bundle.trim().ifBlank { "template.js" }
        // Example: blank schema, channel "  " and bundle "main.js" give
        // channel=pippit_homepage_lynx_card_area&bundle=main.js plus the fixed flags; values are
        // inserted without URL encoding.
        return "pippit://main/lynx?channel=$channelValue&bundle=$bundleValue&dynamic=3&hide_nav_bar=1&hide_loading=1"
    }
}
