package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * Part Node for XBizVideoSetting type (biz/video_settings).
 */
class XBizVideoSettingPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    companion object {
        fun matches(part: MessagePart): Boolean = isVideoSettingPart(part)

        /**
         * Check if this is an XBizVideoSetting type part.
         *
         * @param part The MessagePart to check
         * @return true if this is an XBizVideoSetting part
         */
        fun isVideoSettingPart(part: MessagePart): Boolean {
            // Exact, case-sensitive match on the subtype string.
            return part.subType == "biz/video_settings"
        }
    }

    /**
     * Parsed on first access only; the result, null included, is cached and never parsed again.
     */
    private val lazyData: Lazy<XBizVideoSettingData?> = lazy {
        parseSettingData(part)
    }

    /**
     * Parse video setting data from the part; null if absent or malformed.
     */
    private fun parseSettingData(part: MessagePart): XBizVideoSettingData? {
        return try {
            part.data?.let { jsonStr ->
                JsonUtils.getLenientJson().decodeFromString<XBizVideoSettingData>(jsonStr)
            }
        } catch (e: Exception) {
            // Malformed JSON or mismatched field types give null, the same as absent data, so
            // callers cannot tell them apart.
            null
        }
    }
}
