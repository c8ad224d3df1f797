/*
 * Wraps one message part whose type is data and whose subType is the upload-video marker,
 * rejecting any other part at construction. On first access it decodes the part's JSON text into
 * BizUploadVideoData once and caches the outcome as Success, Error or EmptyData. Every public
 * property reads that cached outcome: on success the video fields are reached through null-safe
 * chains from videoInfo, and otherwise they are null and parseError explains why. Callers can test
 * a part with matches before constructing a node, so the constructor's exception is avoided.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizUploadVideoData
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizVideoInfo
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

/**
 * XBizUploadVideoPartNode - 上传视频数据的 PartNode
 *
 * 对应 [MessagePart.subType] 为 "biz/x_data_upload_video" 的消息片段，
 * 提供 Android 侧的解析能力。
 *
 * **使用说明：**
 * - 用于处理用户上传视频的消息
 * - 必须保证 [part] 的 type 和 subType 匹配
 *
 * **核心能力：**
 * - 获取上传视频信息
 * - 获取数据解析状态
 *
 * **示例：**
 * ```kotlin
 * val uploadVideoNode = XBizUploadVideoPartNode(part, message, run)
 *
 * if (uploadVideoNode.isParseSuccessful) {
 *     val videoInfo = uploadVideoNode.videoInfo
 *     val videoId = videoInfo?.assetId
 *     val duration = videoInfo?.metadata?.durationMs
 * }
 * ```
 *
 * @property part 消息片段（必须为 type=data, subType=biz/x_data_upload_video）
 * @property message 所属消息
 * @property run 所属执行批次
 */
class XBizUploadVideoPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : DataPartNode(part, message, run) {

    companion object {
        /**
         * Checking a part here first lets a caller skip it, since the constructor throws on any
         * part that fails this test.
         */
        fun matches(part: MessagePart): Boolean = isUploadVideoPart(part)

        fun isUploadVideoPart(part: MessagePart): Boolean {
            // These are the same two conditions that init enforces, so a part accepted here always
            // constructs without throwing.
            return part.type == PartType.DATA.value &&
                part.subType == "biz/x_data_upload_video"
        }
    }

    /**
     * Decoding happens on the first read of any accessor, including toString, and never again. A
     * failed parse is therefore never retried.
     */
    private val parseResult: UploadVideoParseResult by lazy {
        parseUploadVideoData()
    }

    init {
        // Each failed require throws IllegalArgumentException with its message, so a mismatched
        // part never yields a node.
        require(part.type == PartType.DATA.value) {
            "XBizUploadVideoPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == "biz/x_data_upload_video") {
            "XBizUploadVideoPartNode requires subType 'biz/x_data_upload_video', " +
                "actual subType: ${part.subType}"
        }
    }

    // ==================== 公共访问方法 ====================

    /**
     * 检查解析是否成功
     */
    val isParseSuccessful: Boolean
        get() = parseResult is UploadVideoParseResult.Success

    /**
     * 获取完整的上传视频信息
     */
    val videoInfo: BizVideoInfo?
        get() = (parseResult as? UploadVideoParseResult.Success)?.data?.video

    /**
     * 获取视频 ID (assetId)
     */
    val videoId: String?
        get() = videoInfo?.assetId

    /**
     * 获取视频 URL
     */
    val videoUrl: String?
        get() = videoInfo?.url

    /**
     * 获取视频封面 URL
     */
    val coverUrl: String?
        get() = videoInfo?.coverUrl

    /**
     * 获取解析错误信息（如果解析失败）
     */
    val parseError: String?
        get() = when (val result = parseResult) {
            is UploadVideoParseResult.Error -> result.message
            is UploadVideoParseResult.EmptyData -> "Uploaded video data is empty"
            else -> null
        }

    // ==================== 便捷访问方法 ====================

    /**
     * 获取视频宽度
     */
    val width: Int?
        get() = videoInfo?.metadata?.width

    /**
     * 获取视频高度
     */
    val height: Int?
        get() = videoInfo?.metadata?.height

    /**
     * 获取视频时长（毫秒）
     */
    val durationMs: Long?
        get() = videoInfo?.metadata?.durationMs

    /**
     * 获取格式化的视频时长（MM:SS 格式）
     */
    val formattedDuration: String?
        get() {
            // A missing duration gives null rather than "00:00".
            val ms = durationMs ?: return null
            // Integer division drops the sub-second and sub-minute parts. For example, 125999 ms
            // becomes 125 s, then 2 minutes and 5 seconds, giving "02:05". Minutes are not capped,
            // so 3600000 ms gives "60:00".
            val seconds = ms / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return "${minutes.toString().padStart(2, '0')}:${remainingSeconds.toString().padStart(2, '0')}"
        }

    /**
     * 解析上传视频数据的实现
     */
    private fun parseUploadVideoData(): UploadVideoParseResult {
        // Absent data is reported as EmptyData rather than Error, so parseError returns its fixed
        // empty-data message.
        val dataString = part.data
            ?: return UploadVideoParseResult.EmptyData

        return try {
            // Malformed JSON text throws here and ends up in the catch below.
            val jsonElement = JsonUtils.lenientJson.parseToJsonElement(dataString)
            // Well-formed JSON that is an array or a primitive returns Error without throwing.
            val jsonObject = jsonElement as? kotlinx.serialization.json.JsonObject
                ?: return UploadVideoParseResult.Error("Invalid data format: not a valid JSON object")

            // Any exception from decoding the object into BizUploadVideoData is caught below.
            val data = JsonUtils.lenientJson.decodeFromJsonElement(
                BizUploadVideoData.serializer(),
                jsonObject
            )
            UploadVideoParseResult.Success(data)
        } catch (e: Exception) {
            // The message embeds e.message, which reads "null" when the exception carries none.
            UploadVideoParseResult.Error("Failed to parse uploaded video data: ${e.message}")
        }
    }

    /**
     * Both URLs are cut to 50 characters, and "..." is appended even when a URL is shorter or
     * null.
     */
    override fun toString(): String {
        return "XBizUploadVideoPartNode(" +
            "videoId=$videoId, " +
            "videoUrl=${videoUrl?.take(50)}..., " +
            "coverUrl=${coverUrl?.take(50)}..., " +
            "width=$width, " +
            "height=$height, " +
            "duration=$durationMs, " +
            "formattedDuration=$formattedDuration, " +
            "isParseSuccessful=$isParseSuccessful, " +
            "parseError=$parseError, " +
            "part=$part)"
    }
}
