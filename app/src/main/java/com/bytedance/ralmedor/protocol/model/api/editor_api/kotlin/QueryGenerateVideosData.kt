/*
 * Holds six nullable values that Gson maps from capitalised JSON keys such as "TaskID"; each
 * defaults to null, so a missing key or omitted argument leaves it null. Instances sit in the data
 * field of QueryGenerateVideosResponse. The init block and every override read the shared static
 * redirect first, and fall back to their own field-based logic when it is null or its result's a
 * flag is false.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

data class QueryGenerateVideosData(@SerializedName("TaskID") val taskID: String? = null, @SerializedName("Status") val status: Int? = null, @SerializedName("Videos") val videos: List<Video>? = null, @SerializedName("PostbackArgs") val postbackArgs: String? = null, @SerializedName("FailReason") val failReason: Int? = null, @SerializedName("Error") val error: String? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Declared outside the constructor, so equals, hashCode, Java serialization and Gson's default
     * output all leave it out.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // When a hotfix redirect is present and reports support, its result replaces the method's own.
    override fun toString(): String {
        val redirect = QueryGenerateVideosData.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11022) else null
        return (if (proxy != null && proxy.a) proxy.b as String else javaClass.name)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = QueryGenerateVideosData.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(other, this, redirect, false, 11021) else null
        return if (proxy != null && proxy.a) proxy.e else this === other || other is QueryGenerateVideosData && (taskID == other.taskID && status == other.status && videos == other.videos && postbackArgs == other.postbackArgs && failReason == other.failReason && error == other.error)
    }

    override fun hashCode(): Int {
        val redirect = QueryGenerateVideosData.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11020) else null
        // Each field's hash, or 0 for null, is folded in with a factor of 31 in constructor order,
        // wrapping on Int overflow; for example, status = 1 with the rest null gives 1 * 31^4 =
        // 923521.
        return if (proxy != null && proxy.a) proxy.g else (((((taskID?.hashCode()
                ?: 0) * 31 + (status?.hashCode() ?: 0)) * 31 + (videos?.hashCode()
                ?: 0)) * 31 + (postbackArgs?.hashCode() ?: 0)) * 31 + (failReason?.hashCode()
                ?: 0)) * 31 + (error?.hashCode() ?: 0)
    }

    init {
        val redirect = QueryGenerateVideosData.changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(taskID, status, videos, postbackArgs, failReason, error, this, redirect, false, 11023)
        }
    }
}
