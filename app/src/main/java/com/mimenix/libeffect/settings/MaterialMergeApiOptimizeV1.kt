/*
 * Holds four MergeApiModel entries that Gson maps from the JSON keys "effects2", "face-prop",
 * "video" and "text". Each entry defaults to a new MergeApiModel when omitted from the
 * constructor, and equality and hashing compare all four fields in order.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class MaterialMergeApiOptimizeV1(
  @SerializedName("effects2")
  private val effect: MergeApiModel = MergeApiModel(),
  @SerializedName("face-prop")
  private val faceProp: MergeApiModel = MergeApiModel(),
  @SerializedName("video")
  private val videoAnim: MergeApiModel = MergeApiModel(),
  @SerializedName("text")
  private val textAnim: MergeApiModel = MergeApiModel()
): IConfig<MaterialMergeApiOptimizeV1> {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaterialMergeApiOptimizeV1)
      return false
    if (effect != other.effect) {
      return false
    }
    if (faceProp != other.faceProp) {
      return false
    }
    if (videoAnim != other.videoAnim) {
      return false
    }
    return textAnim == other.textAnim
  }
  /**
   * Applies the multiply-by-31 scheme over the same four fields that equals checks, so equal
   * objects hash equally.
   */
  override fun hashCode(): Int {
    var result = effect.hashCode()
    result = 31 * result + faceProp.hashCode()
    result = 31 * result + videoAnim.hashCode()
    result = 31 * result + textAnim.hashCode()
    return result
  }
  override fun toString(): String {
    return "MaterialMergeApiOptimizeV1(effect=$effect, faceProp=$faceProp, videoAnim=$videoAnim, textAnim=$textAnim)"
  }
}
