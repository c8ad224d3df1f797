/*
 * Turns a message part whose subType is biz/x_data_image_predict_info into a DataPartNode and
 * decodes its JSON data into XBizImagePredictInfoData. Callers test matches before building the
 * node. Decoding runs once, on the first read of parsedData, and yields null when data is missing
 * or malformed.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * biz/x_data_image_predict_info PartNode
 *
 * 用于处理图片预测信息
 * subType: biz/x_data_image_predict_info
 */
class XBizImagePredictInfoPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    /** 解析后的 data */
    private val parsedData: XBizImagePredictInfoData? by lazy {
        parseData(part)
    }

    private fun parseData(part: MessagePart): XBizImagePredictInfoData? {
        return try {
            part.data?.let {
                JsonUtils.getLenientJson().decodeFromString<XBizImagePredictInfoData>(it)
            }
        } catch (e: Exception) {
            // A decode exception, such as malformed JSON, becomes null rather than escaping the
            // lazy initializer.
            null
        }
    }

    companion object {
        fun matches(part: MessagePart): Boolean = part.subType == "biz/x_data_image_predict_info"
    }
}
