/*
 * Maps the commercial-strategy settings JSON onto fields through their SerializedName keys, each
 * with an empty default, and lets callers check whether the assigned group is among the listed
 * groups.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ShortDramaCommercialStrategyConfig(
    @SerializedName("groups")
    private val groups: List<String> = EXPERIMENT_KEYS,
    @SerializedName("group")
    val group: String = "",
    @SerializedName("display_message")
    val displayMessage: String = "",
    @SerializedName("tips_message")
    val tipsMessage: String = "",
    @SerializedName("preview_message")
    val previewMessage: String = "",
    @SerializedName("badge_message")
    val badgeMessage: String = "",
    @SerializedName("free_model")
    val freeModel: String = "",
    @SerializedName("benefit_type")
    val benefitType: String = "",
    @SerializedName("vip_models")
    val vipModels: List<String> = emptyList()
) : IConfig<ShortDramaCommercialStrategyConfig> {

    companion object {
        // The experiment groups arrive with the settings payload; none are known before it.
        val EXPERIMENT_KEYS: List<String> = emptyList()
    }

    override fun j(): ShortDramaCommercialStrategyConfig = create()

    /**
     * True only when group is non-empty and appears in groups. With the default empty groups list,
     * every group gives false; for example, group "a" with groups [] yields false.
     */
    fun isGroupValid(): Boolean {
        return group.isNotEmpty() && groups.contains(group)
    }
}
