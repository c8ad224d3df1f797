/*
 * Chooses how a story video is shown in its container by scaling it to cover the container and
 * measuring what share of the scaled area falls outside. Any non-positive size short-circuits to
 * mode 3 with zero crop. Otherwise mode 3 is picked when half the cropped ratio exceeds the
 * clamped limit, and mode 4 when it does not.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import kotlin.math.max

object StoryVideoDisplayModeResolver {
    fun resolveDisplayMode(
        videoWidth: Int,
        videoHeight: Int,
        containerWidth: Int,
        containerHeight: Int,
        maxCropRatio: Double
    ): StoryVideoDisplayDecision {
        val fallbackAspectRatio = if (videoWidth > 0 && videoHeight > 0) {
            videoWidth.toFloat() / videoHeight.toFloat()
        } else {
            1f
        }
        // Clamps the limit to 0..1, so negative or oversized inputs still compare sensibly; both
        // returns report this clamped value.
        val safeMaxCropRatio = maxCropRatio.coerceIn(0.0, 1.0)
        if (videoWidth <= 0 || videoHeight <= 0 || containerWidth <= 0 || containerHeight <= 0) {
            return StoryVideoDisplayDecision(
                displayMode = 3,
                displayAspectRatio = fallbackAspectRatio,
                croppedAreaRatio = 0.0,
                edgeCroppedAreaRatio = 0.0,
                maxEdgeCroppedAreaRatio = safeMaxCropRatio,
                filledWidth = 0.0,
                filledHeight = 0.0
            )
        }

        val scaledWidth = videoWidth.toDouble()
        val scaledHeight = videoHeight.toDouble()
        val containerWidthDouble = containerWidth.toDouble()
        val containerHeightDouble = containerHeight.toDouble()
        // Taking the larger scale makes the video cover both axes, so the filled size is at least
        // the container size on each axis and the cropped ratio is not negative. Example:
        // 1080x1920 into 1080x2340 gives scale 1.21875 and filled size 1316.25x2340. The cropped
        // ratio is about 0.1795 and the edge ratio about 0.0897, so a limit of 0.1 yields mode 4.
        val coverScale = max(
            containerWidthDouble / scaledWidth,
            containerHeightDouble / scaledHeight
        )
        val filledWidth = scaledWidth * coverScale
        val filledHeight = scaledHeight * coverScale
        val filledArea = filledWidth * filledHeight
        val containerArea = containerWidthDouble * containerHeightDouble
        val croppedAreaRatio = if (filledArea <= 0.0) {
            0.0
        } else {
            ((filledArea - containerArea) / filledArea).coerceAtLeast(0.0)
        }
        val edgeCroppedAreaRatio = croppedAreaRatio / 2.0
        val displayMode =
            if (edgeCroppedAreaRatio > safeMaxCropRatio) 3 else 4
        return StoryVideoDisplayDecision(
            displayMode = displayMode,
            displayAspectRatio = fallbackAspectRatio,
            croppedAreaRatio = croppedAreaRatio,
            edgeCroppedAreaRatio = edgeCroppedAreaRatio,
            maxEdgeCroppedAreaRatio = safeMaxCropRatio,
            filledWidth = filledWidth,
            filledHeight = filledHeight
        )
    }
}
