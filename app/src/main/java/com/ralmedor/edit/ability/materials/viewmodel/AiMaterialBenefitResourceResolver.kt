/*
 * Builds a BenefitResource for a given consumption amount, preferring the resource type, id and
 * benefit type read from a JSON pass-through string and otherwise using fixed defaults. resolve
 * tries parseResource first, and any null result from it falls through to defaultResource. Parse
 * and build failures are logged, not rethrown.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.ralmedor.edit.attachment.PippitMaterialExtraPassthrough
import com.google.gson.Gson
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.log.BLog

internal object AiMaterialBenefitResourceResolver {
  private const val TAG = "AiMaterialBenefitResourceResolver"
  private const val DEFAULT_RESOURCE_TYPE = "aigc"
  private const val DEFAULT_RESOURCE_ID = "cc_biz_video_agent_seedance2_origin"
  private const val DEFAULT_BENEFIT_TYPE = "cc_biz_video_agent_seedance2_origin"

  /**
   * consumptionNum is passed unchanged into whichever resource gets built.
   */
  fun resolve(extraPassThrough: String?, consumptionNum: Float): BenefitResource {
    return parseResource(extraPassThrough, consumptionNum) ?: defaultResource(consumptionNum)
  }

  private fun parseResource(extraPassThrough: String?, consumptionNum: Float): BenefitResource? {
    // Null, empty or whitespace-only input skips parsing, so resolve uses the default.
    val normalizedExtra = extraPassThrough?.takeIf { it.isNotBlank() } ?: return null
    val pippitExtra = runCatching {
      Gson().fromJson(normalizedExtra, PippitMaterialExtraPassthrough::class.java)
    }.onFailure {
      BLog.e(TAG, "parse extraPassThrough failed", it)
    }.getOrNull() ?: return null

    // All three fields must be non-blank after trimming, or the parsed values are dropped; for
    // example, a valid type and id with a blank benefit type still yields the default.
    val resourceType = pippitExtra.resourceType.trim().takeIf { it.isNotBlank() } ?: return null
    val resourceId = pippitExtra.resourceId.trim().takeIf { it.isNotBlank() } ?: return null
    val benefitType = pippitExtra.benefitType.trim().takeIf { it.isNotBlank() } ?: return null

    // Any exception during construction, including from ResourceType.fromName, is logged and
    // becomes null, so resolve falls back to the default.
    return runCatching {
      BenefitResource(
        ResourceType.fromName(resourceType),
        resourceId,
        benefitType,
        consumptionNum,
      )
    }.onFailure {
      BLog.e(TAG, "build BenefitResource failed", it)
    }.getOrNull()
  }

  /**
   * This is not wrapped in runCatching, so an exception here reaches the caller of resolve.
   */
  private fun defaultResource(consumptionNum: Float): BenefitResource {
    return BenefitResource(
      ResourceType.fromName(DEFAULT_RESOURCE_TYPE),
      DEFAULT_RESOURCE_ID,
      DEFAULT_BENEFIT_TYPE,
      consumptionNum,
    )
  }

}
