/*
 * Builds 36 StringResource descriptors and exposes them by key. Each descriptor names one byte
 * range inside a single strings.commonMain.cvr file. A private init function creates each
 * descriptor, and a lazy property in StringResourceById caches it. Callers reach that cached value
 * through a Res.string extension property, or through the map that
 * _collectCommonMainString0Resources fills by key. Both routes read the same lazy property, so
 * each key yields one shared instance, and a descriptor is built only when it is first read.
 */
@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds one lazily built StringResource per key, so an init function runs only when its string is
 * first needed, not when the object loads. The properties are declared public, but the object is
 * internal, so they are reachable only within this module. The extension getters and the collector
 * function below are the callers shown here.
 */
@OptIn(ExperimentalResourceApi::class)
internal object StringResourceById {
  /**
   * Kotlin's lazy uses the synchronized mode by default. If two threads read this property first
   * at the same moment, init_agreement_separator_and still runs once and both threads get the same
   * instance. Every property below follows this pattern.
   */
  public val string_agreement_separator_and: StringResource by 
      lazy { init_agreement_separator_and() }


  public val string_sign_in_toast_credits_arrived_today: StringResource by 
      lazy { init_sign_in_toast_credits_arrived_today() }


  public val string_sign_in_toast_reminder_enabled: StringResource by 
      lazy { init_sign_in_toast_reminder_enabled() }


  public val string_sku_button_change_to_this_plan: StringResource by 
      lazy { init_sku_button_change_to_this_plan() }


  public val string_sku_button_current_plan: StringResource by 
      lazy { init_sku_button_current_plan() }


  public val string_sku_button_try_now: StringResource by 
      lazy { init_sku_button_try_now() }


  public val string_sku_cycle_auto_month: StringResource by 
      lazy { init_sku_cycle_auto_month() }


  public val string_sku_cycle_auto_quarter: StringResource by 
      lazy { init_sku_cycle_auto_quarter() }


  public val string_sku_cycle_auto_year: StringResource by 
      lazy { init_sku_cycle_auto_year() }


  public val string_sku_cycle_one_month: StringResource by 
      lazy { init_sku_cycle_one_month() }


  public val string_sku_cycle_one_quarter: StringResource by 
      lazy { init_sku_cycle_one_quarter() }


  public val string_sku_cycle_one_year: StringResource by 
      lazy { init_sku_cycle_one_year() }


  public val string_sku_discount_saved: StringResource by 
      lazy { init_sku_discount_saved() }


  public val string_sku_discount_tag: StringResource by 
      lazy { init_sku_discount_tag() }


  public val string_sku_discount_tag_first_month: StringResource by 
      lazy { init_sku_discount_tag_first_month() }


  public val string_sku_discount_tag_first_year: StringResource by 
      lazy { init_sku_discount_tag_first_year() }


  public val string_sku_intro_subtip_month: StringResource by 
      lazy { init_sku_intro_subtip_month() }


  public val string_sku_intro_subtip_year: StringResource by 
      lazy { init_sku_intro_subtip_year() }


  public val string_sku_renew_suffix_month: StringResource by 
      lazy { init_sku_renew_suffix_month() }


  public val string_sku_renew_suffix_year: StringResource by 
      lazy { init_sku_renew_suffix_year() }


  public val string_sku_subtip_month_per_day: StringResource by 
      lazy { init_sku_subtip_month_per_day() }


  public val string_sku_subtip_year_avg_per_month: StringResource by 
      lazy { init_sku_subtip_year_avg_per_month() }


  public val string_still_choice_change: StringResource by 
      lazy { init_still_choice_change() }


  public val string_subscribe_at_apple_device: StringResource by 
      lazy { init_subscribe_at_apple_device() }


  public val string_subscribe_failed_retry: StringResource by 
      lazy { init_subscribe_failed_retry() }


  public val string_subscribe_now: StringResource by 
      lazy { init_subscribe_now() }


  public val string_subscription_management_empty_payment_record_desc: StringResource
      by lazy { init_subscription_management_empty_payment_record_desc() }


  public val string_subscription_management_error_load_more: StringResource by 
      lazy { init_subscription_management_error_load_more() }


  public val string_subscription_management_error_load_records: StringResource by 
      lazy { init_subscription_management_error_load_records() }


  public val string_subscription_management_expire_time: StringResource by 
      lazy { init_subscription_management_expire_time() }


  public val string_subscription_management_invoice: StringResource by 
      lazy { init_subscription_management_invoice() }


  public val string_subscription_management_next_renew_amount: StringResource by 
      lazy { init_subscription_management_next_renew_amount() }


  public val string_subscription_management_next_renew_date: StringResource by 
      lazy { init_subscription_management_next_renew_date() }


  public val string_subscription_management_premium_month: StringResource by 
      lazy { init_subscription_management_premium_month() }


  public val string_subscription_management_premium_quarter: StringResource by 
      lazy { init_subscription_management_premium_quarter() }


  /**
   * Last of the 36 entries. Adding a string means adding a property here, a put in the collector,
   * an extension getter and an init function, with the key spelled identically in all four places.
   */
  public val string_subscription_management_premium_year: StringResource by 
      lazy { init_subscription_management_premium_year() }
}

/**
 * Adds one entry per string, 36 in all, keyed by the bare resource key without the string: prefix.
 * Reading each StringResourceById property here forces every lazy initializer to run, so after one
 * call all 36 descriptors exist. MutableMap.put replaces any value already stored under the same
 * key. Calling this twice on one map therefore leaves its size unchanged, and any entry the caller
 * already had under one of these keys is overwritten.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each map key must equal the key field its init function sets. This one matches the key in
  // init_sign_in_toast_credits_arrived_today, so a lookup by name and a read through Res.string
  // return the same object.
  map.put("sign_in_toast_credits_arrived_today", StringResourceById.string_sign_in_toast_credits_arrived_today)
  map.put("sign_in_toast_reminder_enabled", StringResourceById.string_sign_in_toast_reminder_enabled)
  // The put order here differs from the declaration order in the object. If the caller's map keeps
  // insertion order, as the one from mutableMapOf does, iteration follows this sequence rather
  // than the object's.
  map.put("sku_cycle_one_month", StringResourceById.string_sku_cycle_one_month)
  map.put("sku_button_try_now", StringResourceById.string_sku_button_try_now)
  map.put("sku_cycle_one_year", StringResourceById.string_sku_cycle_one_year)
  map.put("sku_discount_saved", StringResourceById.string_sku_discount_saved)
  map.put("sku_discount_tag_first_month", StringResourceById.string_sku_discount_tag_first_month)
  map.put("sku_discount_tag_first_year", StringResourceById.string_sku_discount_tag_first_year)
  map.put("sku_intro_subtip_month", StringResourceById.string_sku_intro_subtip_month)
  map.put("sku_intro_subtip_year", StringResourceById.string_sku_intro_subtip_year)
  map.put("sku_cycle_one_quarter", StringResourceById.string_sku_cycle_one_quarter)
  map.put("sku_renew_suffix_month", StringResourceById.string_sku_renew_suffix_month)
  map.put("sku_renew_suffix_year", StringResourceById.string_sku_renew_suffix_year)
  map.put("sku_subtip_month_per_day", StringResourceById.string_sku_subtip_month_per_day)
  map.put("sku_subtip_year_avg_per_month", StringResourceById.string_sku_subtip_year_avg_per_month)
  map.put("still_choice_change", StringResourceById.string_still_choice_change)
  map.put("subscribe_at_apple_device", StringResourceById.string_subscribe_at_apple_device)
  map.put("subscribe_failed_retry", StringResourceById.string_subscribe_failed_retry)
  map.put("subscribe_now", StringResourceById.string_subscribe_now)
  // This entry's bytes sit at offset 157, well below the 6662 to 8127 run used by the entries
  // above, but it is added exactly like them.
  map.put("agreement_separator_and", StringResourceById.string_agreement_separator_and)
  map.put("sku_button_change_to_this_plan", StringResourceById.string_sku_button_change_to_this_plan)
  map.put("sku_button_current_plan", StringResourceById.string_sku_button_current_plan)
  map.put("sku_cycle_auto_month", StringResourceById.string_sku_cycle_auto_month)
  map.put("sku_cycle_auto_quarter", StringResourceById.string_sku_cycle_auto_quarter)
  map.put("sku_cycle_auto_year", StringResourceById.string_sku_cycle_auto_year)
  map.put("sku_discount_tag", StringResourceById.string_sku_discount_tag)
  // The subscription_management entries read from a second contiguous run in the same .cvr file,
  // offsets 11599 through 12403.
  map.put("subscription_management_empty_payment_record_desc", StringResourceById.string_subscription_management_empty_payment_record_desc)
  map.put("subscription_management_error_load_more", StringResourceById.string_subscription_management_error_load_more)
  map.put("subscription_management_error_load_records", StringResourceById.string_subscription_management_error_load_records)
  map.put("subscription_management_expire_time", StringResourceById.string_subscription_management_expire_time)
  map.put("subscription_management_invoice", StringResourceById.string_subscription_management_invoice)
  map.put("subscription_management_next_renew_amount", StringResourceById.string_subscription_management_next_renew_amount)
  map.put("subscription_management_next_renew_date", StringResourceById.string_subscription_management_next_renew_date)
  map.put("subscription_management_premium_month", StringResourceById.string_subscription_management_premium_month)
  map.put("subscription_management_premium_quarter", StringResourceById.string_subscription_management_premium_quarter)
  // A key whose put is missing from this list gets no map entry, even though its Res.string getter
  // still works. Lookups by name therefore depend on this list being complete.
  map.put("subscription_management_premium_year", StringResourceById.string_subscription_management_premium_year)
}

/**
 * Extension getters give call sites the Res.string.<key> form. Each only forwards to the matching
 * StringResourceById property, so repeated reads return the cached instance and never rebuild it.
 */
internal val Res.string.sign_in_toast_credits_arrived_today: StringResource
  get() = StringResourceById.string_sign_in_toast_credits_arrived_today

/**
 * The id is the key with a string: prefix, here string:sign_in_toast_credits_arrived_today. The
 * single ResourceItem has an empty qualifier set, so it carries no language or theme condition.
 * Its two numbers are the byte offset and the length in the .cvr file: 71 bytes starting at 6662,
 * so the last byte is 6732.
 */
private fun init_sign_in_toast_credits_arrived_today(): StringResource =
    StringResource(
  id = "string:sign_in_toast_credits_arrived_today",
  key = "sign_in_toast_credits_arrived_today",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6662, 71),
  ),
)

internal val Res.string.sign_in_toast_reminder_enabled: StringResource
  get() = StringResourceById.string_sign_in_toast_reminder_enabled

/**
 * 66 bytes from 6734 run through 6799. The previous range ends at 6732, and across this run one
 * byte lies between each pair of neighbouring ranges.
 */
private fun init_sign_in_toast_reminder_enabled(): StringResource =
    StringResource(
  id = "string:sign_in_toast_reminder_enabled",
  key = "sign_in_toast_reminder_enabled",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6734, 66),
  ),
)

internal val Res.string.sku_button_change_to_this_plan: StringResource
  get() = StringResourceById.string_sku_button_change_to_this_plan

/**
 * Offsets in this run depend on the length of every earlier string. If the text before this one
 * grew by 5 bytes, this entry would have to move from 6801 to 6806, and every later offset in the
 * run would shift the same way. Offsets and the .cvr file must therefore change together.
 */
private fun init_sku_button_change_to_this_plan(): StringResource =
    StringResource(
  id = "string:sku_button_change_to_this_plan",
  key = "sku_button_change_to_this_plan",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6801, 62),
  ),
)

internal val Res.string.sku_button_current_plan: StringResource
  get() = StringResourceById.string_sku_button_current_plan

/**
 * 47 bytes at 6864 end at 6910, and the next item begins at 6912.
 */
private fun init_sku_button_current_plan(): StringResource = StringResource(
  id = "string:sku_button_current_plan",
  key = "sku_button_current_plan",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6864, 47),
  ),
)

internal val Res.string.sku_button_try_now: StringResource
  get() = StringResourceById.string_sku_button_try_now

/**
 * Starts at 6912 with length 54, so its last byte is 6965.
 */
private fun init_sku_button_try_now(): StringResource = StringResource(
  id = "string:sku_button_try_now",
  key = "sku_button_try_now",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6912, 54),
  ),
)

internal val Res.string.sku_cycle_auto_month: StringResource
  get() = StringResourceById.string_sku_cycle_auto_month

/**
 * Like every descriptor in this file, it lists exactly one item. The resolver has no other variant
 * to choose from, so it reads these 44 bytes at 6967 whatever the environment.
 */
private fun init_sku_cycle_auto_month(): StringResource = StringResource(
  id = "string:sku_cycle_auto_month",
  key = "sku_cycle_auto_month",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6967, 44),
  ),
)

internal val Res.string.sku_cycle_auto_quarter: StringResource
  get() = StringResourceById.string_sku_cycle_auto_quarter

private fun init_sku_cycle_auto_quarter(): StringResource = StringResource(
  id = "string:sku_cycle_auto_quarter",
  key = "sku_cycle_auto_quarter",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7012, 46),
  ),
)

internal val Res.string.sku_cycle_auto_year: StringResource
  get() = StringResourceById.string_sku_cycle_auto_year

/**
 * 43 bytes at 7059 end at 7101, the same length as the entry that begins at 7103.
 */
private fun init_sku_cycle_auto_year(): StringResource = StringResource(
  id = "string:sku_cycle_auto_year",
  key = "sku_cycle_auto_year",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7059, 43),
  ),
)

internal val Res.string.sku_cycle_one_month: StringResource
  get() = StringResourceById.string_sku_cycle_one_month

private fun init_sku_cycle_one_month(): StringResource = StringResource(
  id = "string:sku_cycle_one_month",
  key = "sku_cycle_one_month",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7103, 43),
  ),
)

internal val Res.string.sku_cycle_one_quarter: StringResource
  get() = StringResourceById.string_sku_cycle_one_quarter

private fun init_sku_cycle_one_quarter(): StringResource = StringResource(
  id = "string:sku_cycle_one_quarter",
  key = "sku_cycle_one_quarter",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7147, 45),
  ),
)

internal val Res.string.sku_cycle_one_year: StringResource
  get() = StringResourceById.string_sku_cycle_one_year

/**
 * 42 bytes at 7193, the shortest range among the sku_cycle entries, ending at 7234.
 */
private fun init_sku_cycle_one_year(): StringResource = StringResource(
  id = "string:sku_cycle_one_year",
  key = "sku_cycle_one_year",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7193, 42),
  ),
)

internal val Res.string.sku_discount_saved: StringResource
  get() = StringResourceById.string_sku_discount_saved

private fun init_sku_discount_saved(): StringResource = StringResource(
  id = "string:sku_discount_saved",
  key = "sku_discount_saved",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7236, 46),
  ),
)

internal val Res.string.sku_discount_tag: StringResource
  get() = StringResourceById.string_sku_discount_tag

/**
 * Its 36 bytes at 7396 come after the first_month and first_year ranges, not before them. The byte
 * layout therefore does not follow declaration order, so rely on the offsets rather than on where
 * a function appears.
 */
private fun init_sku_discount_tag(): StringResource = StringResource(
  id = "string:sku_discount_tag",
  key = "sku_discount_tag",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7396, 36),
  ),
)

internal val Res.string.sku_discount_tag_first_month: StringResource
  get() = StringResourceById.string_sku_discount_tag_first_month

/**
 * 56 bytes at 7283, directly after the sku_discount_saved range, which ends at 7281.
 */
private fun init_sku_discount_tag_first_month(): StringResource = StringResource(
  id = "string:sku_discount_tag_first_month",
  key = "sku_discount_tag_first_month",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7283, 56),
  ),
)

internal val Res.string.sku_discount_tag_first_year: StringResource
  get() = StringResourceById.string_sku_discount_tag_first_year

private fun init_sku_discount_tag_first_year(): StringResource = StringResource(
  id = "string:sku_discount_tag_first_year",
  key = "sku_discount_tag_first_year",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7340, 55),
  ),
)

internal val Res.string.sku_intro_subtip_month: StringResource
  get() = StringResourceById.string_sku_intro_subtip_month

private fun init_sku_intro_subtip_month(): StringResource = StringResource(
  id = "string:sku_intro_subtip_month",
  key = "sku_intro_subtip_month",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7433, 78),
  ),
)

internal val Res.string.sku_intro_subtip_year: StringResource
  get() = StringResourceById.string_sku_intro_subtip_year

private fun init_sku_intro_subtip_year(): StringResource = StringResource(
  id = "string:sku_intro_subtip_year",
  key = "sku_intro_subtip_year",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7512, 77),
  ),
)

internal val Res.string.sku_renew_suffix_month: StringResource
  get() = StringResourceById.string_sku_renew_suffix_month

private fun init_sku_renew_suffix_month(): StringResource = StringResource(
  id = "string:sku_renew_suffix_month",
  key = "sku_renew_suffix_month",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7590, 62),
  ),
)

internal val Res.string.sku_renew_suffix_year: StringResource
  get() = StringResourceById.string_sku_renew_suffix_year

/**
 * 61 bytes from 7653 through 7713, one byte shorter than the month suffix just before it.
 */
private fun init_sku_renew_suffix_year(): StringResource = StringResource(
  id = "string:sku_renew_suffix_year",
  key = "sku_renew_suffix_year",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7653, 61),
  ),
)

internal val Res.string.sku_subtip_month_per_day: StringResource
  get() = StringResourceById.string_sku_subtip_month_per_day

private fun init_sku_subtip_month_per_day(): StringResource = StringResource(
  id = "string:sku_subtip_month_per_day",
  key = "sku_subtip_month_per_day",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7715, 60),
  ),
)

internal val Res.string.sku_subtip_year_avg_per_month: StringResource
  get() = StringResourceById.string_sku_subtip_year_avg_per_month

/**
 * 65 bytes at 7776, ending at 7840.
 */
private fun init_sku_subtip_year_avg_per_month(): StringResource = StringResource(
  id = "string:sku_subtip_year_avg_per_month",
  key = "sku_subtip_year_avg_per_month",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7776, 65),
  ),
)

internal val Res.string.still_choice_change: StringResource
  get() = StringResourceById.string_still_choice_change

private fun init_still_choice_change(): StringResource = StringResource(
  id = "string:still_choice_change",
  key = "still_choice_change",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7842, 51),
  ),
)

internal val Res.string.subscribe_at_apple_device: StringResource
  get() = StringResourceById.string_subscribe_at_apple_device

/**
 * At 125 bytes, running from 7894 through 8018, this is the longest range in the file.
 */
private fun init_subscribe_at_apple_device(): StringResource = StringResource(
  id = "string:subscribe_at_apple_device",
  key = "subscribe_at_apple_device",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 7894, 125),
  ),
)

internal val Res.string.subscribe_failed_retry: StringResource
  get() = StringResourceById.string_subscribe_failed_retry

private fun init_subscribe_failed_retry(): StringResource = StringResource(
  id = "string:subscribe_failed_retry",
  key = "subscribe_failed_retry",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8020, 70),
  ),
)

internal val Res.string.subscribe_now: StringResource
  get() = StringResourceById.string_subscribe_now

/**
 * 37 bytes at 8091, ending at 8127, close the run that began at 6662.
 */
private fun init_subscribe_now(): StringResource = StringResource(
  id = "string:subscribe_now",
  key = "subscribe_now",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8091, 37),
  ),
)

internal val Res.string.agreement_separator_and: StringResource
  get() = StringResourceById.string_agreement_separator_and

/**
 * 35 bytes at 157, through 191, far below the other ranges. Each item is read by its own offset
 * and length, so a range standing apart from the rest is declared no differently.
 */
private fun init_agreement_separator_and(): StringResource = StringResource(
  id = "string:agreement_separator_and",
  key = "agreement_separator_and",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 157, 35),
  ),
)

internal val Res.string.subscription_management_empty_payment_record_desc: StringResource
  get() = StringResourceById.string_subscription_management_empty_payment_record_desc

/**
 * Opens the second run at 11599. Its 77 bytes end at 11675, and the next entry begins at 11677.
 */
private fun init_subscription_management_empty_payment_record_desc(): StringResource =
    StringResource(
  id = "string:subscription_management_empty_payment_record_desc",
  key = "subscription_management_empty_payment_record_desc",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11599, 77),
  ),
)

internal val Res.string.subscription_management_error_load_more: StringResource
  get() = StringResourceById.string_subscription_management_error_load_more

private fun init_subscription_management_error_load_more(): StringResource = StringResource(
  id = "string:subscription_management_error_load_more",
  key = "subscription_management_error_load_more",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11677, 79),
  ),
)

internal val Res.string.subscription_management_error_load_records: StringResource
  get() = StringResourceById.string_subscription_management_error_load_records

/**
 * 110 bytes from 11757 through 11866, the longest range in the second run.
 */
private fun init_subscription_management_error_load_records(): StringResource = StringResource(
  id = "string:subscription_management_error_load_records",
  key = "subscription_management_error_load_records",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11757, 110),
  ),
)

internal val Res.string.subscription_management_expire_time: StringResource
  get() = StringResourceById.string_subscription_management_expire_time

private fun init_subscription_management_expire_time(): StringResource = StringResource(
  id = "string:subscription_management_expire_time",
  key = "subscription_management_expire_time",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11868, 79),
  ),
)

internal val Res.string.subscription_management_invoice: StringResource
  get() = StringResourceById.string_subscription_management_invoice

/**
 * 51 bytes from 11948 through 11998, the shortest range in the second run.
 */
private fun init_subscription_management_invoice(): StringResource = StringResource(
  id = "string:subscription_management_invoice",
  key = "subscription_management_invoice",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11948, 51),
  ),
)

internal val Res.string.subscription_management_next_renew_amount: StringResource
  get() = StringResourceById.string_subscription_management_next_renew_amount

/**
 * 85 bytes from 12000 through 12084. The next entry starts at 12086.
 */
private fun init_subscription_management_next_renew_amount(): StringResource = StringResource(
  id = "string:subscription_management_next_renew_amount",
  key = "subscription_management_next_renew_amount",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12000, 85),
  ),
)

internal val Res.string.subscription_management_next_renew_date: StringResource
  get() = StringResourceById.string_subscription_management_next_renew_date

private fun init_subscription_management_next_renew_date(): StringResource = StringResource(
  id = "string:subscription_management_next_renew_date",
  key = "subscription_management_next_renew_date",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12086, 83),
  ),
)

internal val Res.string.subscription_management_premium_month: StringResource
  get() = StringResourceById.string_subscription_management_premium_month

/**
 * 77 bytes at 12170, through 12246. The quarter and year entries follow at 12248 and 12328.
 */
private fun init_subscription_management_premium_month(): StringResource = StringResource(
  id = "string:subscription_management_premium_month",
  key = "subscription_management_premium_month",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12170, 77),
  ),
)

internal val Res.string.subscription_management_premium_quarter: StringResource
  get() = StringResourceById.string_subscription_management_premium_quarter

private fun init_subscription_management_premium_quarter(): StringResource = StringResource(
  id = "string:subscription_management_premium_quarter",
  key = "subscription_management_premium_quarter",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12248, 79),
  ),
)

internal val Res.string.subscription_management_premium_year: StringResource
  get() = StringResourceById.string_subscription_management_premium_year

/**
 * 76 bytes at 12328 end at 12403, the highest byte any item in this file points to.
 */
private fun init_subscription_management_premium_year(): StringResource = StringResource(
  id = "string:subscription_management_premium_year",
  key = "subscription_management_premium_year",
  items = setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12328, 76),
  ),
)
