/*
 * Holds the pre-review switch and benefit list and selects the benefit that applies to an image or
 * video category.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PreReviewConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("benefits")
    val benefits: List<PreReviewBenefit?>? = emptyList(),
) : IConfig<PreReviewConfig> {

  override fun create(): PreReviewConfig {
    return PreReviewConfig()
  }

  // Returns the first complete benefit whose type matches the pre-review type of the given category
  fun findBenefit(category: String): PreReviewBenefit? {
    if (!enable) {
      return null
    }

    val targetBenefit = when (category) {
      "image" -> "cc_biz_pre_review_img"
      "video" -> "cc_biz_pre_review_video"
      else -> return null
    }

    // Matching uses the trimmed type, skips null entries and entries failing isEmpty, and yields
    // null for a null list.
    return benefits?.firstOrNull { benefit ->
      benefit != null && benefit.isEmpty() && benefit.benefitType?.trim() == targetBenefit
    }
  }
}
