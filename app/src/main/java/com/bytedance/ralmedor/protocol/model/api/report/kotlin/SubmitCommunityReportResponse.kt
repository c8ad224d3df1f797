/*
 * Maps the JSON reply to a community report submission onto nullable fields, so keys the server
 * omits stay null.
 */
package com.bytedance.ralmedor.protocol.model.api.report.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubmitCommunityReportResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: SubmitCommunityReportData? = null
) : Serializable {
	/**
	 * Shared by all instances; while it is null, toString skips the redirect branch.
	 */
	companion object {
        @JvmField
		 var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        var redirect = changeQuickRedirect
        if (redirect != null) {
            // Only a result whose a flag is true overrides the default; its b must then be a
            // String or the cast throws.
            val result = PatchProxy.a(this, redirect, false, 12581)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }
}
