/*
 * Wraps a message part of subtype "biz/x_data_digital_human" as a data node and decodes its JSON
 * payload into XBizDigitalHumanData on first access. The lazy delegate runs the decode at most
 * once.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * [Biz] 数字人信息消息节点
 *
 * 处理 subType: "biz/x_data_digital_human"
 */
class XBizDigitalHumanPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    // 解析失败时为 null
    private val lazyData: Lazy<XBizDigitalHumanData?> = lazy {
        try {
            // A null payload gives null without decoding; any decode exception is caught below and
            // also gives null.
            part.data?.let {
                JsonUtils.lenientJson.decodeFromString<XBizDigitalHumanData>(it)
            }
        } catch (_: Exception) {
            null
        }
    }

    companion object {
        /**
         * Matching looks at the subtype only, so a part with an undecodable payload still matches.
         */
        fun matches(part: MessagePart): Boolean = isDigitalHumanPart(part)

        fun isDigitalHumanPart(part: MessagePart): Boolean =
            part.subType == "biz/x_data_digital_human"
    }
}
