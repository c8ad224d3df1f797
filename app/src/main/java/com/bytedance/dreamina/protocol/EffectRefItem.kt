/*
 * Holds one effect reference parsed by Gson: common attributes, author, video and extra data, each
 * nullable, so an absent JSON key leaves null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectRefItem(
    @SerializedName("common_attr")
    val commonAttr: EffectRefItemCommonAttr? = null,
    @SerializedName("author")
    val author: User? = null,
    @SerializedName("video")
    val video: EffectVideo? = null,
    @SerializedName("extra")
    val extra: EffectItemExtra? = null,
) : Serializable {
    /**
     * Prints only the class name, keeping field values out of logs and string concatenation.
     */
    override fun toString(): String = javaClass.name
}
