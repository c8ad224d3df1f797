/*
 * Each builder returns a StringResource with an id, a key and one ResourceItem naming the cvr
 * path. The Res.string extension properties at the end route through CommonMainString0, which
 * calls each builder once and caches the result. The offsets form a chain in which each entry
 * starts one byte after the previous one ends, so resizing any entry shifts every later offset.
 * Calling a builder directly yields a fresh instance each time rather than the cached one.
 */
package com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points at its value's byte offset and size in strings.commonMain.cvr.

@OptIn(InternalResourceApi::class)
internal fun benefitPriceUnitClipResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_price_unit_clip",
    "benefit_price_unit_clip",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    10,
    35,
    ),
    ),
  )

/**
 * As a worked example of the chain, the clip entry ends at 10 plus 35, which is 45, and this one
 * starts at 46, one byte later; 46 plus 36 gives 82, so the page entry starts at 83.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitPriceUnitCountResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_price_unit_count",
    "benefit_price_unit_count",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    46,
    36,
    ),
    ),
  )

/**
 * The empty qualifier set makes this item the only candidate, so the same bytes are read whatever
 * locale or other qualifiers are active.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitPriceUnitPageResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_price_unit_page",
    "benefit_price_unit_page",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    83,
    35,
    ),
    ),
  )

/**
 * The first argument is the key with a string: prefix and the second is the bare key, so keep both
 * in step when renaming.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitPriceUnitSecondResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_price_unit_second",
    "benefit_price_unit_second",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    119,
    37,
    ),
    ),
  )

/**
 * Offset 157 equals 119 plus 37 plus one, which continues the one-byte spacing after the second
 * entry.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitPriceUnitUnitResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_price_unit_unit",
    "benefit_price_unit_unit",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    157,
    39,
    ),
    ),
  )

/**
 * 197 plus 35 ends at 232, and the next entry begins at 233.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitPriceUnitWordResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_price_unit_word",
    "benefit_price_unit_word",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    197,
    35,
    ),
    ),
  )

/**
 * This 75-byte entry is the second largest, and a change to its length moves every offset from 309
 * onward.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitResourceLegacyCreditDiscountResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_resource_legacy_credit_discount",
    "benefit_resource_legacy_credit_discount",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    233,
    75,
    ),
    ),
  )

/**
 * Every builder constructs a new object per call, and only reads through CommonMainString0 share
 * one instance.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitResourceLegacyFreeResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_resource_legacy_free",
    "benefit_resource_legacy_free",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    309,
    44,
    ),
    ),
  )

/**
 * 354 follows 309 plus 44 plus one.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitResourceLegacyLimitedCountResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_resource_legacy_limited_count",
    "benefit_resource_legacy_limited_count",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    354,
    53,
    ),
    ),
  )

/**
 * 408 follows 354 plus 53 plus one, and this entry's last byte is 459.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitResourceLegacyLimitedFreeResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_resource_legacy_limited_free",
    "benefit_resource_legacy_limited_free",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    408,
    52,
    ),
    ),
  )

/**
 * 461 follows 408 plus 52 plus one, and this entry's last byte is 521.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitResourceLegacyOneYearFreeResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_resource_legacy_one_year_free",
    "benefit_resource_legacy_one_year_free",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    461,
    61,
    ),
    ),
  )

/**
 * This is the last and largest entry here, covering bytes 523 through 613.
 */
@OptIn(InternalResourceApi::class)
internal fun benefitUnitPriceHintResource(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  "string:benefit_unit_price_hint",
    "benefit_unit_price_hint",
    setOf(
      ResourceItem(
    setOf(),
    "composeResources/com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources/values/strings.commonMain.cvr",
    523,
    91,
    ),
    ),
  )

/**
 * Each Res.string property has a getter that reads the cached property in CommonMainString0, so
 * the first access builds the resource and later accesses reuse it.
 */
internal val Res.string.benefit_price_unit_clip: StringResource
  get() = CommonMainString0.benefitPriceUnitClip

internal val Res.string.benefit_price_unit_count: StringResource
  get() = CommonMainString0.benefitPriceUnitCount

internal val Res.string.benefit_price_unit_page: StringResource
  get() = CommonMainString0.benefitPriceUnitPage

internal val Res.string.benefit_price_unit_second: StringResource
  get() = CommonMainString0.benefitPriceUnitSecond

internal val Res.string.benefit_price_unit_unit: StringResource
  get() = CommonMainString0.benefitPriceUnitUnit

internal val Res.string.benefit_price_unit_word: StringResource
  get() = CommonMainString0.benefitPriceUnitWord

internal val Res.string.benefit_resource_legacy_credit_discount: StringResource
  get() = CommonMainString0.benefitResourceLegacyCreditDiscount

internal val Res.string.benefit_resource_legacy_free: StringResource
  get() = CommonMainString0.benefitResourceLegacyFree

internal val Res.string.benefit_resource_legacy_limited_count: StringResource
  get() = CommonMainString0.benefitResourceLegacyLimitedCount

internal val Res.string.benefit_resource_legacy_limited_free: StringResource
  get() = CommonMainString0.benefitResourceLegacyLimitedFree

internal val Res.string.benefit_resource_legacy_one_year_free: StringResource
  get() = CommonMainString0.benefitResourceLegacyOneYearFree

/**
 * Because these are getters rather than stored values, nothing is built until a key is first read.
 */
internal val Res.string.benefit_unit_price_hint: StringResource
  get() = CommonMainString0.benefitUnitPriceHint
