/*
 * Wraps the filter-config reply: ret, errmsg, svr_time and log_id form the envelope and data holds
 * the payload. Every property is nullable with a null default, so a key missing from the JSON
 * leaves its property null.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DigitalHumanFilterConfigResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: DigitalHumanFilterConfigResponseData? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(ret, errmsg, svrTime, logID, data, this, it, false, 10763)
        }
    }

    /**
     * Returns only the class name, not the field values, unless PatchProxy.a yields a result whose
     * a is true; that result's b then becomes the string.
     */
    override fun toString(): String {
        changeQuickRedirect?.let {
            val r = PatchProxy.a(this, it, false, 10762)
            if (r.a) {
                return r.b as String
            }
        }
        return this.javaClass.name
    }
}
