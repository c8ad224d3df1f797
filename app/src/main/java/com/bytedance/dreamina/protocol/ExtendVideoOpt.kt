/*
 * Holds video extension options as a Gson-mapped, Java-serializable value whose fields all default
 * to null, so absent JSON keys stay unset. Equality and hashing use only the four declared fields,
 * and toString returns only the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtendVideoOpt(
    @SerializedName("video") val video: VideoInfo? = null,
    @SerializedName("extend_duration_ms") val extendDurationMs: Int? = null,
    @SerializedName("extend_fps") val extendFps: Int? = null,
    @SerializedName("extend_prompt") val extendPrompt: String? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        // Identical references skip the field checks; otherwise every declared field must match,
        // so robustFieldMap never affects equality.
        if (this !== other) {
            if (other !is ExtendVideoOpt) return false

            if (video != other.video) return false
            if (extendDurationMs != other.extendDurationMs) return false
            if (extendFps != other.extendFps) return false
            if (extendPrompt != other.extendPrompt) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0: duration 5000 and fps 24, with the rest null, give 0, 5000, 155024,
        // then 4805744.
        var result = video?.hashCode() ?: 0
        result = 31 * result + (extendDurationMs ?: 0)
        result = 31 * result + (extendFps ?: 0)
        result = 31 * result + (extendPrompt?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
