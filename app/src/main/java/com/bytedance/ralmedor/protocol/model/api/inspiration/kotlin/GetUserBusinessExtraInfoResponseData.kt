/*
 * Holds the user's badge list, which Gson fills from the "badges" key, as one Serializable value.
 * While the shared changeQuickRedirect is non-null, toString, equals and hashCode each call
 * PatchProxy.a first and return its b, e or g field whenever its a field is true. Otherwise they
 * fall through to their own logic.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户业务相关信息
 */
data class GetUserBusinessExtraInfoResponseData(
    /**
     * 标签列表
     */
    @SerializedName("badges")
    val badges: List<BadgeItem>? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Being transient, this field is skipped by Java serialization and by Gson. Because it is
     * declared in the body, it also stays out of equals and hashCode.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    constructor(): this(null) {
        changeQuickRedirect?.let {
            PatchProxy.a(this, it, false, 11726)
        }
    }

    override fun toString(): String {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11725)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Only the class name is returned, so badge contents never appear in the string.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(other, this, it, false, 11723)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is GetUserBusinessExtraInfoResponseData) return false

        if (badges != other.badges) return false

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11722)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Kotlin's nullable hashCode gives 0 for a null list, so two instances without badges hash
        // alike, which agrees with equals treating them as equal.
        return badges.hashCode()
    }
}
