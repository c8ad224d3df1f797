/*
 * Holds a serializable list of BenefitPackage entries, which is empty when the packages key is
 * missing.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class ReceivableBenefits(
  val packages: List<BenefitPackage> = emptyList()
)
