/*
 * Reports one successful live-photo decode to the service. The report carries the time since
 * startTimeMs, whether the result came from cache, and the source path.
 */
package com.mimenix.gallery

import com.mimenix.ve.utils.MediaUtil

object LivePhotoDecodeReporter {
    /**
     * 统一处理解码成功结果的上报与结构化收集。
     */
    fun report(result: DecodeLiveResult, startTimeMs: Long) {
        // If reading the cover or video info throws, or the first report call throws, the catch
        // below sends the same event with error text and no sizes or duration.
        try {
            val imageInfo = MediaUtil.getVideoInfo(result.coverPath)
            val videoInfo = MediaUtil.getVideoInfo(result.videoPath)
            val duration = videoInfo.duration.toLong()

            GalleryLivePhotoService.report(
                action = LivePerfAction.Decode,
                costTime = (System.currentTimeMillis() - startTimeMs).toInt(),
                requestCount = 1,
                resultCount = 1,
                extra = if (result.fromCache) "hit cache" else "new",
                decodeDuration = duration,
                rowParam = mapOf("path" to result.source),
                additionParam = mapOf(
                    "video_width" to videoInfo.width,
                    "video_height" to videoInfo.height,
                    "video_resolution" to videoInfo.width * videoInfo.height,
                    "image_width" to imageInfo.width,
                    "image_height" to imageInfo.height,
                    "image_resolution" to imageInfo.width * imageInfo.height,
                )
            )
        } catch (e: Throwable) {
            // Catching Throwable means any failure in the block above ends here, and the decode
            // event is still reported once.
            GalleryLivePhotoService.report(
                action = LivePerfAction.Decode,
                costTime = (System.currentTimeMillis() - startTimeMs).toInt(),
                requestCount = 1,
                resultCount = 1,
                extra = if (result.fromCache) "hit cache" else "new",
                error = "get file info fail, ${e.message}",
                rowParam = mapOf("path" to result.source),
            )
        }
    }
}
