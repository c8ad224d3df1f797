/*
 * Gson-mapped value class with two Int fields, max_show_count (default 3) and
 * min_interval_days_between_shows (default 7), compared by value; hashCode and toString can be
 * replaced by a patch result.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so Gson can
 * build it and keys missing from the JSON keep 3 and 7.
 */
class SyncPublishEducationPopupConfig(
    @SerializedName("max_show_count") val maxShowCount: Int = 3,
    @SerializedName("min_interval_days_between_shows") val minIntervalDaysBetweenShows: Int = 7
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Equality has no patch hook and requires both fields to match, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncPublishEducationPopupConfig) return false

        if (this.maxShowCount != other.maxShowCount) return false
        if (this.minIntervalDaysBetweenShows != other.minIntervalDaysBetweenShows) return false

        return true
    }

    /**
     * Combines the fields as 31 * maxShowCount + minIntervalDaysBetweenShows, so the defaults give
     * 31 * 3 + 7 = 100; when a patch is set and result.a is true, result.g is returned instead.
     */
    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 37664)
            if (result.a) {
                result.g
            } else {
                var result = maxShowCount
                result = 31 * result + minIntervalDaysBetweenShows
                result
            }
        } else {
            var result = maxShowCount
            result = 31 * result + minIntervalDaysBetweenShows
            result
        }
    }

    override fun toString(): String {
        val patch = changeQuickRedirect
        return if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 37666)
            if (result.a) {
                result.b as String
            } else {
                "SyncPublishEducationPopupConfig(maxShowCount=$maxShowCount, minIntervalDaysBetweenShows=$minIntervalDaysBetweenShows)"
            }
        } else {
            "SyncPublishEducationPopupConfig(maxShowCount=$maxShowCount, minIntervalDaysBetweenShows=$minIntervalDaysBetweenShows)"
        }
    }
}
