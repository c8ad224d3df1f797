package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

/**
 * 视频信息工具类
 *
 * 职责：
 * - 统一解析视频 URL 优先级
 * - 格式化时长显示
 * - 计算视频宽高
 *
 * 优先级说明：
 * - PlayUrl: playerInfo?.playUrl ?: url ?: previewUrl ?: coverUrl
 * - Duration: duration (秒) * 1000 ?: metadata.durationMS ?: metadata.durationMs
 */
object VideoUtils {

    /**
     * 解析视频播放 URL（按优先级）
     *
     * 优先级：playerInfo?.playUrl > url > previewUrl > coverUrl
     *
     * @param videoInfo 视频信息
     * @return 播放 URL，如果所有字段都为空则返回 null
     */
    fun resolvePlayUrl(videoInfo: VideoType?): String? {
        if (videoInfo == null) return null

        // The first non-null field wins, even if it is an empty string; later fields are only read
        // when earlier ones are null.
        videoInfo.playerInfo?.playUrl?.let {
            return it
        }

        videoInfo.url?.let {
            return it
        }

        videoInfo.previewUrl?.let {
            return it
        }

        videoInfo.coverUrl?.let {
            return it
        }

        return null
    }

    /**
     * 获取视频封面 URL
     *
     * @param videoInfo 视频信息
     * @return 封面 URL，如果为空则返回 null
     */
    fun coverUrl(videoInfo: VideoType?): String? {
        return videoInfo?.coverUrl
    }

    /**
     * 获取视频时长（毫秒）
     *
     * 优先级：duration (秒) * 1000 > metadata.durationMS > metadata.durationMs
     *
     * @param videoInfo 视频信息
     * @return 视频时长（毫秒），如果所有字段都为空则返回 null
     */
    fun getDurationMs(videoInfo: VideoType?): Int? {
        // Duration is taken as seconds, e.g. 12 becomes 12000. A zero duration still returns 0
        // without reading metadata. Values above 2147483 seconds overflow Int.
        videoInfo?.duration?.let {
            return it * 1000
        }

        videoInfo?.metadata?.durationMS?.let {
            return it
        }

        videoInfo?.metadata?.durationMs?.let {
            return it
        }

        return null
    }

    /**
     * 获取视频宽度
     *
     * 优先级：width > metadata.width
     *
     * @param videoInfo 视频信息
     * @return 视频宽度，如果为空或小于等于 0 则返回 null
     */
    fun resolveWidth(videoInfo: VideoType?): Int? {
        videoInfo?.width?.let {
            // A non-positive width falls through to metadata instead of being returned.
            if (it > 0) return it
        }

        videoInfo?.metadata?.width?.let {
            if (it > 0) return it
        }

        return null
    }

    /**
     * 获取视频高度
     *
     * 优先级：height > metadata.height
     *
     * @param videoInfo 视频信息
     * @return 视频高度，如果为空或小于等于 0 则返回 null
     */
    fun resolveHeight(videoInfo: VideoType?): Int? {
        videoInfo?.height?.let {
            if (it > 0) return it
        }

        videoInfo?.metadata?.height?.let {
            if (it > 0) return it
        }

        return null
    }

    /**
     * 格式化视频时长为 MM:SS 格式
     *
     * @param durationMs 视频时长（毫秒）
     * @return 格式化的时长字符串（如 "03:45"），如果时长为空或小于等于 0 则返回 null
     */
    fun formatDuration(durationMs: Int?): String? {
        if (durationMs == null || durationMs <= 0) return null

        // Integer division drops sub-second remainders, e.g. 225999 ms gives "03:45", and anything
        // under 1000 ms gives "00:00".
        val totalSeconds = durationMs / 1000
        // Minutes are not capped at 59, so 3600000 ms gives "60:00".
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
    }

    /**
     * 判断视频卡片是否包含错误信息
     *
     * @param videoData 视频数据
     * @return true 表示包含错误，false 表示正常
     */
    fun hasError(videoData: XBizVideoData?): Boolean {
        // Either field being non-null counts as an error. A null videoData gives false.
        return videoData?.errorMessage != null || videoData?.errorCode != null
    }
}
