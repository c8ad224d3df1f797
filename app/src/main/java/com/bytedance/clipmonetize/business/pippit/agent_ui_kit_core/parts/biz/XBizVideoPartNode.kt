/*
 * Wraps a data part with subType biz/x_data_video and exposes its video fields; construction
 * rejects any other part. The raw data string is parsed once, on the first read of any derived
 * property, into a VideoParseResult that is Success, Error or EmptyData. Every getter then reads
 * that cached result. video carries the parsed video only on Success, and parseError describes the
 * Error and EmptyData outcomes. The convenience properties pass video, which may be null, through
 * VideoUtils helpers.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

/**
 * 视频数据节点，处理 subType == "biz/x_data_video" 的 MessagePart。
 *
 * 该节点专门用于解析和封装视频数据部分，提供便捷的属性访问方式，
 * 并继承自 [DataPartNode] 的核心功能。
 */
class XBizVideoPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    companion object {
        /**
         * This checks both type and subType, the same two conditions the init block enforces, so a
         * part accepted here does not fail construction.
         */
        fun matches(part: MessagePart): Boolean = isVideoPart(part)

        /**
         * 判断 [MessagePart] 是否为视频数据节点。
         *
         * @param part 待判断的消息片段。
         * @return 当 [MessagePart.type] 为 [PartType.DATA] 且 [MessagePart.subType] 为 "biz/x_data_video" 时返回 true。
         */
        fun isVideoPart(part: MessagePart): Boolean {
            return part.type == PartType.DATA.value && part.subType == "biz/x_data_video"
        }
    }

    init {
        // require throws IllegalArgumentException, so building this node from an unchecked part
        // fails immediately instead of producing a node whose getters quietly return null.
        require(part.type == PartType.DATA.value) {
            "XBizVideoPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == "biz/x_data_video") {
            "XBizVideoPartNode requires subType 'biz/x_data_video', actual subType: ${part.subType}"
        }
    }

    /**
     * 懒加载的视频解析结果，线程安全。
     *
     * 首次访问时解析 [MessagePart.data] 的 JSON 数据，并缓存结果，
     * 避免重复解析。
     */
    private val parsedResult = lazy { parseVideoData() }

    /**
     * 获取解析后的视频结果对象。
     */
    private fun parseResult(): VideoParseResult = parsedResult.value

    /**
     * 解析 [MessagePart.data] 中的视频数据，返回统一的 [VideoParseResult]。
     *
     * 解析逻辑：
     * - data == null 时返回 [VideoParseResult.EmptyData]
     * - 否则交由 [VideoParser] 解析
     *
     * 该方法为懒加载入口，通过 [parseResult] 间接触发。
     */
    private fun parseVideoData(): VideoParseResult {
        // A null data short-circuits before VideoParser runs, so parseError reports "Video data is
        // empty" rather than a parser message, and video stays null.
        val rawData = part.data ?: return VideoParseResult.EmptyData
        return VideoParser.parse(rawData)
    }

    /**
     * 获取解析后的视频对象，解析成功时才有值。
     */
    val video: VideoType?
        get() = when (val result = parseResult()) {
            is VideoParseResult.Success -> result.data.video
            else -> null
        }

    /**
     * 获取解析错误信息，用于调试和错误状态展示。
     */
    val parseError: String?
        get() = when (val result = parseResult()) {
            is VideoParseResult.Error -> result.message
            is VideoParseResult.EmptyData -> "Video data is empty"
            else -> null
        }

    // region 便捷属性

    /**
     * 视频链接。
     */
    val videoUrl: String?
        get() = VideoUtils.resolvePlayUrl(video)

    /**
     * 视频标题。
     */
    val videoTitle: String?
        get() = VideoUtils.coverUrl(video)

    /**
     * 视频预览链接，取 [VideoType.previewUrl] 字段。
     */
    val previewUrl: String?
        get() = video?.previewUrl

    /**
     * 视频宽度。
     */
    val width: Int?
        get() = VideoUtils.resolveWidth(video)

    /**
     * 视频高度。
     */
    val height: Int?
        get() = VideoUtils.resolveHeight(video)

    /**
     * 视频时长。
     */
    val durationMs: Int?
        get() = VideoUtils.getDurationMs(video)

    /**
     * 格式化的视频时长字符串，时长为 null 时交由 [VideoUtils.formatDuration] 处理。
     */
    val formattedDuration: String?
        get() = VideoUtils.formatDuration(durationMs)

    /**
     * 判断视频数据是否存在错误。
     */
    fun hasError(): Boolean = VideoUtils.hasError((parseResult() as? VideoParseResult.Success)?.data)

    /**
     * 判断视频解析是否成功。
     */
    fun isParseSuccessful(): Boolean = parseResult() is VideoParseResult.Success

    // endregion

    /**
     * 重写 [toString] 方法，提供包含主要属性的简洁文本表示。
     */
    override fun toString(): String {
        // Reading every derived property here forces the lazy parse. The URL is cut to its first
        // 50 characters, and "..." is appended even when the URL is shorter or null.
        return "XBizVideoPartNode(" +
            "url=${videoUrl?.take(50)}..., " +
            "width=$width, " +
            "height=$height, " +
            "duration=$formattedDuration, " +
            "hasError=${hasError()}, " +
            "isParseSuccessful=${isParseSuccessful()}, " +
            "parseError=$parseError, " +
            "part=$part)"
    }
}
