/*
 * Wraps a part with subType biz/x_data_video_predict_info as a DataPartNode, and the companion's
 * matches checks only that subType. The data string is decoded lazily, once per node, into
 * XBizVideoPredictInfoData, which holds a video count and a list of per-video predict entries. A
 * null or undecodable payload is cached as null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 视频预测信息节点，处理 subType == "biz/x_data_video_predict_info" 的 MessagePart。
 */
class XBizVideoPredictInfoPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    companion object {
        fun matches(part: MessagePart): Boolean = isPredictInfoPart(part)

        fun isPredictInfoPart(part: MessagePart): Boolean =
            part.subType == "biz/x_data_video_predict_info"

        private fun parsePredictInfoData(part: MessagePart): XBizVideoPredictInfoData? {
            return try {
                val raw = part.data ?: return null
                // Parsing to a JsonElement first means a top-level array or primitive yields null
                // before decoding is tried. Any exception from either step is caught and also
                // yields null.
                val data = JsonUtils.getLenientJson().parseToJsonElement(raw) as? JsonObject ?: return null
                JsonUtils.getLenientJson().decodeFromJsonElement<XBizVideoPredictInfoData>(data)
            } catch (_: Exception) {
                null
            }
        }
    }

    private val parsedData = lazy { parsePredictInfoData(part) }

}
