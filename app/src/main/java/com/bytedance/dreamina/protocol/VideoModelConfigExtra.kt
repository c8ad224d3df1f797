/*
 * Extra video model settings read by Gson: a pop icon, a source string, an integer model_visable
 * value and a UGActConfig.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoModelConfigExtra(
    @SerializedName("pop_icon")
    val popIcon: ImageInfo? = null,
    @SerializedName("model_source")
    val modelSource: String? = null,
    @SerializedName("model_visable")
    val modelVisable: Int? = null,
    @SerializedName("ug_act_config")
    val ugActConfig: UGActConfig? = null
) : Serializable {
    /**
     * Returns only the class name.
     */
    override fun toString(): String = javaClass.name
}
