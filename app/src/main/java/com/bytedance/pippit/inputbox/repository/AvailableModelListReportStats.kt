/*
 * Carries five integer values about an available model list, with value equality, hashing and
 * text. init, toString and hashCode first read the shared companion patchRedirect. When it is set,
 * they pass this instance and a fixed numeric id to PatchProxy.a. toString and hashCode then
 * return the patch's value instead of their own when proxyResult.a is true.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class AvailableModelListReportStats(
    val modelCount: Int,
    val videoModelCount: Int,
    val imageModelCount: Int,
    val hasSmartAuto: Int,
    val defaultModelValid: Int,
) {
    companion object {
        // Hotfix hook: when set, a patch may take over the methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The hook's result is discarded, so the fields always keep the constructor values.
     */
    init {
        val patchRedirect = AvailableModelListReportStats.patchRedirect
        if (patchRedirect != null) {
            PatchProxy.a(
                modelCount,
                videoModelCount,
                imageModelCount,
                hasSmartAuto,
                defaultModelValid,
                this, patchRedirect, false, 79214
            )
        }
    }

    override fun toString(): String {
        val patchRedirect = AvailableModelListReportStats.patchRedirect
        // With no hook, or when proxyResult.a is false, both branches build the same default text.
        return if (patchRedirect != null) {
            val proxyResult = PatchProxy.a(this, patchRedirect, false, 79215)
            if (proxyResult.a) {
                proxyResult.b as String
            } else {
                "AvailableModelListReportStats(modelCount=$modelCount, videoModelCount=$videoModelCount, imageModelCount=$imageModelCount, hasSmartAuto=$hasSmartAuto, defaultModelValid=$defaultModelValid)"
            }
        } else {
            "AvailableModelListReportStats(modelCount=$modelCount, videoModelCount=$videoModelCount, imageModelCount=$imageModelCount, hasSmartAuto=$hasSmartAuto, defaultModelValid=$defaultModelValid)"
        }
    }

    /**
     * Folds the fields in declaration order by 31, and Int overflow wraps silently. For example,
     * counts 1, 2, 3 with values 0 and 1 give 1026, then 31806, then 985987.
     */
    override fun hashCode(): Int {
        val patchRedirect = AvailableModelListReportStats.patchRedirect
        return if (patchRedirect != null) {
            val proxyResult = PatchProxy.a(this, patchRedirect, false, 79213)
            if (proxyResult.a) {
                proxyResult.g
            } else {
                (((((modelCount * 31 + videoModelCount) * 31 + imageModelCount) * 31) + hasSmartAuto) * 31) + defaultModelValid
            }
        } else {
            (((((modelCount * 31 + videoModelCount) * 31 + imageModelCount) * 31) + hasSmartAuto) * 31) + defaultModelValid
        }
    }

    /**
     * Compares all five fields directly and, unlike the other overrides, never checks
     * patchRedirect.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableModelListReportStats) return false
        if (modelCount != other.modelCount) return false
        if (videoModelCount != other.videoModelCount) return false
        if (imageModelCount != other.imageModelCount) return false
        if (hasSmartAuto != other.hasSmartAuto) return false
        return defaultModelValid == other.defaultModelValid
    }
}
