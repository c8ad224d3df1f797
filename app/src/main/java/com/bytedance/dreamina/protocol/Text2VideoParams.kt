/*
 * Carries the same text-to-video fields as Text2VideoMetaData except video_gen_inputs_extra. Gson
 * maps them to snake_case JSON keys, and a field stays null when its key is absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Text2VideoParams (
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

  @field:SerializedName("model_req_key")
  val modelReqKey: String? = null,

  @field:SerializedName("model_config")
  val modelConfig: ModelConfig? = null,

  @field:SerializedName("video_model_config")
  val videoModelConfig : VideoModelConfig? = null
): Serializable{

        /**
         * Java serialization leaves this out, and so does Gson by default, because it is
         * transient; volatile keeps reads and writes consistent across threads.
         */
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
