/*
 * Turns each product id found in the text into a hidden data message part that carries a small
 * JSON entity object.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.richtext.AssetEntityProductToken
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONObject

/**
 * Parts keep the order that extractProductIds returns. Text with no ids yields an empty list, and
 * each data string holds the keys entity_id and entity_type.
 */
fun toProductEntityParts(text: String): List<MessagePart> = AssetEntityProductToken.extractProductIds(text).map { entityId ->
    MessagePart(
        type = PartType.DATA.value,
        subType = "biz/x_data_asset_entity",
        hidden = true,
        data = JSONObject()
            .put("entity_id", entityId)
            .put("entity_type", "product")
            .toString(),
    )
}
