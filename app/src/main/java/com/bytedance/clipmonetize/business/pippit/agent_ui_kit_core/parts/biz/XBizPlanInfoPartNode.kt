/*
 * Turns a message part whose subType is biz/x_data_plan_info into a DataPartNode and decodes its
 * JSON data into XBizPlanInfoData once, on the first read of parsedData; null data or a decode
 * exception yields null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * biz/x_data_plan_info PartNode
 *
 * subType: biz/x_data_plan_info
 */
class XBizPlanInfoPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    /** 解析后的 data */
    private val parsedData: XBizPlanInfoData? by lazy {
        parseData(part)
    }

    private fun parseData(part: MessagePart): XBizPlanInfoData? {
        return try {
            part.data?.let {
                // The JSON key locale fills the property named local, per its @SerialName.
                JsonUtils.getLenientJson().decodeFromString<XBizPlanInfoData>(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Exact, case-sensitive comparison; a null subType gives false.
         */
        fun matches(part: MessagePart): Boolean = part.subType == "biz/x_data_plan_info"
    }
}
