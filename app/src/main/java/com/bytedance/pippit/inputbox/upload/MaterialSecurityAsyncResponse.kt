/*
 * Describes the JSON envelope of an asynchronous material security reply, which Gson fills by the
 * serialized names: a ret code, an errmsg, the server time and a log id around a
 * MaterialSecurityAsyncResult under data.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON stay null.
 */
data class MaterialSecurityAsyncResponse(@SerializedName("ret") val ret: String? = null,
                                         @SerializedName("errmsg") val errmsg: String? = null,
                                         @SerializedName("svr_time") val svrTime: Long? = null,
                                         @SerializedName("log_id") val logID: String? = null,
                                         @SerializedName("data")
                                         val data:
                                         MaterialSecurityAsyncResult? = null) : Serializable {
   companion object {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
