/*
 * Holds the reply to a like request as Gson reads it: status, error text, server time, log id and
 * an InspirationLikeResponseData payload. Each field defaults to null when its JSON key is absent.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationLikeResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: InspirationLikeResponseData? = null
): Serializable {

    override fun toString(): String {
        // Returns PatchProxy's string when it reports support, and otherwise only the class name,
        // never the field values.
        val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1962)
        if (result.isSupported) {
            return result.result as String
        }
        return javaClass.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
