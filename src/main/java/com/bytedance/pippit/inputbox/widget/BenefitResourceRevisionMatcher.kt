/*
 * Decides whether any changed benefit resource key corresponds to a configured benefit tuple. Both
 * sides are normalized into the same trimmed, lower-case, pipe-joined string, so matching ignores
 * case and surrounding whitespace. Each model contributes its commercial benefits plus every
 * mapped tuple.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.pippit.inputbox.model.ModelOption
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import java.util.Locale

internal object BenefitResourceRevisionMatcher {
  fun matchesAnyModel(
    changedKeys: List<BenefitResourceKey>,
    models: List<ModelOption>
  ): Boolean {
    val tuples = models.flatMap { model ->
      listOfNotNull(model.commercialBenefits) + model.benefitResourceMappings.values
    }
    return matchesAnyTuple(changedKeys, tuples)
  }

  fun matchesAnyTuple(
    changedKeys: List<BenefitResourceKey>,
    tuples: List<BenefitTupleConfig>
  ): Boolean {
    // Empty input on either side short-circuits to false.
    if (changedKeys.isEmpty() || tuples.isEmpty()) return false
    // Null keys are left out of the set, so a changed key that normalizes to null can never match.
    val tupleKeys = tuples.mapNotNull(::tupleKey).toSet()
    return changedKeys.any { resourceKey(it) in tupleKeys }
  }

  private fun tupleKey(tuple: BenefitTupleConfig): String? {
    return buildKey(
      resourceType = tuple.resourceType,
      resourceId = tuple.resourceId,
      benefitType = tuple.benefitType
    )
  }

  private fun resourceKey(key: BenefitResourceKey): String? {
    return buildKey(
      resourceType = key.resourceType,
      resourceId = key.resourceId,
      benefitType = key.benefitType
    )
  }

  // Joins the trimmed, lower-cased parts with "|"; null if any part is empty.
  private fun buildKey(
    resourceType: String?,
    resourceId: String?,
    benefitType: String?
  ): String? {
    // listOfNotNull drops null parts, so ("Img", null, " Free ") yields "img|free" rather than
    // null.
    val normalized = listOfNotNull(resourceType, resourceId, benefitType)
      .map { it.trim().lowercase(Locale.ROOT) }
    return if (normalized.all { it.isNotEmpty() }) {
      normalized.joinToString("|")
    } else {
      null
    }
  }
}
