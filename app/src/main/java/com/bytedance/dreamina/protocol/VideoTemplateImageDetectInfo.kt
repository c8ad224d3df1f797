/*
 * Carries the result of checking an image for a video template, as Gson reads it from JSON. It
 * holds a detect code and, on failure, a fail code, a text key and that key's message. Every field
 * is nullable. Equals and hashCode compare all four strings, while toString prints none of them.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTemplateImageDetectInfo(
    /** 检测code*/
    @SerializedName("detect_code")
    val detectCode: String? = null,
    /** 检测不通过code*/
    @SerializedName("fail_code")
    val failCode: String? = null,
    /** 检测失败后, 错误文案的Key*/
    @SerializedName("fail_starling_key")
    val failStarlingKey: String? = null,
    /** 检测失败后, 对应key的错误文案*/
    @SerializedName("fail_starling_message")
    val failStarlingMessage: String? = null,
) : Serializable {

  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoTemplateImageDetectInfo) return false

    if (detectCode != other.detectCode) return false
    if (failCode != other.failCode) return false
    if (failStarlingKey != other.failStarlingKey) return false
    if (failStarlingMessage != other.failStarlingMessage) return false

    return true
  }

  /**
   * Example: with only detectCode set, the result is detectCode.hashCode() times 29791 (31 cubed),
   * because each later null field multiplies by 31 and adds 0. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = detectCode?.hashCode() ?: 0
    result = 31 * result + (failCode?.hashCode() ?: 0)
    result = 31 * result + (failStarlingKey?.hashCode() ?: 0)
    result = 31 * result + (failStarlingMessage?.hashCode() ?: 0)

    return result
  }
}
