/*
 * Holds the limits for template videos and reference images, meaning a duration range and a width
 * range. Gson fills these values from snake_case JSON names through SerializedName. Equality,
 * hashing and create() all work on the four values.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. Gson can
 * therefore run init, and any field missing from the JSON keeps its default of 30000, 1000, 360 or
 * 4096.
 */
class VideoActionConfig(maxDuration: Long = 30000L,
                        minDuration: Long = 1000L,
                        minWidth: Long = 360L,
                        maxWidth: Long = 4096L) : IConfig<VideoActionConfig> {

  @SerializedName("max_template_video_duration")
  var maxTemplateVideoDuration = 0L
  @SerializedName("min_template_video_duration")
  var minTemplateVideoDuration = 0L
  @SerializedName("min_reference_image_width")
  var minReferenceImageWidth = 0L
  @SerializedName("max_reference_image_width")
  var maxReferenceImageWidth = 0L

  /**
   * The parameters are not properties. They only seed the fields here, overwriting the 0L
   * initializers.
   */
  init {
    maxTemplateVideoDuration = maxDuration
    minTemplateVideoDuration = minDuration
    minReferenceImageWidth = minWidth
    maxReferenceImageWidth = maxWidth
  }

  /**
   * Ignores this instance's values and returns a new object with all defaults.
   */
  override fun create() = createDefault()

  override fun interceptor(): IConfigInterceptor? {
    return super.interceptor()
  }

  fun createDefault(): VideoActionConfig {
    return VideoActionConfig()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoActionConfig) return false
    if (maxTemplateVideoDuration != other.maxTemplateVideoDuration) return false
    if (minTemplateVideoDuration != other.minTemplateVideoDuration) return false
    if (minReferenceImageWidth != other.minReferenceImageWidth) return false
    if (maxReferenceImageWidth != other.maxReferenceImageWidth) return false
    return true
  }

  /**
   * Combines the same four fields that equals compares with the usual multiplier of 31, so equal
   * objects always hash alike.
   */
  override fun hashCode(): Int {
    var result = maxTemplateVideoDuration.hashCode()
    result = 31 * result + minTemplateVideoDuration.hashCode()
    result = 31 * result + minReferenceImageWidth.hashCode()
    result = 31 * result + maxReferenceImageWidth.hashCode()
    return result
  }

  override fun toString(): String {
    // Labels the values with the short constructor parameter names, not the field or JSON names.
    return "VideoActionConfig(maxDuration=$maxTemplateVideoDuration, minDuration=$minTemplateVideoDuration, minWidth=$minReferenceImageWidth, maxWidth=$maxReferenceImageWidth)"
  }
}
