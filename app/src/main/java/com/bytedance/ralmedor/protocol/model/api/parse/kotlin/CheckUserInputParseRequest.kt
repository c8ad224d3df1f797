/*
 * Carries the parameters for checking and parsing a user's input, mapped to snake_case JSON keys
 * by Gson. Every field is nullable and defaults to null, so callers set only the ones they need.
 */
package com.bytedance.ralmedor.protocol.model.api.parse.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 请求参数
 */
data class CheckUserInputParseRequest(

    /**
     * 用户输入内容
     */
    @SerializedName("user_input")
    val userInput: String? = null,

    @SerializedName("type")
    val type: String? = null,

    /**
     * 用户ID
     */
    @SerializedName("uid")
    val uID: String? = null,

    /**
     * 是否需要生成文案
     */
    @SerializedName("need_caption")
    val needCaption: Boolean? = null,

    /**
     * 用户输入的prompt
     */
    @SerializedName("user_prompt")
    val userPrompt: String? = null

): Serializable {

    /**
     * Returns only the class name, so the user input, uid and prompt stay out of toString text.
     */
    override fun toString(): String = javaClass.name
}
