@file:JvmName("String0_commonMainKt")

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Hotfix redirect; when set, a getter may return the patch's result instead
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Every accessor below follows one pattern. It asks the hotfix redirect first and falls back to a
 * fixed StringResource when no patch handles it.
 */
val period_per_month: StringResource
  get() {
    // Read the mutable top-level field once, so the null check and the call below see the same
    // redirect even if the field is reassigned meanwhile.
    val redirect = changeQuickRedirect
    if (redirect != null) {
      // The receiver is null because this getter belongs to no instance. The number identifies
      // this getter to the patch, and each getter in this file passes a different one.
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128909)
      // Only a result flagged as handled replaces the built-in value. Otherwise the patch's
      // payload is ignored.
      if (result.a) {
        // The payload is cast unchecked, so a patch returning anything other than a StringResource
        // throws ClassCastException here.
        return result.b as StringResource
      }
    }
    // A new StringResource is built on every read, because nothing caches it. An empty qualifier
    // set marks the single default variant. The two numbers are the byte offset and byte length of
    // this entry in the .cvr file, so this entry covers bytes 5495 to 5526.
    return StringResource("string:period_per_month", "period_per_month",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5495L, 32L)))
  }

val period_per_quarter: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128732)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This entry starts at 5528, one byte after period_per_month ends at 5495 + 32 - 1 = 5526.
    // Offsets and lengths must match the .cvr file exactly, or the read returns a neighbour's
    // bytes.
    return StringResource("string:period_per_quarter", "period_per_quarter",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5528L, 34L)))
  }

val period_per_year: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128918)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // 5528 + 34 = 5562, and this entry begins one byte later at 5563 with length 31.
    return StringResource("string:period_per_year", "period_per_year",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5563L, 31L)))
  }

val plan_change_not_supported: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128693)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // The length 73 is in bytes of the stored entry, not characters of the displayed text.
    return StringResource("string:plan_change_not_supported", "plan_change_not_supported",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5595L, 73L)))
  }

val please_read_agreement_first: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128734)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:please_read_agreement_first", "please_read_agreement_first",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5669L, 79L)))
  }

val red_packet_success_agreement_prefix: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128826)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // The key in the first argument carries the "string:" prefix, while the second argument is the
    // bare name. Both must stay in step with the property name.
    return StringResource("string:red_packet_success_agreement_prefix", "red_packet_success_agreement_prefix",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5749L, 79L)))
  }

val red_packet_success_agreement_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128643)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:red_packet_success_agreement_title", "red_packet_success_agreement_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5829L, 70L)))
  }

val red_packet_success_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128665)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:red_packet_success_title", "red_packet_success_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5900L, 68L)))
  }

val red_packet_success_use_now: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128728)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:red_packet_success_use_now", "red_packet_success_use_now",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5969L, 50L)))
  }

val retry: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128866)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This entry occupies bytes 6020 to 6040. The next one, sign_in_action_ok_tomorrow, starts at
    // 6042.
    return StringResource("string:retry", "retry",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6020L, 21L)))
  }

val sign_in_action_ok_tomorrow: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128871)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_action_ok_tomorrow", "sign_in_action_ok_tomorrow",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6042L, 62L)))
  }

val sign_in_action_open_vip_more: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128831)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_action_open_vip_more", "sign_in_action_open_vip_more",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6105L, 64L)))
  }

val sign_in_action_remind_daily: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128762)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_action_remind_daily", "sign_in_action_remind_daily",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6170L, 67L)))
  }

val sign_in_calendar_dialog_subtitle: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128879)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // At 104 bytes this is one of the longer entries, spanning 6238 to 6341 before the title entry
    // at 6343.
    return StringResource("string:sign_in_calendar_dialog_subtitle", "sign_in_calendar_dialog_subtitle",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6238L, 104L)))
  }

val sign_in_calendar_dialog_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128715)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_calendar_dialog_title", "sign_in_calendar_dialog_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6343L, 61L)))
  }

val sign_in_calendar_schedule_desc: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128698)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This entry ends at 6405 + 114 - 1 = 6518, one byte before sign_in_calendar_schedule_title at
    // 6520.
    return StringResource("string:sign_in_calendar_schedule_desc", "sign_in_calendar_schedule_desc",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6405L, 114L)))
  }

val sign_in_calendar_schedule_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128741)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_calendar_schedule_title", "sign_in_calendar_schedule_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6520L, 83L)))
  }

val credits_recharge_failed_retry: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128696)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // The credits entries sit earlier in the same file, from 3220 on. Declaration order here does
    // not follow byte order in the .cvr file, so each offset must be checked on its own.
    return StringResource("string:credits_recharge_failed_retry", "credits_recharge_failed_retry",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3220L, 69L)))
  }

val credits_recharge_my_credits: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128746)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_my_credits", "credits_recharge_my_credits",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3290L, 51L)))
  }

val credits_recharge_payment_agreement_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128895)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_payment_agreement_title", "credits_recharge_payment_agreement_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3342L, 88L)))
  }

val credits_recharge_please_read_agreement_first: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128737)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_please_read_agreement_first", "credits_recharge_please_read_agreement_first",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3431L, 96L)))
  }

val credits_recharge_please_select_product: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128654)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_please_select_product", "credits_recharge_please_select_product",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3528L, 74L)))
  }

val credits_recharge_subtitle_insufficient: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128912)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // 3603 + 122 = 3725, and credits_recharge_subtitle_normal begins one byte later at 3726.
    return StringResource("string:credits_recharge_subtitle_insufficient", "credits_recharge_subtitle_insufficient",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3603L, 122L)))
  }

val credits_recharge_subtitle_normal: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128944)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_subtitle_normal", "credits_recharge_subtitle_normal",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3726L, 128L)))
  }

val credits_recharge_subtitle_with_exemption: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128999)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This entry runs 3855 to 4010. The next entry by offset is
    // credits_recharge_success_with_credits at 4012, not credits_recharge_success below.
    return StringResource("string:credits_recharge_subtitle_with_exemption", "credits_recharge_subtitle_with_exemption",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3855L, 156L)))
  }

val credits_recharge_success: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128645)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This offset lies after the one declared next. credits_recharge_success_with_credits covers
    // 4012 to 4100, and this entry starts at 4102.
    return StringResource("string:credits_recharge_success", "credits_recharge_success",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4102L, 48L)))
  }

val credits_recharge_success_with_credits: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128922)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // The offset 4012 is lower than the previous getter's 4102, so reordering these declarations
    // changes nothing about where each string is read.
    return StringResource("string:credits_recharge_success_with_credits", "credits_recharge_success_with_credits",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4012L, 89L)))
  }

val credits_recharge_title_insufficient: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128886)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_title_insufficient", "credits_recharge_title_insufficient",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4151L, 87L)))
  }

val credits_recharge_title_normal: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128661)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_title_normal", "credits_recharge_title_normal",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4239L, 53L)))
  }

val credits_recharge_validity_tips: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128669)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_validity_tips", "credits_recharge_validity_tips",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4293L, 78L)))
  }

val credits_unit: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128862)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This entry spans 4372 to 4399. current_plan follows at 4401.
    return StringResource("string:credits_unit", "credits_unit",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4372L, 28L)))
  }

val current_plan: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128833)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:current_plan", "current_plan",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4401L, 36L)))
  }

val date_format_yyyy_m_d: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128756)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // Byte order in the file puts date_format_yyyy_m_d_hh_mm first, from 4438 to 4499, and this
    // entry at 4501.
    return StringResource("string:date_format_yyyy_m_d", "date_format_yyyy_m_d",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4501L, 48L)))
  }

val date_format_yyyy_m_d_hh_mm: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128911)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This entry ends at 4438 + 62 - 1 = 4499, so it sits before date_format_yyyy_m_d even though
    // it is declared after it.
    return StringResource("string:date_format_yyyy_m_d_hh_mm", "date_format_yyyy_m_d_hh_mm",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4438L, 62L)))
  }

val date_format_yyyy_mm_dd: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128733)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // This entry spans 4550 to 4603, leaving a one-byte gap before detail at 4605.
    return StringResource("string:date_format_yyyy_mm_dd", "date_format_yyyy_mm_dd",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4550L, 54L)))
  }

val detail: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128899)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // At 22 bytes, detail and retry (21 bytes) are the shortest entries here. A key with a short
    // name yields a short stored entry.
    return StringResource("string:detail", "detail",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4605L, 22L)))
  }
