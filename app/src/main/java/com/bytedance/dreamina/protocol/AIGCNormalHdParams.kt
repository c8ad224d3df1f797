/*
 * Holds two optional fields for a normal HD request, which Gson maps to the snake_case JSON keys
 * named in each annotation.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 普通高清功能参数
 *
 * @property lastGenerateType 上次生成类型
 * @property originItemId 原始的item id
 */
data class AIGCNormalHdParams (
    @SerializedName("last_generate_type")
    val lastGenerateType: Int? = null,
    @SerializedName("origin_item_id")
    val originItemId: String? = null,
): Serializable {

    /**
     * Replaces the data-class default, so the string shows only the class name and neither field
     * value.
     */
    override fun toString(): String = javaClass.name
}
