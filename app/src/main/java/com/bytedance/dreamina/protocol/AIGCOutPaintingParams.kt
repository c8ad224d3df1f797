package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * AI延展功能参数
 *
 * @property originItemId    原始的item id
 * @property upScale   延展比例
 * @property originPrompt   原始prompt
 */
data class AIGCOutPaintingParams(
    @SerializedName("origin_item_id")
    val originItemId: String? = null,
    @SerializedName("up_scale")
    val upScale: algoProxyUtilsOutPaintingUpScale? = null,
    @SerializedName("origin_prompt")
    val originPrompt: String? = null,
): Serializable {

    /**
     * Returns only the class name, so the prompt and item id never reach string output; equality
     * stays field-based.
     */
    override fun toString(): String = javaClass.name
}
