/*
 * Gson-mapped reply to a character update: ret and errmsg carry status, svrTime and logID server
 * time and log id, data the payload.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 角色更新响应数据
 */
data class CharacterUpdateV2Response(
    @SerializedName("ret")
    val ret: String? = null,
    
    @SerializedName("errmsg")
    val errmsg: String? = null,
    
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    
    @SerializedName("log_id")
    val logID: String? = null,
    
    @SerializedName("data")
    val data: CharacterDetailV2Data? = null
) : Serializable {
    /**
     * Yields the class name only, not field values.
     */
    override fun toString(): String = javaClass.name
}
