package com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a JSON key missing on the wire leaves that field null.
 */
data class ToolDesp(
    /**
     * 工具ID 类型: String
     */
    @SerializedName("tool_id")
    val toolID: String? = null,
    /**
     * 工具名称 类型: String
     */
    @SerializedName("tool_name")
    val toolName: String? = null,
    /**
     * 工具描述 类型: String
     */
    @SerializedName("tool_desc")
    val toolDesc: String? = null,
    /**
     * 工具回调参数 类型: String
     */
    @SerializedName("tool_callback_params")
    val toolCallbackParams: String? = null,
    /**
     * 默认提示词 类型: String
     */
    @SerializedName("default_prompt")
    val defaultPrompt: String? = null
) : Serializable {
    /**
     * Only the class name is printed, which keeps tool values out of logs.
     */
    override fun toString(): String = javaClass.name
}
