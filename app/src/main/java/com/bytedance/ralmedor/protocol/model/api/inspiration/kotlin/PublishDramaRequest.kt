/*
 * Carries a drama publish payload: the last episode's id, one inspiration request per episode, an
 * anchor type and id, and remake data. Gson serializes it under snake_case keys.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

data class PublishDramaRequest constructor(

    /**
     * 最后一集的剧集ID
     */
    @SerializedName("last_episode_id")
    val lastEpisodeID: String? = null,

    /**
     * 剧集记录集合
     */
    @SerializedName("create_ugc_inspiration_request_list")
    val createUgcInspirationRequestList: List<CreateUgcInspirationRequest>? = null,

    /**
     * 归属类型
     */
    @SerializedName("anchor_type")
    val anchorType: String? = null,

    /**
     * 归属ID
     */
    @SerializedName("anchor_id")
    val anchorID: String? = null,

    /**
     * 重制携带信息
     */
    @SerializedName("remake_info")
    val remakeInfo: RemakeInfo? = null

) : java.io.Serializable {

    /**
     * Prints only the class name, so the nested request list is never expanded in string output.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
