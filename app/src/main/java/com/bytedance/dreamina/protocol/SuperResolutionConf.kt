/*
 * Holds an enable flag plus target and origin width and height, all nullable and mapped from the
 * JSON keys given by SerializedName. The class is Java-serializable, and robustFieldMap is
 * transient and left out of equality. The static changeQuickRedirect is checked first in toString,
 * equals and hashCode. A PatchProxy result whose a flag is true short-circuits them.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuperResolutionConf(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("target_width")
    val targetWidth: Long? = null,
    @SerializedName("target_height")
    val targetHeight: Long? = null,
    @SerializedName("origin_width")
    val originWidth: Long? = null,
    @SerializedName("origin_heigth")
    val originHeigth: Long? = null,
) : Serializable {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31835)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31833)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is SuperResolutionConf) return false
        // Boxed values compare by value through Kotlin's ==. Two nulls count as equal, and a null
        // never equals false or 0.
        if (enable != other.enable) return false
        if (targetWidth != other.targetWidth) return false
        if (targetHeight != other.targetHeight) return false
        if (originWidth != other.originWidth) return false
        if (originHeigth != other.originHeigth) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31832)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A null flag adds 0, unlike false (1237) or true (1231). With enable true and every size
        // null, the result is 1231 * 31^4 = 1,136,854,351, which still fits in an Int.
        var result = enable?.hashCode() ?: 0
        result = 31 * result + (targetWidth?.hashCode() ?: 0)
        result = 31 * result + (targetHeight?.hashCode() ?: 0)
        result = 31 * result + (originWidth?.hashCode() ?: 0)
        result = 31 * result + (originHeigth?.hashCode() ?: 0)
        return result
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
