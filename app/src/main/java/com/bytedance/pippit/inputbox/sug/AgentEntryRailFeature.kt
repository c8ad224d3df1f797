/*
 * Gson-mapped description of a promoted feature in the agent entry rail, with a campaign, related
 * skill IDs, a badge and start and end times in milliseconds.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null rather than failing.
 */
data class AgentEntryRailFeature(
    @SerializedName("feature_key")
    val featureKey: String? = null,
    @SerializedName("campaign_id")
    val campaignID: String? = null,
    @SerializedName("related_skill_ids")
    val relatedSkillIDs: List<String>? = null,
    @SerializedName("starts_at_ms")
    val startsAtMs: Long? = null,
    @SerializedName("ends_at_ms")
    val endsAtMs: Long? = null,
    @SerializedName("badge")
    val badge: String? = null,
)
