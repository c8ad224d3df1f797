/*
 * Maps six JSON keys onto a thread's extra data with Gson: a non-null inspiration id and five
 * nullable drama or episode strings. equals, hashCode and toString are written by hand over all
 * six fields, in declaration order, so two instances with the same values compare equal and hash
 * alike.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.google.gson.annotations.SerializedName

class ThreadExtra(
    // 玩法id
    @SerializedName("inspiration_id")
    private val inspirationId: String,
    // 挑战话题
    @SerializedName("challenge_topic")
    private val challengeTopic: String?,
    // 剧情建议
    @SerializedName("drama_sug_link_id")
    private val dramaSugLinkId: String?,
    // 剧情总结
    @SerializedName("drama_summary_link_id")
    private val dramaSummaryLinkId: String?,
    // 下集的钩子和悬念
    @SerializedName("drama_ending_hook_link_id")
    private val dramaEndingHookLinkId: String?,
    // 剧集总结
    @SerializedName("episode_summary")
    private val episodeSummary: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadExtra) return false

        // Kotlin's != on nullable strings is null-safe, so two null fields count as equal and a
        // null never equals a non-null value.
        if (inspirationId != other.inspirationId) return false
        if (challengeTopic != other.challengeTopic) return false
        if (dramaSugLinkId != other.dramaSugLinkId) return false
        if (dramaSummaryLinkId != other.dramaSummaryLinkId) return false
        if (dramaEndingHookLinkId != other.dramaEndingHookLinkId) return false
        if (episodeSummary != other.episodeSummary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inspirationId.hashCode()
        // A null field adds 0 before the multiply. With all five optional fields null, the result
        // is inspirationId.hashCode() times 31^5, which is 28629151.
        result = 31 * result + (challengeTopic?.hashCode() ?: 0)
        result = 31 * result + (dramaSugLinkId?.hashCode() ?: 0)
        result = 31 * result + (dramaSummaryLinkId?.hashCode() ?: 0)
        result = 31 * result + (dramaEndingHookLinkId?.hashCode() ?: 0)
        result = 31 * result + (episodeSummary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThreadExtra(inspirationId=$inspirationId, challengeTopic=$challengeTopic, dramaSugLinkId=$dramaSugLinkId, dramaSummaryLinkId=$dramaSummaryLinkId, dramaEndingHookLinkId=$dramaEndingHookLinkId, episodeSummary=$episodeSummary)"
    }
}
