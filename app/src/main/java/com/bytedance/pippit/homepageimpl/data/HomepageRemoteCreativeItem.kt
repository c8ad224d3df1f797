package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads creativeId from "creative_id" or "card_id" but writes only "creative_id". Every
 * parameter has a default, so Gson can use the no-arg constructor and absent keys stay null.
 */
data class HomepageRemoteCreativeItem(
    @SerializedName("creative_id", alternate = ["card_id"]) val creativeId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("content_format") val contentFormat: String? = null,
    @SerializedName("creative_type") val creativeType: String? = null,
    @SerializedName("creation_type") val creationType: String? = null,
    @SerializedName("creative_strategy_name") val creativeStrategyName: String? = null,
    @SerializedName("action_type") val actionType: String? = null,
    @SerializedName("forced_position") val forcedPosition: String? = null,
    @SerializedName("exposure_params") val exposureParams: Map<String, String>? = null,
    @SerializedName("agent_name") val agentName: String? = null,
    @SerializedName("agent_execution_mode") val agentExecutionMode: String? = null,
    @SerializedName("content") val contentPayload: HomepageRemoteCreativeContent? = null,
    // Not serialized; fallback parts when the nested content has no message.
    @Transient val content: List<HomepageRemoteCreativePart>? = null,
    @SerializedName("cover_info") val coverInfo: HomepageRemoteCreativeCoverInfo? = null,
    @SerializedName("action") val action: HomepageRemoteCreativeAction? = null,
    @SerializedName("display_config") val displayConfig: HomepageRemoteCreativeDisplayConfig? = null,
    @SerializedName("interaction_info") val interactionInfo: HomepageRemoteCreativeInteractionInfo? = null,
    @SerializedName("extra") val extra: Map<String, String>? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("skill_id") val skillId: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("cover_url") val coverUrl: String? = null,
) {
    /**
     * Returns message parts for rendering, taken from the nested content first
     * and falling back to [content].
     */
    fun getParts(): List<HomepageRemoteCreativePart> {
        // The elvis chain falls back only on null, so a present but empty message list is returned
        // as is and content is not consulted.
        return contentPayload?.message ?: content ?: emptyList()
    }

    /**
     * Returns the parts used for rendering the card into UI list.
     */
    fun getPartsOrDefault(): List<HomepageRemoteCreativePart> {
        // Same chain as getParts, so both always return the same list.
        return contentPayload?.message ?: content ?: emptyList()
    }

    /**
     * Returns the pre-message parts of the nested content, or an empty list.
     */
    fun getContentParts(): List<HomepageRemoteCreativePart> {
        // There is no fallback to content here, and a null preMessage yields an empty list.
        return contentPayload?.preMessage ?: emptyList()
    }
}
