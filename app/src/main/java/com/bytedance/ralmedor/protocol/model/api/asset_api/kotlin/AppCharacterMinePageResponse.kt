/*
 * Wraps the character listing page in an envelope of ret, errmsg, svr_time and log_id, all
 * optional, with the page itself in data.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppCharacterMinePageResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    /** data 数据 */
    @SerializedName("data")
    val data: AppCharacterMinePageData? = null

) : Serializable {

    /**
     * Equality descends into data, which in turn compares its cards lists, so two responses match
     * only if every nested field does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCharacterMinePageResponse) return false
        if (this.ret != other.ret) return false
        if (this.errmsg != other.errmsg) return false
        if (this.svrTime != other.svrTime) return false
        if (this.logID != other.logID) return false
        if (this.data != other.data) return false
        return true
    }

    /**
     * Uses the same 31-multiplier fold over five fields; a null data adds 0 rather than calling
     * AppCharacterMinePageData.hashCode.
     */
    override fun hashCode(): Int {
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the class name is returned, so logging a response shows neither errmsg nor the nested
     * data.
     */
    override fun toString(): String = javaClass.name

}
