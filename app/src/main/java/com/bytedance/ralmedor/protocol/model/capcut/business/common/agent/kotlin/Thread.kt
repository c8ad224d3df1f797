/*
 * Holds one conversation thread for JSON mapping, with each property bound by @SerializedName to
 * its snake_case key. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves its field null. Runs, entries, covers, the snapshot and project metadata nest as
 * other model types.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Thread(
    @SerializedName("thread_id")
    val threadID: String? = null, // 会话ID
    @SerializedName("title")
    val title: String? = null, // 会话标题
    @SerializedName("run_list")
    val runList: List<Run>? = null, // 运行列表
    @SerializedName("created_at")
    val createdAt: Long? = null, // 创建时间
    @SerializedName("updated_at")
    val updatedAt: Long? = null, // 更新时间
    @SerializedName("entry_list")
    val entryList: List<RunEntry>? = null,
    @SerializedName("entrance_from")
    val entranceFrom: String? = null, // 入口来源
    @SerializedName("user_id")
    val userID: String? = null, // uid
    @SerializedName("cover_info_list")
    val coverInfoList: List<CoverInfo>? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("thread_snapshot")
    val threadSnapshot: ThreadSnapshot? = null, // Thread的一些快照信息
    @SerializedName("thread_cover_urls")
    val threadCoverUrls: List<String>? = null, // 会话的封面列表
    @SerializedName("project_meta")
    val projectMeta: ThreadProjectMeta? = null,
    @SerializedName("project_id")
    val projectID: Long? = null,
) : Serializable {
    /**
     * Returns only the class name, so printing or logging a Thread shows none of its field values.
     */
    override fun toString(): String = javaClass.name
}
