/*
 * Wraps a data message part whose subtype is biz/x_data_imitation_video and exposes the video it
 * carries. The constructor rejects any other part, so callers are expected to test with matches
 * first. The part's JSON text is parsed only on first access and the result is cached. Every
 * getter reads that cached result through getVideoInfo, so any parse failure surfaces as null
 * values rather than an exception.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizVideoInfo
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class XBizDataImitationVideoPartNode(
    override val part: MessagePart,
    override val message: PPMessage,
    override val run: PPRun,
) : PartNodeBase(part, message, run) {

    init {
        // require throws IllegalArgumentException, so a part with the wrong type or subtype fails
        // at construction.
        require(part.type == PartType.DATA.value) {
            "XBizDataImitationVideoPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == "biz/x_data_imitation_video") {
            "XBizDataImitationVideoPartNode requires subType 'biz/x_data_imitation_video', actual subType: ${part.subType}"
        }
    }

    /**
     * Computed once on first use; an error or empty result is cached too and is never retried.
     */
    private val parseResult by lazy { parseData() }

    val isSuccess: Boolean
        get() = parseResult is ImitationVideoParseResult.Success

    fun getVideoUrl(): String? {
        return getVideoInfo()?.url
    }

    fun getAssetId(): String? {
        return getVideoInfo()?.assetId
    }

    /**
     * EmptyData and Error both fall to the else branch and give null.
     */
    fun getVideoInfo(): BizVideoInfo? {
        return when (val result = parseResult) {
            is ImitationVideoParseResult.Success -> result.data.video
            else -> null
        }
    }

    /**
     * Reads only the metadata width, not any top-level field.
     */
    fun getWidth(): Int? {
        return getVideoInfo()?.metadata?.width
    }

    fun getHeight(): Int? {
        return getVideoInfo()?.metadata?.height
    }

    private fun parseData(): ImitationVideoParseResult {
        // A part with null data yields EmptyData without parsing.
        val dataString = part.data ?: return ImitationVideoParseResult.EmptyData

        return try {
            // Unknown keys are ignored, so extra fields in the payload do not fail decoding.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
            }
            val jsonElement = json.parseToJsonElement(dataString)
            // A payload that parses but is an array or primitive gives Error here rather than
            // throwing.
            val jsonObject = jsonElement as? JsonObject
                ?: return ImitationVideoParseResult.Error("Invalid data format: not a valid JSON object")

            val imitationVideoData = json.decodeFromJsonElement(XBizDataImitationVideoData.serializer(), jsonObject)
            ImitationVideoParseResult.Success(imitationVideoData)
        } catch (e: Exception) {
            ImitationVideoParseResult.Error("Failed to parse imitation video data: ${e.message}")
        }
    }

    override fun toString(): String {
        return "XBizDataImitationVideoPartNode(assetId=${getAssetId()}, url=${getVideoUrl()?.take(50)}..., width=${getWidth()}, height=${getHeight()}, isParseSuccessful=$isSuccess, part=$part)"
    }

    companion object {
        fun matches(part: MessagePart): Boolean = isImitationVideoPart(part)

        /**
         * 检查 MessagePart 是否是 biz/x_data_imitation_video 卡片类型
         */
        fun isImitationVideoPart(part: MessagePart): Boolean {
            // Uses the same test as the init checks, so a part it accepts will not throw in the
            // constructor.
            return part.type == PartType.DATA.value && part.subType == "biz/x_data_imitation_video"
        }
    }
}
