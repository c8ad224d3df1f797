/*
 * Maps one story outline record from JSON through Gson, binding each Kotlin property to the
 * snake_case key named in its @SerializedName. Every property is nullable and defaults to null, so
 * a key absent from the payload leaves that property null rather than failing. Character,
 * bottom-button and author data are held as nested objects, and lists hold tags, title rewrites,
 * case item ids and visible user ids.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM, so absent keys keep their null defaults. For example,
 * {"title":"A","default_duration":5} gives title "A", defaultDuration 5 and all other properties
 * null. The generated equals, hashCode and copy cover all properties, including the list contents.
 * Readers must null-check every property before use.
 */
data class StoryOutline(
    @SerializedName("id") val iD: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_zh") val titleZh: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("main_character_list") val mainCharacterList: List<InstantCharacterInfo>? = null,
    @SerializedName("tag_list") val tagList: List<String>? = null,
    @SerializedName("visual_style") val visualStyle: String? = null,
    @SerializedName("aspect_ratio") val aspectRatio: String? = null,
    @SerializedName("default_duration") val defaultDuration: Int? = null,
    @SerializedName("planned_episode_count") val plannedEpisodeCount: Int? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("cover_pippit_asset_id") val coverPippitAssetID: String? = null,
    @SerializedName("cover_url") val coverURL: String? = null,
    @SerializedName("update_time") val updateTime: String? = null,
    @SerializedName("visible_uid_list") val visibleUIDList: List<Long>? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("source") val source: Int? = null,
    @SerializedName("create_time") val createTime: String? = null,
    @SerializedName("short_summary") val shortSummary: String? = null,
    @SerializedName("title_rewrite_list") val titleRewriteList: List<String>? = null,
    @SerializedName("random_title") val randomTitle: String? = null,
    @SerializedName("type") val type: String? = null,                   // 项目类型
    @SerializedName("priority") val priority: Int? = null,              // 优先级
    @SerializedName("case_item_ids") val caseItemIds: List<String>? = null,    // 案例跳转Ids
    @SerializedName("schema") val schema: String? = null,               // deepLink 跳转
    @SerializedName("bottom_btn") val bottomBtn: StoryPlayBottomButton? = null, // 底部按钮
    @SerializedName("tag_message") val tagMessage: String? = null,      // 故事集合标签
    @SerializedName("type_message") val typeMessage: String? = null,    // 作品类型名
    @SerializedName("author_message") val authorMessage: StoryPlayAuthorMessage? = null, // 用户信息
    @SerializedName("topic") val topic: String? = null,                  // topic
    @SerializedName("jump_type") val jumpType: String? = null,           // jump type
    @SerializedName("card_subtitle") val cardSubtitle: String? = null,            // 卡片副标题
    @SerializedName("detail_cover_pippit_asset_id") val detailCoverPippitAssetID: String? = null,       // 详情封面id
    @SerializedName("detail_cover_url") val detailCoverURL: String? = null        // 详情封面URL
) : Serializable {

    // Only the class name, field values are left out
    override fun toString(): String = javaClass.name
}
