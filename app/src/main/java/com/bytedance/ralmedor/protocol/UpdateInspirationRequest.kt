/*
 * Maps a JSON body with the keys inspiration_id, changed_field_name, changed_field_value and
 * app_id onto nullable properties that default to null, so any key may be absent. Each override
 * first hands its arguments to PatchProxy.proxy along with changeQuickRedirect, and returns the
 * cast result when isSupported is true; otherwise the local logic below runs.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateInspirationRequest(
    @SerializedName("inspiration_id") val inspirationID: String? = null,
    @SerializedName("changed_field_name") val changedFieldName: String? = null,
    @SerializedName("changed_field_value") val changedFieldValue: String? = null,
    @SerializedName("app_id") val appID: Int? = null,
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2036)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        // Only the class name is returned, so no field value shows up in the text.
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 2035)
        if(proxy.isSupported) {
            return proxy.result as Boolean
        }
        return this === other || other is UpdateInspirationRequest &&
            this.inspirationID == other.inspirationID &&
            this.changedFieldName == other.changedFieldName &&
            this.changedFieldValue == other.changedFieldValue &&
            this.appID == other.appID
    }
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2034)
        if(proxy.isSupported) {
            return proxy.result as Int
        }
        // A request with all fields null hashes to 0. Each step multiplies by 31 and adds the
        // field's hash, or 0 for null, and wraps silently on Int overflow.
        var result = 0
        result = result * 31 + (this.inspirationID?.hashCode() ?: 0)
        result = result * 31 + (this.changedFieldName?.hashCode() ?: 0)
        result = result * 31 + (this.changedFieldValue?.hashCode() ?: 0)
        result = result * 31 + (this.appID?.hashCode() ?: 0)
        return result
    }
}
