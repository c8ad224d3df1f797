/*
 * Top-level preprocess request; Gson writes the input objects under the JSON key input_list.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoGeneratePreProcessReq(
    @SerializedName("input_list")
    val inputList: List<VideoGeneratePreProcessInput>? = null
) : Serializable {

    /**
     * Shows only the class name, not the inputs.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
