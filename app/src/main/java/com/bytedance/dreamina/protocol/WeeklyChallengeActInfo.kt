/*
 * Holds one weekly challenge activity as decoded from JSON, with each property bound to its
 * snake_case key through Gson's SerializedName. Every property is nullable and defaults to null,
 * so a key absent from the payload leaves that property null rather than failing the decode. The
 * class is Serializable and replaces the data-class equals, hashCode and toString with
 * hand-written versions over the same seventeen properties.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WeeklyChallengeActInfo(
  /** 活动key */
  @SerializedName("act_key")
  val actKey: String? = null,
  /** 活动名称 */
  @SerializedName("act_name")
  val actName: String? = null,
  /** 活动是否展示 */
  @SerializedName("act_visible")
  val actVisible: Boolean? = null,
  /** 活动封面 */
  @SerializedName("act_cover")
  val actCover: String? = null,
  /** 活动封面视频 */
  @SerializedName("act_cover_video")
  val actCoverVideo: String? = null,
  /** 活动介绍 */
  @SerializedName("act_introduction")
  val actIntroduction: String? = null,
  /** 活动规则 */
  @SerializedName("act_rule")
  val actRule: String? = null,
  /** 作品类型列表 */
  @SerializedName("act_work_type_list")
  val actWorkTypeList: List<String>? = null,
  /** 活动开始时间 */
  @SerializedName("act_start_time")
  val actStartTime: String? = null,
  /** 活动结束时间 */
  @SerializedName("act_end_time")
  val actEndTime: String? = null,
  /** 活动奖励 */
  @SerializedName("act_reward")
  val actReward: ActReward? = null,
  /** 活动状态 */
  @SerializedName("act_status")
  val actStatus: String? = null,
  /** 已提交作品数量 */
  @SerializedName("act_submit_work_num")
  val actSubmitWorkNum: Long? = null,
  /** 活动封面 Map */
  @SerializedName("act_cover_map")
  val actCoverMap: Map<String, String>? = null,
  /** 活动链接 */
  @SerializedName("act_link")
  val actLink: String? = null,
  /** 活动描述 */
  @SerializedName("act_description")
  val actDescription: String? = null,
  /** 版本号 */
  @SerializedName("act_version")
  val actVersion: Int? = null,
) : Serializable {
  /**
   * Prints only the fully qualified class name, so no property values appear wherever the object
   * is turned into text.
   */
  override fun toString(): String = javaClass.name

  /**
   * Compares all seventeen properties in declaration order and returns false at the first
   * mismatch; two nulls count as equal, the list and map are compared by content, and actReward
   * relies on ActReward's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WeeklyChallengeActInfo) return false

    if (actKey != other.actKey) return false
    if (actName != other.actName) return false
    if (actVisible != other.actVisible) return false
    if (actCover != other.actCover) return false
    if (actCoverVideo != other.actCoverVideo) return false
    if (actIntroduction != other.actIntroduction) return false
    if (actRule != other.actRule) return false
    // Lists compare element by element, so the same work types in a different order make the
    // objects unequal.
    if (actWorkTypeList != other.actWorkTypeList) return false
    if (actStartTime != other.actStartTime) return false
    if (actEndTime != other.actEndTime) return false
    if (actReward != other.actReward) return false
    if (actStatus != other.actStatus) return false
    if (actSubmitWorkNum != other.actSubmitWorkNum) return false
    if (actCoverMap != other.actCoverMap) return false
    if (actLink != other.actLink) return false
    if (actDescription != other.actDescription) return false
    if (actVersion != other.actVersion) return false

    return true
  }

  /**
   * Folds each property's hash into result by multiplying by 31 and adding, with null contributing
   * 0, so objects equal under equals get equal hashes; for example actKey null and actName "a"
   * gives 0, then 31*0+97=97, which is then multiplied by 31 for each later null property.
   */
  override fun hashCode(): Int {
    var result = actKey?.hashCode() ?: 0
    result = 31 * result + (actName?.hashCode() ?: 0)
    result = 31 * result + (actVisible?.hashCode() ?: 0)
    result = 31 * result + (actCover?.hashCode() ?: 0)
    result = 31 * result + (actCoverVideo?.hashCode() ?: 0)
    result = 31 * result + (actIntroduction?.hashCode() ?: 0)
    result = 31 * result + (actRule?.hashCode() ?: 0)
    result = 31 * result + (actWorkTypeList?.hashCode() ?: 0)
    result = 31 * result + (actStartTime?.hashCode() ?: 0)
    result = 31 * result + (actEndTime?.hashCode() ?: 0)
    result = 31 * result + (actReward?.hashCode() ?: 0)
    result = 31 * result + (actStatus?.hashCode() ?: 0)
    result = 31 * result + (actSubmitWorkNum?.hashCode() ?: 0)
    result = 31 * result + (actCoverMap?.hashCode() ?: 0)
    result = 31 * result + (actLink?.hashCode() ?: 0)
    result = 31 * result + (actDescription?.hashCode() ?: 0)
    result = 31 * result + (actVersion?.hashCode() ?: 0)
    return result
  }
}
