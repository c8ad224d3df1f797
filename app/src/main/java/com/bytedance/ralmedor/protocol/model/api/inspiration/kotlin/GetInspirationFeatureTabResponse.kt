/*
 * Carries the server's reply to the inspiration feature-tab request: status code, error message,
 * server time, log id and the tab payload, each mapped from a JSON key and null when absent.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationFeatureTabResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val `data`: GetInspirationFeatureTabResponseData? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Returns only the class name, so logs never show field values.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
