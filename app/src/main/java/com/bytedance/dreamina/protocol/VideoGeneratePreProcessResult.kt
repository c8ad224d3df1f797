/*
 * Describes one preprocessing result: a submit id, a scene, a status code and up to five detail
 * objects for lip sync, face detection, avatar creation, and template image and video checks. Gson
 * fills each field from its snake_case JSON key and leaves it null when the key is absent.
 * Instances are Serializable value objects. toString, equals and hashCode each ask the patch proxy
 * through changeQuickRedirect first and return its value when the result's flag a is set;
 * otherwise they fall back to the code below.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 预处理结果
 */
public data class VideoGeneratePreProcessResult(
        @SerializedName(value = "submit_id")
        public val submitId: String? = null,
        @SerializedName(value = "scene")
        public val scene: Int? = null,
        @SerializedName(value = "status")
        public val status: Int? = null,
        @SerializedName(value = "video_lip_sync_info")
        public val videoLipSyncInfo: VideoLipSyncInfo? = null,
        @SerializedName(value = "image_face_detect_info")
        public val imageFaceDetectInfo: ImageFaceDetectInfo? = null,
        @SerializedName(value = "image_create_avatar_info")
        public val imageCreateAvatarInfo: ImageCreateAvatarInfo? = null,
        @SerializedName(value = "video_template_image_detect_info")
        public val videoTemplateImageDetectInfo: VideoTemplateImageDetectInfo? = null,
        @SerializedName(value = "video_template_video_detect_info")
        public val videoTemplateVideoDetectInfo: VideoTemplateVideoDetectInfo? = null) : Serializable {
  /**
   * Shared by every instance; while it is null, all three overrides go straight to their own
   * logic.
   */
  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  public var robustFieldMap: Any? = null

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val patchProxyResult: PatchProxyResult = PatchProxy.a(
        this,
        redirect,
          false,
        32054
      )
      // The cast to String is unchecked, so a proxy result whose b is null or not a String throws
      // here instead of returning.
      if (patchProxyResult.a) {
        return patchProxyResult.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val patchProxyResult: PatchProxyResult = PatchProxy.a(
        other,
        this,
        redirect,
          false,
        32053
      )
      if (patchProxyResult.a) {
        return patchProxyResult.e
      }
    }
    // After the same-reference shortcut, the type check rejects null and other classes. The fields
    // are then compared in declaration order, and the first difference returns false.
    if (this === other) return true
    if (other !is VideoGeneratePreProcessResult) return false
    if (submitId != other.submitId) return false
    if (scene != other.scene) return false
    if (status != other.status) return false
    if (videoLipSyncInfo != other.videoLipSyncInfo) return false
    if (imageFaceDetectInfo != other.imageFaceDetectInfo) return false
    if (imageCreateAvatarInfo != other.imageCreateAvatarInfo) return false
    if (videoTemplateImageDetectInfo != other.videoTemplateImageDetectInfo) return false
    if (videoTemplateVideoDetectInfo != other.videoTemplateVideoDetectInfo) return false

    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val patchProxyResult: PatchProxyResult = PatchProxy.a(
        this,
        redirect,
          false,
        32051
      )
      if (patchProxyResult.a) {
        return patchProxyResult.g
      }
    }
    // Folds the eight fields with multiplier 31, with nulls counting as 0. With only scene = 2
    // set, the result is 2 * 31^6 = 1775007362, and larger sums wrap around Int.
    var result = submitId?.hashCode() ?: 0
    result = 31 * result + (scene?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (videoLipSyncInfo?.hashCode() ?: 0)
    result = 31 * result + (imageFaceDetectInfo?.hashCode() ?: 0)
    result = 31 * result + (imageCreateAvatarInfo?.hashCode() ?: 0)
    result = 31 * result + (videoTemplateImageDetectInfo?.hashCode() ?: 0)
    result = 31 * result + (videoTemplateVideoDetectInfo?.hashCode() ?: 0)
    return result
  }
}
