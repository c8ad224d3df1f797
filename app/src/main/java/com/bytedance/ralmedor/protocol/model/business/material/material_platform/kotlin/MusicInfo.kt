/*
 * Carries optional preview and lyric URLs plus a numeric offset parsed from JSON. Each override
 * first checks the static changeQuickRedirect, which is shared by all instances, and runs its own
 * logic unless the patch call's result is used. equals and hashCode both cover the same three
 * properties.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MusicInfo(
    @SerializedName("PreviewURL") val previewURL: String? = null,
    @SerializedName("LyricURL") val lyricURL: String? = null,
    @SerializedName("Offset") val offset: Double? = null
): Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * It is declared in the body rather than the constructor, so neither equals nor hashCode looks
     * at it. Java serialization skips it, and so does Gson by default.
     */
    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // Hotfix hook: a supported patch supplies the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13137)
            if (redirectParams.a) {
                return redirectParams.b as String
            }
        }
        return javaClass.name
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13135)
            if (redirectParams.a) {
                return redirectParams.g
            }
        }
        // With only previewURL set, the result is that string's hash times 31 times 31, because
        // each later null field multiplies by 31 and adds 0.
        var result: Int = this.previewURL?.hashCode() ?: 0
        result = result * 31 + (this.lyricURL?.hashCode() ?: 0)
        result = result * 31 + (this.offset?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(other, this, redirect, false, 13136)
            if (redirectParams.a) {
                return redirectParams.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is MusicInfo) {
            return false
        }

        // URLs are compared by String equality, so any difference in case or a trailing slash
        // makes two instances unequal.
        if (previewURL != other.previewURL) {
            return false
        }

        if (lyricURL != other.lyricURL) {
            return false
        }

        // Boxed comparison, so NaN and signed zeros follow Double.equals
        if ((offset as Any?) != other.offset) {
            return false
        }
        return true
    }
}
