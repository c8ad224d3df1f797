package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to "", so PreReviewBenefit().isEmpty() returns false.
 */
data class PreReviewBenefit(
  @SerializedName("resource_type") val resourceType: String? = "",

  @SerializedName("resource_id") val resourceId: String? = "",

  @SerializedName("benefit_type") val benefitType: String? = ""
) {

  // True only when all three fields are present and non-blank
  fun isEmpty(): Boolean {
    return !resourceType.isNullOrBlank()
        && !resourceId.isNullOrBlank()
        && !benefitType.isNullOrBlank()
  }

}
