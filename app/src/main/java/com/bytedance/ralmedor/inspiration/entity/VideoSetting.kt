/*
 * Holds four optional video prompt settings, which Gson reads from the JSON keys ratio, duration,
 * language and accent, and exposes them as a PromptInputSetting. equals, hashCode and toString
 * give data-class results from those fields. Each of them first checks quickRedirect. When it is
 * set and the patch call marks its result as handled, that result is returned in place of the
 * field-based one.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class VideoSetting(
    @SerializedName("ratio") private val ratio: Int?,
    @SerializedName("duration") private val duration: Int?,
    @SerializedName("language") private val language: String?,
    @SerializedName("accent") private val accent: String?
) : PromptInputSetting {

    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Two settings are equal only if the other object is exactly VideoSetting and all four fields
     * match, with null equal to null. The javaClass check rejects subclasses.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 6234)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VideoSetting
        if (ratio != other.ratio) return false
        if (duration != other.duration) return false
        if (language != other.language) return false
        if (accent != other.accent) return false
        return true
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31, and a null field counts as
     * 0. For example, ratio=1 with the rest null steps through 1, 31, 961 and 29791.
     */
    override fun hashCode(): Int {
        val redirect = quickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 6232)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        var result = ratio?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (accent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = quickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 6236)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "VideoSetting(ratio=$ratio, duration=$duration, language=$language, accent=$accent)"
    }
}
