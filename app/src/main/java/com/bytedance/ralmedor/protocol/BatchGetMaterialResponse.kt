/*
 * Gson-mapped reply to a batch material fetch; every field is nullable, so a missing JSON key
 * leaves null.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetMaterialResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String?  = null,
    @SerializedName("data") val data: BatchGetMaterialResponseData? = null
): Serializable {
    /**
     * Prints only the class name, so logging an instance shows no field values.
     */
    override fun toString(): String = javaClass.name
}
