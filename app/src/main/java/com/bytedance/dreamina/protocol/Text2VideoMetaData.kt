/*
 * Holds the inputs of a text-to-video request as a Gson-mapped, Java-serializable value. Each
 * property binds to a snake_case JSON key through @SerializedName on its backing field. Every
 * property has a null default, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its property null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Text2VideoMetaData (
        @field:SerializedName("video_gen_inputs")
        val videoGenInputs: List<VideoGenInput>? = null,

        @field:SerializedName("video_aspect_ratio")
        val videoAspectRatio: String? = null,

        @field:SerializedName("seed")
        val seed: Long? = null,

        @field:SerializedName("task_scene")
        val taskScene: String? = null,

        @field:SerializedName("priority")
        val priority: Int? = null,

        @field:SerializedName("video_gen_inputs_extra")
        val videoGenInputsExtra: List<VideoGenInputExtra>? = null,

        @field:SerializedName("model_req_key")
        val modelReqKey: String? = null,

        @field:SerializedName("model_config")
        val modelConfig: ModelConfig? = null,

        @field:SerializedName("video_model_config")
        val videoModelConfig: VideoModelConfig? = null
): Serializable{

        @Transient
        @kotlin.jvm.Volatile
        var robustFieldMap: Any? = null

        // Only the class name is printed, not the field values.
        override fun toString(): String = javaClass.name

        companion object{
                @kotlin.jvm.JvmField
                var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect?=null
        }
}
