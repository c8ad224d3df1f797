/*
 * Holds a thumbnail's image and video lists as a serializable Gson model whose equality and hash
 * depend only on those two lists, so element order and each element's equals decide the outcome.
 */
package com.bytedance.ralmedor.protocol.model.business.common.creative.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Image
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.Video
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * Meterial 缩略图
 */
data class CreativeCoverInfo(
  /**
   * 图片文件列表
   */
  @SerializedName("image_list")
  val imageList: List<Image>? = null,
  /**
   * 视频文件列表
   */
  @SerializedName("video_list")
  val videoList: List<Video>? = null
) : Serializable {
  // PatchedByRobust
  @Transient
  @Volatile
  public var robustFieldMap: Any? = null


  /**
   * Shows only the class name, hiding both lists.
   */
  public override fun toString(): String = javaClass.name

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreativeCoverInfo) return false

    if (imageList != other.imageList) return false
    if (videoList != other.videoList) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null list adds 0 but an empty list adds 1, so null and empty differ here just as they do
    // in equals.
    var result = imageList?.hashCode() ?: 0
    result = 31 * result + (videoList?.hashCode() ?: 0)
    return result
  }
}
