/*
 * Carries one media download timing as a Reportable under the event name
 * tech_editor_media_download_cost. Its five fields are private, and the SerializedName annotations
 * give the JSON keys Gson uses for them. Value equality, hashing and text form are written by hand
 * over all five fields. Each of these methods first defers to PatchProxy when patchRedirect is
 * set.
 */
package com.ralmedor.edit.draft.report

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * size is a Double and costTime a Long; nothing in this code fixes a unit for either.
 */
class TechEditorMediaDownloadCostReporter(
    @SerializedName("media_type")
    private val mediaType: String,
    @SerializedName("size")
    private val size: Double,
    @SerializedName("cost_time")
    private val costTime: Long,
    @SerializedName("resource_type")
    private val resourceType: String,
    @SerializedName("download_url")
    private val downloadUrl: String
) : Reportable("tech_editor_media_download_cost") {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = patchRedirect
        if (redirector != null) {
            // The five constructor values reach the proxy as one array, in declaration order.
            PatchProxy.a(arrayOf<Any?>(mediaType, size, costTime, resourceType, downloadUrl), this, redirector, false, 104880)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirector = patchRedirect
        if (redirector != null) {
            val result = PatchProxy.a(other, this, redirector, false, 104879)
            if (result.a) return result.e
        }
        if (this === other) return true
        if (other !is TechEditorMediaDownloadCostReporter) return false
        if (mediaType != other.mediaType) return false
        // Using compareTo instead of == makes NaN equal NaN and makes 0.0 differ from -0.0.
        // Double.hashCode below follows the same rule, so objects that compare equal also hash the
        // same.
        if (size.compareTo(other.size) != 0) return false
        if (costTime != other.costTime) return false
        if (resourceType != other.resourceType) return false
        if (downloadUrl != other.downloadUrl) return false
        return true
    }

    override fun hashCode(): Int {
        val redirector = patchRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 104878)
            if (result.a) return result.g
        }
        // Builds the hash the same way as equals checks the fields, so changing the field list in
        // one method requires the same change in the other.
        var result = mediaType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + costTime.hashCode()
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + downloadUrl.hashCode()
        return result
    }

    override fun toString(): String {
        val redirector = patchRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 104881)
            if (result.a) return result.b as String
        }
        // The download URL is printed in full, so any log of this text contains it.
        return "TechEditorMediaDownloadCostReporter(mediaType=$mediaType, size=$size, costTime=$costTime, resourceType=$resourceType, downloadUrl=$downloadUrl)"
    }
}
