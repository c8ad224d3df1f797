/*
 * Computes remaining duration and selection count for a picker and detects changed picker limits;
 * zero remaining duration forces a zero remaining count.
 */
package com.bytedance.pippit.inputbox.album

import com.mimenix.media.PPMediaPickerParams

object AlbumPanelDurationQuota {

    fun remainingDuration(maxDuration: Long, usedDuration: Long): Long {
        // Long.MAX_VALUE marks no limit, so it is returned unchanged whatever was used.
        if (maxDuration == Long.MAX_VALUE) return Long.MAX_VALUE
        // E.g. max 60000, used 75000 gives 0 rather than -15000.
        return (maxDuration - usedDuration).coerceAtLeast(0L)
    }

    fun remainingCount(maxSelect: Int, selectedCount: Int, remainingDuration: Long): Int {
        if (remainingDuration == 0L) return 0
        return (maxSelect - selectedCount).coerceAtLeast(0)
    }

    fun isParamsChanged(old: PPMediaPickerParams?, latest: PPMediaPickerParams): Boolean {
        // No previous params counts as unchanged.
        if (old == null) return false
        return old.selectType != latest.selectType
                || old.maxSelectCount != latest.maxSelectCount
                || old.maxVideoDuration != latest.maxVideoDuration
                || old.minVideoDuration != latest.minVideoDuration
                || old.maxTotalDuration != latest.maxTotalDuration
                || old.maxImageCount != latest.maxImageCount
                || old.maxVideoCount != latest.maxVideoCount
                || old.allowMixSelect != latest.allowMixSelect
    }
}
