package com.bytedance.dreamina.bean.custom

import com.bytedance.dreamina.database.entity.AigcDataEntity
import com.bytedance.dreamina.database.entity.EffectItemEntity
import com.bytedance.dreamina.protocol.AigcData
import com.bytedance.dreamina.protocol.EffectItem
import com.google.gson.Gson

/**
 * The aigc_data row of this record for user uid, the record kept whole as JSON; null when the
 * record has no history id to key it by.
 */
fun AigcData.toAigcDataEntity(uid: Long): AigcDataEntity? {
    val id = historyRecordId?.takeIf { it.isNotEmpty() } ?: return null
    return AigcDataEntity(id, generateType ?: 0, createdTime ?: 0.0, uid, Gson().toJson(this))
}

/**
 * The effect_item row of this item, the item kept whole as JSON; null when it has no id.
 */
fun EffectItem.toEffectItemEntity(): EffectItemEntity? {
    val attr = commonAttr ?: return null
    val id = attr.id?.takeIf { it.isNotEmpty() } ?: return null
    return EffectItemEntity(id, (attr.effectType ?: 0L).toInt(), attr.createTime ?: 0L, Gson().toJson(this))
}
