/*
 * Carries an optional ratio string and an optional language string, read from JSON by key. The
 * no-arg constructor leaves both null. The hand-written toString, equals and hashCode each offer
 * the call to PatchProxy.a while changeQuickRedirect is set, and otherwise work on these two
 * fields only.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageSetting(
    /**
     * 图片比例
     */
    @SerializedName("ratio")
    val ratio: String? = null,

    /**
     * 图片语言
     */
    @SerializedName("language")
    val language: String? = null
): Serializable {
    /**
     * There is one static slot shared by every ImageSetting, and while it is null each method runs
     * its normal body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    constructor(): this(null, null) {
        changeQuickRedirect?.let {
            PatchProxy.a(this, it, false, 11733)
        }
    }

    override fun toString(): String {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11730)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }

        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(other, this, it, false, 11729)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }

        if (this === other) return true
        if (other !is ImageSetting) return false

        // Fields are checked in declaration order and the first mismatch ends the check; null
        // equals only null.
        if (ratio != other.ratio) return false
        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11728)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }

        // This is a 31-multiplier fold. With both fields null the result is 31*0+0 = 0, and with
        // only language null it is 31 times ratio's hash.
        var result = ratio.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }
}
