/*
 * Describes one text slot of a template, parsed by Gson with snake_case keys renamed through
 * @SerializedName; the text and timing can change later, and canEditInScreen derives an edit flag
 * from action_type.
 */
package com.alvalix.ve.api

import com.alvalix.ve.data.AnimationDescription
import com.alvalix.ve.data.TextDescription
import com.google.gson.annotations.SerializedName

data class TemplateText constructor(

    /**
     * @brief 文字的索引标识
     */
    val index: Int,

    /**
     * @brief 当前的text
     */
    var value: String,

    /**
     * @brief 文字的开始时间
     */
    @SerializedName("start_time")
    var startTime: Float = 0f,

    /**
     * @brief 文字的持续时间
     */
    var duration: Float = 0f,

    /**
     * @brief 文字的包围盒
     */
    @SerializedName("bounding_box")
    val box: List<Float> = emptyList(),

    /**
     * @brief 文字的元素描述
     */
    val textDescription: TextDescription? = null,

    /**
     * @brief 文字对应的动画描述
     */
    val animList: List<AnimationDescription> = emptyList(),

    /**
     * @brief 编辑权限说明
     */
    @SerializedName("action_type")
    val actionType: String = "",
) {

    /**
     * True unless actionType is exactly "can_not_edit" or "can_not_render", so the empty default
     * or any other string gives true.
     */
    val canEditInScreen: Boolean
        get() = actionType != "can_not_edit" && actionType != "can_not_render"
}
