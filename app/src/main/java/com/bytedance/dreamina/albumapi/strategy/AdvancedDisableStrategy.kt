/*
 * Decides whether a media item may join the current selection and toasts why the most recent
 * refusal happened. disable records each refusal through setTip as either a string resource id or
 * a ready message. toastTips reads that shared state, so it only makes sense after a disable call
 * returned true. Checks run in a fixed order, and the first failing one wins.
 */
package com.bytedance.dreamina.albumapi.strategy

import com.bytedance.dreamina.albumapi.R
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import java.util.Locale

/**
 * 提供可配置的高级限制策略。
 */
class AdvancedDisableStrategy(
    private val maxLimit: Int,
    private val imageTotalLimit: Int,
    private val videoTotalLimit: Int,
    private val minVideoDuration: Long,
    private val maxVideoDuration: Long,
    private val maxTotalDuration: Long,
    private val maxTotalDurationLimit: Long = Long.MAX_VALUE,
    private val imageVideoMutuallyExclusive: Boolean = false
) : DisableStrategy {

    companion object {}

    private var tipResId: Int? = null
    private var tipMessage: String? = null

    override fun disable(resource: MediaResource, selectedMedia: List<MediaResource>): Boolean {
        // Already selected items can always be toggled off
        if (selectedMedia.any { it.id == resource.id }) {
            return false
        }
        // A maxLimit of 0 or less turns the overall cap off; with maxLimit 3, three selected items
        // give 3 in 1..3, which blocks.
        if (maxLimit in 1..selectedMedia.size) {
            // buildLimitMessage may return null; toastTips then formats the resource with maxLimit
            // instead.
            setTip(R.string.Explore_supported_tips_1, buildLimitMessage())
            return true
        }
        if (imageVideoMutuallyExclusive) {
            val hasImage = selectedMedia.any { isImageLike(it) }
            val hasVideo = selectedMedia.any { isVideoLike(it) }
            if (isVideoLike(resource) && hasImage) {
                // Id 0 is paired with fixed text, which toastTips shows first, so the id is never
                // looked up.
                setTip(0, "图片与音视频不能同时参考")
                return true
            }
            if (isImageLike(resource) && hasVideo) {
                setTip(0, "图片与音视频不能同时参考")
                return true
            }
        }
        if (isImageLike(resource)) {
            val selectedImageCount = selectedMedia.count { isImageLike(it) }
            if (selectedImageCount >= imageTotalLimit) {
                setTip(R.string.Explore_upper_tips_2, buildLimitMessage())
                return true
            }
        } else if (isVideoLike(resource)) {
            val selectedVideoCount = selectedMedia.count { isVideoLike(it) }
            if (selectedVideoCount >= videoTotalLimit) {
                setTip(R.string.Explore_upper_tips_1)
                return true
            }
            // A missing duration counts as 0, so a positive minimum rejects it as too short.
            val duration = resource.durationMs ?: 0L
            if (duration < minVideoDuration) {
                setTip(R.string.IDS_DREAMINA_GENERAL_DURATION_OVER_LOWER_LIMIT)
                return true
            }
            if (duration > maxVideoDuration) {
                setTip(R.string.IDS_DREAMINA_GENERAL_DURATION_OVER_LIMITS)
                return true
            }
            val selectedVideoTotal = selectedMedia
                .filter { isVideoLike(it) }
                .sumOf { it.durationMs ?: 0L }
            // For example, selected videos of 20000 and 15000 ms plus a new 30000 ms clip give
            // 65000, which exceeds a 60000 limit and blocks.
            if (selectedVideoTotal + duration > maxTotalDuration) {
                setTip(R.string.IDS_DREAMINA_GENERAL_ALL_DURATION_OVER_LIMITS)
                return true
            }
        }
        return false
    }

    /**
     * This overload never disables anything.
     */
    override fun disable(resource: MediaResource): Boolean {
        return false
    }

    override fun toastTips() {
        // A ready message wins over the resource id and ends the call.
        tipMessage?.let {
            DreaminaPopup.createToastBuilder().show(it)
            return
        }

        val resId = tipResId ?: return
        val args = when (resId) {
            R.string.Explore_supported_tips_1 -> arrayOf(maxLimit)
            R.string.Explore_upper_tips_2 -> arrayOf(imageTotalLimit)
            R.string.Explore_upper_tips_1 -> arrayOf(videoTotalLimit)
            // Milliseconds become whole seconds by truncation, so 2500 shows as 2.
            R.string.IDS_DREAMINA_GENERAL_DURATION_OVER_LOWER_LIMIT -> arrayOf((minVideoDuration / 1000L).toInt())
            R.string.IDS_DREAMINA_GENERAL_DURATION_OVER_LIMITS -> arrayOf((maxVideoDuration / 1000L).toInt())
            R.string.IDS_DREAMINA_GENERAL_ALL_DURATION_OVER_LIMITS -> arrayOf((effectiveTotalDuration() / 1000L).toInt())
            else -> null
        }
        if (args != null) {
            DreaminaPopup.createToastBuilder().show(getFormattedString(resId, *args))
        } else {
            DreaminaPopup.createToastBuilder().show(getString(resId))
        }
    }

    private fun effectiveTotalDuration(): Long {
        // Long.MAX_VALUE means unset and falls back to maxTotalDuration; this value only feeds the
        // toast number, not the check in disable.
        return maxTotalDurationLimit.takeIf { it != Long.MAX_VALUE } ?: maxTotalDuration
    }

    private fun isImageLike(resource: MediaResource): Boolean {
        // Character-sourced items count as images even when isVideo is set, and isVideoLike
        // excludes them.
        return resource.source == AlbumDataSource.CHARACTER || resource.isImage
    }

    private fun isVideoLike(resource: MediaResource): Boolean {
        return resource.source != AlbumDataSource.CHARACTER && resource.isVideo
    }

    private fun buildLimitMessage(): String? {
        // MAX_VALUE and non-positive values are treated as no real limit, so no combined message
        // is built.
        return if (imageTotalLimit > 0
            && imageTotalLimit != Int.MAX_VALUE
            && maxVideoDuration > 0L
            && maxVideoDuration != Long.MAX_VALUE
        ) {
            getFormattedString(
                R.string.Explore_CN_movie_library,
                formatDuration(maxVideoDuration),
                imageTotalLimit
            )
        } else {
            null
        }
    }

    private fun formatDuration(durationMs: Long): String {
        // Whole seconds print without a decimal (15000 → "15"), others with one place (15500 →
        // "15.5"); Locale.US keeps the dot separator.
        return if (durationMs % 1000L == 0L) {
            (durationMs / 1000L).toString()
        } else {
            java.lang.String.format(Locale.US, "%.1f", durationMs.toDouble() / 1000.0)
        }
    }

    /**
     * Both fields are overwritten, so calling without a message clears any earlier text.
     */
    private fun setTip(resId: Int, message: String? = null) {
        tipResId = resId
        tipMessage = message
    }
}
