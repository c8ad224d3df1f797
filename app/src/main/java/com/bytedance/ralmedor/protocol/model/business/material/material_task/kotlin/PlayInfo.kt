/*
 * Holds one video's play data read from JSON under the Gson key names shown. equals, hashCode and
 * toString each consult the shared changeQuickRedirect hook before running their own logic.
 * Without the hook, equals and hashCode use the same seven properties, so equal instances always
 * hash alike. toString gives only the class name, not the property values.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a JSON key that is absent leaves that property null.
 */
data class PlayInfo(
    @SerializedName("VID")
    val vID: String? = null,
    @SerializedName("Status")
    val status: Long? = null,
    @SerializedName("MediaType")
    val mediaType: String? = null,
    @SerializedName("Duration")
    val duration: Double? = null,
    @SerializedName("PosterUrl")
    val posterUrl: String? = null,
    @SerializedName("OriginalVideoInfo")
    val originalVideoInfo: VideoInfo? = null,
    @SerializedName("TranscodeVideoInfo")
    val transcodeVideoInfo: List<VideoInfo>? = null
) : Serializable {
    companion object {

        // Hotfix hook: when set, a patch may take over a method and supply its result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {

        val thisRef = this
        val proxy = changeQuickRedirect
        if (proxy != null) {
            // If the returned result's a flag is true, its b field is returned as the string and
            // the default below is skipped.
            val result = PatchProxy.a(thisRef, proxy, false, 13300)
            if (result.a) {
                return result.b as String
            }
        }
        return thisRef.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        run {
            val proxy = changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // When result.a is true, result.e becomes the answer and no property is compared.
                val result = PatchProxy.a(other, thisRef, proxy, false, 13299)
                if (result.a) {
                    return result.e
                }
            }
        }

        if (this === other) return true

        if (other !is PlayInfo) return false

        if (vID != other.vID) return false
        if (status != other.status) return false
        if (mediaType != other.mediaType) return false
        // The cast boxes duration, so the check uses Double.equals: two NaN durations are equal,
        // while 0.0 and -0.0 are not.
        if ((duration as Any?) != other.duration) return false
        if (posterUrl != other.posterUrl) return false
        if (originalVideoInfo != other.originalVideoInfo) return false
        // List equality goes element by element in order, so the same VideoInfo entries in another
        // order make the instances unequal.
        if (transcodeVideoInfo != other.transcodeVideoInfo) return false

        return true
    }

    /**
     * Transient keeps this out of Java serialization and, by Gson's default, out of JSON; it plays
     * no part in equals or hashCode.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        val thisRef = this
        if (proxy != null) {
            val result = PatchProxy.a(thisRef, proxy, false, 13298)
            if (result.a) {
                return result.g
            }
        }

        // Null properties count as 0. For example, an instance with only status = 5L hashes to 5 *
        // 31^5 = 143145755.
        var result = vID?.hashCode() ?: 0

        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (posterUrl?.hashCode() ?: 0)
        result = 31 * result + (originalVideoInfo?.hashCode() ?: 0)
        result = 31 * result + (transcodeVideoInfo?.hashCode() ?: 0)
        return result
    }

    init {
        run {
            val proxy = PlayInfo.changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // The call's result is discarded, so the constructor values stay as passed.
                PatchProxy.a(vID, status, mediaType, duration, posterUrl, originalVideoInfo, transcodeVideoInfo, thisRef, proxy, false,
                        13296)
            }
        }
    }


}
