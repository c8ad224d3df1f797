/*
 * Cutout mask data for Gson, where the SerializedName annotations map snake_case JSON keys such as
 * mask_area onto these properties.
 */
package com.bytedance.retouch.middleware.cutout

import com.google.gson.annotations.SerializedName

data class CutoutMaskEntity(
  var algorithm: String,
  // mask面积
  @SerializedName("mask_area")
  var maskArea: Int,
  var pic: String,
  // mask占比
  @SerializedName("mask_ratio")
  var maskRatio: Float,
  @SerializedName("pic_conf")
  var picConfig: String,
)
