package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 超分功能参数
 *
 * @property lastGenerateType 上次生成类型
 * @property originItemId 原始的item id
 * @property isDescribePrompt 是否来自于反推提示词
 */
data class AIGCSuperResolutionParams (
    @SerializedName("last_generate_type")
    val lastGenerateType: Int? = null,
    @SerializedName("origin_item_id")
    val originItemId: String? = null,
    @SerializedName("is_describe_prompt")
    val isDescribePrompt: Boolean? = null,
): Serializable {

    /**
     * Overrides the generated data-class toString so only the class name is returned and none of
     * the three fields appear.
     */
    override fun toString(): String = javaClass.name
}
