package com.alvalix.ve.data

import com.google.gson.annotations.SerializedName

/**
 * Dreamina 元数据（Gson）。
 *
 * 字段顺序对应 Gson 序列化输出顺序：dreamina_items, dreamina_items_start_time。
 * 初始字段为空。
 */
data class DreaminaMetadata(
    @SerializedName("dreamina_items") val dreaminaItems: String? = null,
    @SerializedName("dreamina_items_start_time") val dreaminaItemsStartTime: String? = null,
)
