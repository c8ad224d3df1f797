/*
 * Carries the review result for a video in a template flow, as read by Gson. It holds a detect
 * code, an item id and, on failure, a fail code, a text key and that key's message. It has the
 * same shape as the image detect info plus the item_id field. Equals and hashCode cover all five
 * fields, while toString prints only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTemplateVideoDetectInfo(
    /** 审核code*/
    @SerializedName("detect_code")
    val detectCode: String? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    /** 审核不通过code*/
    @SerializedName("fail_code")
    val failCode: String? = null,
    /** 审核失败后, 错误文案的Key*/
    @SerializedName("fail_starling_key")
    val failStarlingKey: String? = null,
    /** 审核失败后, 对应key的错误文案*/
    @SerializedName("fail_starling_message")
    val failStarlingMessage: String? = null,
) : Serializable {

  override fun toString(): String {
    return javaClass.name
  }

  /**
   * Results with identical codes but a different itemId count as unequal, so results for different
   * items stay distinct in sets and maps.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoTemplateVideoDetectInfo) return false

    if (detectCode != other.detectCode) return false
    if (itemId != other.itemId) return false
    if (failCode != other.failCode) return false
    if (failStarlingKey != other.failStarlingKey) return false
    if (failStarlingMessage != other.failStarlingMessage) return false

    return true
  }

  /**
   * With five fields, the first field's hash is multiplied by 31 to the fourth power (923521), and
   * Int overflow wraps around silently.
   */
  override fun hashCode(): Int {
    var result = detectCode?.hashCode() ?: 0
    result = 31 * result + (itemId?.hashCode() ?: 0)
    result = 31 * result + (failCode?.hashCode() ?: 0)
    result = 31 * result + (failStarlingKey?.hashCode() ?: 0)
    result = 31 * result + (failStarlingMessage?.hashCode() ?: 0)

    return result
  }
}
