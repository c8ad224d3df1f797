/*
 * Models the JSON reply for a relation list. The `ret`, `errmsg` and `log_id` status fields fulfil
 * `ProfileRemoteResponse`, while `svr_time` and the nested data payload are extra fields.
 * `@field:` puts each key on the backing field that Gson reads.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

data class RelationListResponse(
    @field:SerializedName("ret")
    override val ret: String? = null,
    @field:SerializedName("errmsg")
    override val errmsg: String? = null,
    @field:SerializedName("log_id")
    override val logId: String? = null,
    @field:SerializedName("svr_time")
    val serverTime: Long? = null,
    @field:SerializedName("data")
    val data: RelationListData? = null
) : ProfileRemoteResponse {

    /**
     * Two replies are equal only when status, log id, server time and payload all match; the
     * nested data is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelationListResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (logId != other.logId) return false
        if (serverTime != other.serverTime) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Folds each property into a 31-based hash, counting null as 0; with every field null the
     * result stays 0.
     */
    override fun hashCode(): Int {
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (logId?.hashCode() ?: 0)
        result = 31 * result + (serverTime?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RelationListResponse(ret=$ret, errmsg=$errmsg, logId=$logId, serverTime=$serverTime, data=$data)"
    }
}
