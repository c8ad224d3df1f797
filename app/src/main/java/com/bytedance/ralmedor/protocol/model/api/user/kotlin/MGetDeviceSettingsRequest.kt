/*
 * Carries a single device_id for a device settings request and supports both Gson and Java
 * serialization. When changeQuickRedirect is set, toString, equals and hashCode first ask
 * PatchProxy and return its answer if that result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetDeviceSettingsRequest(

    @SerializedName("device_id")
    val deviceId: String? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so serialization skips it, and it plays no part in equality or hashing.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null


    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, quickRedirect, false, 12704)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns the class name, so the deviceId value never appears in the string.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(other, this, quickRedirect, false, 12702)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is MGetDeviceSettingsRequest) {
            return false
        }
        // Two requests are equal exactly when their deviceId values match, including when both are
        // null.
        if (deviceId != other.deviceId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, quickRedirect, false, 12701)
            if (result.a) {
                return result.g
            }
        }
        // A null deviceId hashes to 0; otherwise the String hash is returned unchanged, so "a"
        // gives 97.
        val v: Int = if (deviceId == null) 0 else deviceId.hashCode()
        return v
    }
}
