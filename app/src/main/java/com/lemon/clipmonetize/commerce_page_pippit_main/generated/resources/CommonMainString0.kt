/*
 * Holds one lazily built StringResource per string key, so each resource is created on first read
 * and the same instance is returned afterwards. Each public property delegates to a private create
 * function, which calls the matching top-level builder that points into strings.commonMain.cvr.
 * The Res.string extension properties read these properties, and that is the path callers normally
 * take. Kotlin's default lazy mode is synchronized, so concurrent first reads still build only one
 * instance.
 */
package com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * As an object it is initialized once per process, and its properties build nothing until they are
 * read.
 */
internal object CommonMainString0 {
  /**
   * Reading this first runs createBenefitPriceUnitClip, and later reads return the cached value;
   * the other eleven properties follow the same pattern.
   */
  val benefitPriceUnitClip: StringResource by
      lazy { createBenefitPriceUnitClip() }

  val benefitPriceUnitCount: StringResource by
      lazy { createBenefitPriceUnitCount() }

  val benefitPriceUnitPage: StringResource by
      lazy { createBenefitPriceUnitPage() }

  val benefitPriceUnitSecond: StringResource by
      lazy { createBenefitPriceUnitSecond() }

  val benefitPriceUnitUnit: StringResource by
      lazy { createBenefitPriceUnitUnit() }

  val benefitPriceUnitWord: StringResource by
      lazy { createBenefitPriceUnitWord() }

  val benefitResourceLegacyCreditDiscount: StringResource by
      lazy { createBenefitResourceLegacyCreditDiscount() }

  val benefitResourceLegacyFree: StringResource by
      lazy { createBenefitResourceLegacyFree() }

  val benefitResourceLegacyLimitedCount: StringResource by
      lazy { createBenefitResourceLegacyLimitedCount() }

  val benefitResourceLegacyLimitedFree: StringResource by
      lazy { createBenefitResourceLegacyLimitedFree() }

  val benefitResourceLegacyOneYearFree: StringResource by
      lazy { createBenefitResourceLegacyOneYearFree() }

  val benefitUnitPriceHint: StringResource by lazy { createBenefitUnitPriceHint()
      }

  /**
   * Each create function only forwards to the builder of the same name, and keeping that call
   * inside lazy is what limits construction to one per key.
   */
  private fun createBenefitPriceUnitClip(): StringResource =
      benefitPriceUnitClipResource()

  private fun createBenefitPriceUnitCount(): StringResource =
      benefitPriceUnitCountResource()

  private fun createBenefitPriceUnitPage(): StringResource =
      benefitPriceUnitPageResource()

  private fun createBenefitPriceUnitSecond(): StringResource =
      benefitPriceUnitSecondResource()

  private fun createBenefitPriceUnitUnit(): StringResource =
      benefitPriceUnitUnitResource()

  private fun createBenefitPriceUnitWord(): StringResource =
      benefitPriceUnitWordResource()

  private fun createBenefitResourceLegacyCreditDiscount(): StringResource =
      benefitResourceLegacyCreditDiscountResource()

  private fun createBenefitResourceLegacyFree(): StringResource =
      benefitResourceLegacyFreeResource()

  private fun createBenefitResourceLegacyLimitedCount(): StringResource =
      benefitResourceLegacyLimitedCountResource()

  private fun createBenefitResourceLegacyLimitedFree(): StringResource =
      benefitResourceLegacyLimitedFreeResource()

  private fun createBenefitResourceLegacyOneYearFree(): StringResource =
      benefitResourceLegacyOneYearFreeResource()

  private fun createBenefitUnitPriceHint(): StringResource =
      benefitUnitPriceHintResource()
}
