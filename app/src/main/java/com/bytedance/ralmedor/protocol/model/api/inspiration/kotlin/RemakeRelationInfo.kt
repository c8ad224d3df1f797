/*
 * Ties a video to two inspirations, its direct source and the root one, with an ID and author for
 * each. Every field stays null when missing from the JSON.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemakeRelationInfo(
    // 视频对应的灵感ID（不作为源头灵感）
    @SerializedName("source_insp_idgen")
    val sourceInspIdgen: String? = null,
    // 原始源头灵感ID（源头灵感）
    @SerializedName("root_insp_idgen")
    val rootInspIdgen: String? = null,
    // 视频对应的作者信息
    @SerializedName("source_author_info")
    val sourceAuthorInfo: AuthorInfo? = null,
    // 原始源头灵感作者信息
    @SerializedName("root_author_info")
    val rootAuthorInfo: AuthorInfo? = null
) : Serializable {
    /**
     * Returns the class name only, so the IDs and author details stay out of string output.
     */
    override fun toString(): String = javaClass.name
}
