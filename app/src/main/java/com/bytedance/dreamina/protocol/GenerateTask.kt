/*
 * Holds one generation task as Gson decodes it from JSON. Each property is bound to a snake_case
 * key and stays null when that key is absent. The class writes out its own toString, equals and
 * hashCode, so the data class does not generate them. Each of these methods first checks the
 * shared static changeQuickRedirect and may return a patched result before running its own logic.
 * Equality and hashing cover the same 23 constructor properties, so equal tasks always get equal
 * hashes. robustFieldMap is left out of both.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateTask(
  @SerializedName("task_id") val taskId: String? = null,
  @SerializedName("submit_id") val submitId: String? = null,
  @SerializedName("aid") val aid: Long? = null,
  @SerializedName("status") val status: Int? = null,
  @SerializedName("finish_time") val finishTime: Long? = null,
  @SerializedName("history_id") val historyId: String? = null,
  @SerializedName("task_payload") val taskPayload: TaskPayload? = null,
  @SerializedName("first_frame_image") val firstFrameImage: ImageInfo? = null,
  @SerializedName("original_input") val originalInput: Text2VideoParams? = null,
  @SerializedName("req_first_frame_image") val reqFirstFrameImage: List<ImageInfo>? = null,
  @SerializedName("ai_gen_prompt") val aiGenPrompt: String? = null,
  @SerializedName("priority") val priority: Int? = null,
  @SerializedName("lip_sync_info") val lipSyncInfo: LipSyncInfo? = null,
  @SerializedName("end_frame_image") val endFrameImage: ImageInfo? = null,
  @SerializedName("multi_size_first_frame_image") val multiSizeFirstFrameImage:
  List<ImageInfo>? = null,
  @SerializedName("multi_size_end_frame_image") val multiSizeEndFrameImage: List<ImageInfo>? = null,
  @SerializedName("process_flows") val processFlows: List<TaskProcessRecord>? = null,
  @SerializedName("create_time") val createTime: Long? = null,
  @SerializedName("aigc_image_params") val aigcImageParams: AIGCImageMetaData? = null,
  @SerializedName("ref_item") val refItem: EffectRefItem? = null,
  @SerializedName("image_to_avatar") val imageToAvatar: ImageToAvatar? = null,
  @SerializedName("first_generate_type") val firstGenerateType: Long? = null,
  @SerializedName("resp_ret") val respRet: GenerateTaskRespRet? = null
):
  Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  // @Transient keeps this out of Java serialization and out of Gson's default field set. @Volatile
  // makes a write from one thread visible to the others. Neither equals nor hashCode reads it.
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null

  override fun toString(): String {
    // Hotfix hook: an installed patch may supply the result instead
    val redirect = changeQuickRedirect
    // The static field is read once into a local, so the null check and the PatchProxy.a call see
    // the same value even if another thread changes it in between.
    if(redirect != null) {
      val patchRedirect = PatchProxy.a(this, redirect, false, 30661)
      // The method returns early only when the returned object's a flag is set; otherwise it falls
      // through to the built-in result below.
      if(patchRedirect.a)
        return patchRedirect.b as String
    }
    // Returns just the JVM class name, com.bytedance.dreamina.protocol.GenerateTask, with no
    // property values in it.
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if(redirect != null) {
      val patchRedirect = PatchProxy.a(other, this, redirect, false, 30660)
      if(patchRedirect.a)
        return patchRedirect.e
    }
    // The identity check skips the 23 property comparisons when an instance is compared with
    // itself.
    if(this === other)
      return true
    // Null and any other type are unequal. A data class is final, so no subclass instance can
    // reach the comparison below.
    if(other !is GenerateTask)
      return false

    // Each == calls the property's equals, and two nulls count as equal. Lists compare element by
    // element, and nested types use their own equals.
    return taskId == other.taskId && submitId == other.submitId && aid == other.aid && status ==
      other.status && finishTime == other.finishTime && historyId == other.historyId && taskPayload ==
      other.taskPayload && firstFrameImage == other.firstFrameImage && originalInput == other.originalInput && reqFirstFrameImage ==
      other.reqFirstFrameImage && aiGenPrompt == other.aiGenPrompt && priority == other.priority &&
      lipSyncInfo == other.lipSyncInfo && endFrameImage == other.endFrameImage &&
      multiSizeFirstFrameImage == other.multiSizeFirstFrameImage && multiSizeEndFrameImage ==
      other.multiSizeEndFrameImage && processFlows == other.processFlows && createTime ==
      other.createTime && aigcImageParams == other.aigcImageParams && refItem ==
      other.refItem && imageToAvatar == other.imageToAvatar && firstGenerateType ==
      other.firstGenerateType && respRet == other.respRet
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if(redirect != null) {
      val patchRedirect = PatchProxy.a(this, redirect, false, 30659)
      if(patchRedirect.a)
        return patchRedirect.g
    }

    // A null property adds 0, and each step multiplies by 31, wrapping on Int overflow. An
    // all-null task hashes to 0. A task with only respRet set hashes to exactly respRet's own
    // hash, because it is added last and never multiplied.
    var result = taskId?.hashCode()?:0
    result = 31 * result + (submitId?.hashCode()?:0)
    result = 31 * result + (aid?.hashCode()?:0)
    result = 31 * result + (status?.hashCode()?:0)
    result = 31 * result + (finishTime?.hashCode()?:0)
    result = 31 * result + (historyId?.hashCode()?:0)
    result = 31 * result + (taskPayload?.hashCode()?:0)
    result = 31 * result + (firstFrameImage?.hashCode()?:0)
    result = 31 * result + (originalInput?.hashCode()?:0)
    result = 31 * result + (reqFirstFrameImage?.hashCode()?:0)
    result = 31 * result + (aiGenPrompt?.hashCode()?:0)
    result = 31 * result + (priority?.hashCode()?:0)
    result = 31 * result + (lipSyncInfo?.hashCode()?:0)
    result = 31 * result + (endFrameImage?.hashCode()?:0)
    result = 31 * result + (multiSizeFirstFrameImage?.hashCode()?:0)
    result = 31 * result + (multiSizeEndFrameImage?.hashCode()?:0)
    result = 31 * result + (processFlows?.hashCode()?:0)
    result = 31 * result + (createTime?.hashCode()?:0)
    result = 31 * result + (aigcImageParams?.hashCode()?:0)
    result = 31 * result + (refItem?.hashCode()?:0)
    result = 31 * result + (imageToAvatar?.hashCode()?:0)
    result = 31 * result + (firstGenerateType?.hashCode()?:0)
    result = 31 * result + (respRet?.hashCode()?:0)
    return result
  }


}
