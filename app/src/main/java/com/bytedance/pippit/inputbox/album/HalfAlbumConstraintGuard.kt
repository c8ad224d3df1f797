package com.bytedance.pippit.inputbox.album

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult

/**
 * 约束校验器：
 * 判断当前本地素材是否满足模型输入限制。
 */
object HalfAlbumConstraintGuard {
    /**
     * Converts milliseconds to whole seconds, rounding any partial second up: 1001 ms gives 2 and
     * 1000 ms gives 1. Only the text of the messages uses it.
     */
    private fun roundUpToSeconds(durationMs: Long): Long = (durationMs + 999L) / 1000L

    /**
     * Picks the total-duration figure shown to the user. It prefers maxTotalDurationLimit unless
     * that equals Long.MAX_VALUE, and otherwise falls back to maxTotalDuration.
     */
    private fun resolveMaxTotalDuration(config: HalfAlbumConfig): Long {
        val configuredTotal = config.maxTotalDurationLimit.takeIf { it != Long.MAX_VALUE }
        return configuredTotal ?: config.maxTotalDuration
    }

    /**
     * Returns the message for the first video whose width times height exceeds the limit, or null
     * when none does. The product is computed in Long so it cannot overflow Int. For example,
     * 1920x1080 is 2,073,600, which fails a limit of 2,000,000.
     */
    fun checkVideoPixelLimit(
        videoPixels: List<Pair<Int, Int>>,
        maxVideoPixelCount: Long
    ): String? {
        // A limit of zero or below turns the pixel check off entirely.
        if (maxVideoPixelCount <= 0L) {
            return null
        }
        videoPixels.forEach { (width, height) ->
            if (width > 0 && height > 0 && width.toLong() * height.toLong() > maxVideoPixelCount) {
                return "视频像素数超过当前模型上限，请更换素材"
            }
        }
        return null
    }

    /**
     * Reduces picker results to counts, durations and sizes, then passes them to the shared
     * validation.
     */
    fun checkMediaItems(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        item: SelectedRoleItem?,
        config: HalfAlbumConfig
    ): String? {
        val nextTotalCount = mediaItems.size
        val nextImageCount = mediaItems.count { it.fileType == PPMediaPickerResult.FileType.IMAGE }
        val nextVideos = mediaItems.filter { it.fileType == PPMediaPickerResult.FileType.VIDEO }
        // A missing duration counts as 0 ms, so it adds nothing to the total but can still fail a
        // positive minimum.
        val nextVideoDurations = nextVideos.map { it.duration ?: 0L }
        val nextVideoPixels = nextVideos.map { it.width to it.height }

        return validateSelection(
            nextTotalCount = nextTotalCount,
            nextImageCount = nextImageCount,
            nextVideoDurations = nextVideoDurations,
            nextVideoPixels = nextVideoPixels,
            item = item,
            config = config
        )
    }

    /**
     * Does the same reduction for album resources, treating every resource that is not a video as
     * an image.
     */
    fun checkMediaResources(
        mediaResources: List<MediaResource>,
        item: SelectedRoleItem?,
        config: HalfAlbumConfig
    ): String? {
        val nextTotalCount = mediaResources.size
        val nextImageCount = mediaResources.count { !it.isVideo }
        val nextVideos = mediaResources.filter { it.isVideo }
        val nextVideoDurations = nextVideos.map { it.durationMs ?: 0L }
        val nextVideoPixels = nextVideos.map { it.width to it.height }

        return validateSelection(
            nextTotalCount = nextTotalCount,
            nextImageCount = nextImageCount,
            nextVideoDurations = nextVideoDurations,
            nextVideoPixels = nextVideoPixels,
            item = item,
            config = config
        )
    }

    private fun validateSelection(
        nextTotalCount: Int,
        nextImageCount: Int,
        nextVideoDurations: List<Long>,
        nextVideoPixels: List<Pair<Int, Int>>,
        item: SelectedRoleItem?,
        config: HalfAlbumConfig
    ): String? {
        // A non-null item counts as one extra image and one extra item. With 2 images, 1 video and
        // an item, there are 3 images and 4 items in total.
        val buttonAddedCount = if (item == null) 0 else 1
        val nextMixedImageCount = nextImageCount + buttonAddedCount
        val nextVideoCount = nextVideoDurations.size
        val mergedItemCount = nextTotalCount + buttonAddedCount

        // The checks run in a fixed order and the first failure's message is returned.
        // Int.MAX_VALUE or Long.MAX_VALUE in a limit means that limit is not enforced.
        if (config.mediaType == PPMediaPickerParams.MediaType.IMAGE && nextVideoCount > 0) {
            return "当前模型不支持添加视频素材"
        }
        if (config.mediaType == PPMediaPickerParams.MediaType.VIDEO && nextMixedImageCount > 0) {
            return "当前模型不支持添加图片素材"
        }
        if (config.imageVideoMutuallyExclusive && nextMixedImageCount > 0 && nextVideoCount > 0) {
            return "图片与音视频不能同时参考"
        }
        if (config.totalLimit != Int.MAX_VALUE && mergedItemCount > config.totalLimit) {
            return "当前模型最多支持${config.totalLimit}个素材"
        }
        if (config.imageTotalLimit != Int.MAX_VALUE && nextMixedImageCount > config.imageTotalLimit) {
            return "当前模型最多支持${config.imageTotalLimit}张图片素材"
        }
        if (config.videoTotalLimit != Int.MAX_VALUE && nextVideoCount > config.videoTotalLimit) {
            return "当前模型最多支持${config.videoTotalLimit}个视频素材"
        }

        // The minimum applies only when it is above zero.
        val invalidMinimum = nextVideoDurations.firstOrNull { config.minVideoDuration > 0L && it < config.minVideoDuration }
        if (invalidMinimum != null) {
            return "当前模型仅支持${roundUpToSeconds(config.minVideoDuration)}秒以上的视频素材"
        }

        val invalidMaximum = nextVideoDurations.firstOrNull {
            config.maxVideoDuration != Long.MAX_VALUE && it > config.maxVideoDuration
        }
        if (invalidMaximum != null) {
            return "当前模型仅支持${roundUpToSeconds(config.maxVideoDuration)}秒以内的视频素材"
        }

        // The sum is in milliseconds. For example, three 20 s videos give 60000, which is compared
        // with maxTotalDuration.
        val totalDuration = nextVideoDurations.sum()
        if (config.maxTotalDuration != Long.MAX_VALUE && totalDuration > config.maxTotalDuration) {
            return "当前模型最多支持${roundUpToSeconds(resolveMaxTotalDuration(config))}秒视频素材"
        }
        // Pixel size is checked last, and only after every count and duration check has passed.
        return checkVideoPixelLimit(
            videoPixels = nextVideoPixels,
            maxVideoPixelCount = config.maxVideoPixelCount
        )
    }
}
