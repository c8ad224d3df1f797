/*
 * Holds the payload of the async envelope: a numeric status, a MaterialSecurityResponseData result
 * and a fail_reason string, all nullable so a partial reply still parses.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MaterialSecurityAsyncResult(@SerializedName("status") val status: Int? = null,
                                       @SerializedName("result")
                                       val result: MaterialSecurityResponseData? = null,
                                       @SerializedName("fail_reason")
                                       val failReason: String? = null) : Serializable {
   companion object {
      @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
