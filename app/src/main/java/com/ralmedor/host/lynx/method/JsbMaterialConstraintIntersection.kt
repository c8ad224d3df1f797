/*
 * Narrows a base picker constraint by a request and by the items already selected, returning null
 * when the two cannot both hold. Each limit takes the stricter of the request value and the base
 * value. Base counts and the total-duration budget are first reduced by the current selection.
 * Null results are then widened to Int.MAX_VALUE, Long.MAX_VALUE or 0 where the override needs a
 * non-null value.
 */
package com.ralmedor.host.lynx.method

import com.mimenix.media.PPMediaPickerParams

internal object JsbMaterialConstraintIntersection {

    /**
     * Example: base maxLimit 9 with 3 images and 2 videos selected leaves 4, and a request
     * totalLimit of 6 then gives 4. A request minimum of 5000 ms against a base maximum of 3000 ms
     * returns null.
     */
    fun intersect(
        base: JsbMaterialConstraintOverride,
        request: JsbMaterialConstraintRequest,
        selectedStats: JsbSelectedMaterialStats,
    ): JsbMaterialConstraintOverride? {
        val mediaType = intersectMediaType(request.mediaType, base.mediaType) ?: return null
        val minVideoDuration = maxLongLimit(
            request.minVideoDuration,
            base.minVideoDuration,
        )
        val maxVideoDuration = minLongLimit(request.maxVideoDuration, base.maxVideoDuration)
        if (minVideoDuration != null && maxVideoDuration != null && minVideoDuration > maxVideoDuration) {
            return null
        }

        return base.copy(
            mediaType = mediaType,
            maxLimit = minIntLimit(
                request.totalLimit,
                base.maxLimit.subtractNonNegative(selectedStats.imageCount + selectedStats.videoCount),
            ),
            imageTotalLimit = minIntLimit(
                request.imageTotalLimit,
                base.imageTotalLimit.subtractNonNegative(selectedStats.imageCount),
            ) ?: Int.MAX_VALUE,
            videoTotalLimit = minIntLimit(
                request.videoTotalLimit,
                base.videoTotalLimit.subtractNonNegative(selectedStats.videoCount),
            ) ?: Int.MAX_VALUE,
            minVideoDuration = minVideoDuration ?: 0L,
            maxVideoDuration = maxVideoDuration ?: Long.MAX_VALUE,
            maxTotalDuration = minLongLimit(
                request.maxTotalDuration,
                base.maxTotalDurationLimit.remainingBudgetAfter(selectedStats.videoDurationMs),
            ) ?: Long.MAX_VALUE,
            maxImageSize = minLongLimit(request.maxImageSize, base.maxImageSize),
        )
    }

    /**
     * ALL works as a wildcard. Two different specific types have no overlap, so the result is
     * null.
     */
    private fun intersectMediaType(
        request: PPMediaPickerParams.MediaType,
        base: PPMediaPickerParams.MediaType,
    ): PPMediaPickerParams.MediaType? {
        return when {
            request == base -> request
            request == PPMediaPickerParams.MediaType.ALL -> base
            base == PPMediaPickerParams.MediaType.ALL -> request
            else -> null
        }
    }

    /**
     * A null limit stays null, meaning no limit. Otherwise the result is floored at zero, so 2
     * minus 5 gives 0.
     */
    private fun Int?.subtractNonNegative(other: Int): Int? = this?.let { (it - other).coerceAtLeast(0) }

    // Long.MAX_VALUE stands for an unlimited budget
    private fun Long.remainingBudgetAfter(selectedDurationMs: Long): Long? {
        // Returning null lets minLongLimit take the request value alone. For example, a budget of
        // 60000 with 45000 used leaves 15000.
        if (this == Long.MAX_VALUE) return null
        return (this - selectedDurationMs).coerceAtLeast(0L)
    }

    /**
     * A null side means no limit, so the other side wins. Both null gives null.
     */
    private fun minIntLimit(first: Int?, second: Int?): Int? {
        return when {
            first == null -> second
            second == null -> first
            else -> minOf(first, second)
        }
    }

    private fun minLongLimit(first: Long?, second: Long?): Long? {
        return when {
            first == null -> second
            second == null -> first
            else -> minOf(first, second)
        }
    }

    /**
     * The stricter lower bound is the larger one, so 2000 and 5000 give 5000.
     */
    private fun maxLongLimit(first: Long?, second: Long?): Long? {
        return when {
            first == null -> second
            second == null -> first
            else -> maxOf(first, second)
        }
    }
}
