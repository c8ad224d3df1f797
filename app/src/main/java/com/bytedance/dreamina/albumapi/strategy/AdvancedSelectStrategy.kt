/*
 * Decides whether a media item may join a picker selection, and supplies the bottom-bar tip text.
 * selectable checks in a fixed order: already selected, overall count, optional image/video
 * exclusion, then the count for the item's kind and, for videos, the clip's own duration and the
 * summed duration. At the first failed check it shows a toast and returns false. Character-sourced
 * items always count with images, never with videos.
 */
package com.bytedance.dreamina.albumapi.strategy

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.mimenix.core.utils.getFormattedString
import com.mimenix.media.PPMediaPickerParams
import java.util.Locale

/**
 * Durations are in milliseconds. maxTotalDurationLimit only changes the number shown in the
 * total-duration toast; the check itself compares against maxTotalDuration.
 */
class AdvancedSelectStrategy(
    private val maxLimit: Int,
    private val imageTotalLimit: Int,
    private val videoTotalLimit: Int,
    private val minVideoDuration: Long,
    private val maxVideoDuration: Long,
    private val maxTotalDuration: Long,
    private val bottomBarTipsType: String? = null,
    private val bottomBarTips: String? = null,
    private val maxTotalDurationLimit: Long = Long.MAX_VALUE,
    private val imageVideoMutuallyExclusive: Boolean = false
) : SelectStrategy {

    /**
     * Time in milliseconds of the last overall-limit toast, where 0 means none has been shown. It
     * persists across calls, which is what lets the throttle work.
     */
    private var lastToastTime = 0L

    override fun selectable(
        resource: MediaResource,
        selectedMedia: List<MediaResource>
    ): Boolean {
        // An item already in the selection is reported selectable before any limit is checked.
        if (selectedMedia.any { it.id == resource.id }) {
            return true
        }

        // True only when maxLimit is at least 1 and the selection holds maxLimit or more items, so
        // a maxLimit of 0 or less turns this check off. Example: maxLimit 5 blocks with 5 items
        // selected and passes with 4.
        if (maxLimit in 1..selectedMedia.size) {
            // Show the limit toast at most once every 3 seconds
            if (lastToastTime == 0L ||
                System.currentTimeMillis() - lastToastTime > 3000L) {
                lastToastTime = System.currentTimeMillis()
                DreaminaPopup.createToastBuilder().show(
                    buildLimitTips() ?: getFormattedString(R.string.draw_reference_limit_toast, maxLimit)
                )
            }
            // Returns false even when the throttle suppresses the toast.
            return false
        }

        // A video is refused once any image or character item is selected, and the reverse also
        // holds; other kinds pass.
        if (imageVideoMutuallyExclusive) {
            val hasImageOrChar = selectedMedia.any { isImageOrCharacter(it) }
            val hasVideo = selectedMedia.any { isVideoResource(it) }
            if (isVideoResource(resource) && hasImageOrChar) {
                DreaminaPopup.createToastBuilder().show(
                    "图片与音视频不能同时参考"
                )
                return false
            }
            if (isImageOrCharacter(resource) && hasVideo) {
                DreaminaPopup.createToastBuilder().show(
                    "图片与音视频不能同时参考"
                )
                return false
            }
        }

        // Image and character items are limited only by count. Example: imageTotalLimit 3 with 3
        // selected refuses the next one.
        if (isImageOrCharacter(resource)) {
            val currentImageCount = selectedMedia.count { isImageOrCharacter(it) }
            if (currentImageCount >= imageTotalLimit) {
                val tips = buildLimitTips() ?: getFormattedString(R.string.draw_reference_media_limit, imageTotalLimit)
                DreaminaPopup.createToastBuilder().show(tips)
                return false
            }
        } else if (isVideoResource(resource)) {
            val currentVideoCount = selectedMedia.count { isVideoResource(it) }
            if (currentVideoCount >= videoTotalLimit) {
                DreaminaPopup.createToastBuilder().show(
                    getFormattedString(R.string.draw_reference_video_limit, videoTotalLimit)
                )
                return false
            }

            // A video with unknown duration counts as 0 ms, so it fails whenever minVideoDuration
            // is above 0.
            val videoDuration = resource.durationMs ?: 0L
            if (videoDuration < minVideoDuration) {
                DreaminaPopup.createToastBuilder().show(
                    getFormattedString(R.string.vid_input_reference_tips_1, (minVideoDuration / 1000).toInt())
                )
                return false
            }
            if (videoDuration > maxVideoDuration) {
                DreaminaPopup.createToastBuilder().show(
                    getFormattedString(R.string.vid_input_reference_tips_2, (maxVideoDuration / 1000).toInt())
                )
                return false
            }

            // The candidate's duration is added to the already-selected videos. Example: 8000 ms
            // selected plus a 5000 ms clip gives 13000, which is refused against a limit of 12000.
            val currentTotalDuration = selectedMedia
                .filter { isVideoResource(it) }
                .sumOf { it.durationMs ?: 0L }
            if (currentTotalDuration + videoDuration > maxTotalDuration) {
                DreaminaPopup.createToastBuilder().show(
                    getFormattedString(R.string.vid_input_reference_tips_3, (getTotalDurationLimit() / 1000).toInt())
                )
                return false
            }
        }
        return true
    }

    /**
     * Any CHARACTER-source item counts as an image, whatever its media type.
     */
    private fun isImageOrCharacter(resource: MediaResource): Boolean {
        return resource.source == AlbumDataSource.CHARACTER || resource.isImage
    }

    private fun isVideoResource(resource: MediaResource): Boolean {
        return resource.source != AlbumDataSource.CHARACTER && resource.isVideo
    }

    // Falls back to maxTotalDuration when no explicit limit was given
    private fun getTotalDurationLimit(): Long {
        return if (maxTotalDurationLimit != Long.MAX_VALUE) maxTotalDurationLimit else maxTotalDuration
    }

    /**
     * Returns null when the image limit or the per-clip duration is non-positive or left at its
     * maximum value. Callers then fall back to their own message.
     */
    private fun buildLimitTips(): String? {
        if (imageTotalLimit <= 0 || imageTotalLimit == Int.MAX_VALUE ||
            maxVideoDuration <= 0 || maxVideoDuration == Long.MAX_VALUE) return null
        return getFormattedString(R.string.vid_input_reference_tips_5, formatDuration(maxVideoDuration), imageTotalLimit)
    }

    // Milliseconds to seconds, with one decimal place unless whole
    private fun formatDuration(ms: Long): String {
        // Locale.US keeps the decimal point a dot. Example: 2500 gives 2.5, and 3000 gives 3.
        return if (ms % 1000 == 0L) {
            "${ms / 1000}"
        } else {
            String.format(Locale.US, "%.1f", ms / 1000.0)
        }
    }

    /**
     * Only this bar type computes live remaining values; any other type returns the fixed
     * bottomBarTips, which may be null.
     */
    override fun getSelectTips(selectedMedia: List<MediaResource>): String? {
        return if (bottomBarTipsType == PPMediaPickerParams.BottomBarType.DYNAMIC_COUNT_AND_DURATION.value) {
            val imageCount = selectedMedia.count { isImageOrCharacter(it) }
            val videoDuration = selectedMedia
                .filter { isVideoResource(it) }
                .sumOf { it.durationMs ?: 0L }
            val remainImage = (imageTotalLimit - imageCount).coerceAtLeast(0)
            val remainVideo = (videoTotalLimit - selectedMedia.count { isVideoResource(it) }).coerceAtLeast(0)
            // Remaining values are floored at 0, and the seconds are truncated. Example: 15000
            // with 4500 ms selected gives 10.
            val remainDuration = ((maxTotalDuration - videoDuration) / 1000).coerceAtLeast(0)
            getFormattedString(R.string.vid_input_reference_tips, remainImage, remainVideo, remainDuration)
        } else {
            bottomBarTips
        }
    }

    override fun getNextBtnText(selectedMedia: List<MediaResource>): String? {
        return super.getNextBtnText(selectedMedia)
    }

    override fun getSelectedCountOverflowText(maxCount: Int): String? {
        return super.getSelectedCountOverflowText(maxCount)
    }

    companion object
}
