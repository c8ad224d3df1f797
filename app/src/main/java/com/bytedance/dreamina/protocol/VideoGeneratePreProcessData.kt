/*
 * Holds a preprocess response; Gson maps the JSON key task_list onto an optional list of results.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoGeneratePreProcessData(
    @SerializedName("task_list")
    val taskList: List<VideoGeneratePreProcessResult>? = null
) : Serializable {

    /**
     * Overrides the data-class toString, so only the class name is printed.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
