/*
 * Holds an emotion style that Gson fills from EmotionName, EmotionNumber and EmotionID; a key that
 * is absent stays null, and the number is read as a Long.
 */
package com.bytedance.ralmedor.protocol.model.generate.video.timbre.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmotionInfo(
    /**
     * 风格分类 类型: string
     */
    @SerializedName("EmotionName")
    val emotionName: String? = null,
    /**
     * 编号 类型: number
     */
    @SerializedName("EmotionNumber")
    val emotionNumber: Long? = null,
    /**
     * 情感ID 类型: string
     */
    @SerializedName("EmotionID")
    val emotionID: String? = null
) : Serializable {
    /**
     * Replaces the data class default, so string output shows the class name and none of the
     * fields.
     */
    override fun toString(): String = javaClass.name
}
