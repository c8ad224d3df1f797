/*
 * Describes one creative item as a data class mapped with Gson: each property binds to a
 * snake_case JSON key through @SerializedName, and every field is nullable with a null default, so
 * keys absent from a payload leave their properties null. Nested content, cover and display
 * settings are held as their own model types, and the class implements Serializable so whole items
 * can go through Java serialization.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.creative.kotlin.CreativeCoverInfo
import com.bytedance.ralmedor.protocol.model.business.common.creative.kotlin.CreativeItemPayload
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 单条创意项
 */
data class CreativeItem(

    @SerializedName("creative_id")
    val creativeID: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("content_format")
    val contentFormat: String? = null,

    @SerializedName("creative_type")
    val creativeType: String? = null,

    @SerializedName("dedup_type")
    val dedupType: String? = null,

    @SerializedName("action_type")
    val actionType: String? = null,

    @SerializedName("content")
    val content: CreativeItemPayload? = null,

    @SerializedName("creative_strategy_name")
    val creativeStrategyName: String? = null,

    @SerializedName("cover_info")
    val coverInfo: CreativeCoverInfo? = null,

    @SerializedName("extra")
    val extra: Map<String, String>? = null,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("reason_tags")
    val reasonTags: List<String>? = null,

    @SerializedName("next_action")
    val nextAction: String? = null,

    /**
     * 创意生产方式
     */
    @SerializedName("creation_type")
    val creationType: String? = null,

    /**
     * Agent 自主执行模式
     */
    @SerializedName("agent_execution_mode")
    val agentExecutionMode: String? = null,

    /**
     * Agent 名称
     */
    @SerializedName("agent_name")
    val agentName: String? = null,

    /**
     * 创意展示配置
     */
    @SerializedName("display_config")
    val displayConfig: CreativeItemDisplayConfig? = null

) : Serializable {

    /**
     * Replaces the data-class default so that printing or logging an item shows only its runtime
     * class name and none of its field values.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
