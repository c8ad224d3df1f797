/*
 * Wraps a message part whose subType is the user-action marker and lazily decodes its JSON data
 * into XBizUserActionData. The result stays null when the data is absent or decoding throws.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

class XBizUserActionPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : DataPartNode(part, message, run) {

    companion object {
        fun matches(part: MessagePart): Boolean = isUserActionPart(part)

        fun isUserActionPart(part: MessagePart): Boolean {
            // Only subType is compared, and the constructor performs no check at all.
            return part.subType == "biz/x_data_user_action"
        }
    }

    // 解析失败时为 null
    private val userAction: XBizUserActionData? by lazy {
        // Missing data skips decoding. Any exception, such as one raised for a missing action_type
        // field, is swallowed and yields null.
        try {
            part.data?.let {
                JsonUtils.lenientJson.decodeFromString<XBizUserActionData>(it)
            }
        } catch (e: Exception) {
            null
        }
    }

}
