@file:JvmName("String0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Returns the descriptor for the key subscription_management_standard_month. A hotfix patch can
 * replace the result. Otherwise a new StringResource is built on every call, and nothing is cached
 * here.
 */
fun getSubscriptionManagementStandardMonth(): StringResource {
    // Reads the shared field once. Kotlin cannot smart-cast a mutable top-level var, so the null
    // check and the call below must both use this local copy, even if another thread reassigns
    // patchRedirect in between.
    val redirect = patchRedirect
    // With no redirect installed, this function always returns the built-in descriptor below.
    if (redirect != null) {
        // The null receiver and true flag match a call from a top-level function. The id 128757
        // belongs to this function alone; each function here passes a different number, so a patch
        // that answers by id would stop matching if it were changed or reused.
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128757)
        // When the flag is false, the patch declined to handle this call and the default
        // descriptor is built instead.
        if (result.a) {
            // The cast is unchecked at compile time. If a patch returns anything other than a
            // StringResource, this throws ClassCastException at the caller.
            return result.b as StringResource
        }
    }
    // The first argument is the resource id and the second is the key. The ResourceItem gives the
    // file path, then the byte offset and length of the value inside it: 78 bytes starting at
    // offset 12405. An empty qualifier set marks this as the default variant, used whatever the
    // locale or configuration.
    return StringResource(
      "string:subscription_management_standard_month", "subscription_management_standard_month",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12405, 78)
      )
      )
}

fun getSubscriptionManagementStandardQuarter(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128769)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // This entry starts at 12484, which is 12405 + 78 + 1, one byte past the end of the month
    // entry. The ranges in this file follow that pattern throughout, so changing one length
    // without regenerating would shift every later offset.
    return StringResource(
      "string:subscription_management_standard_quarter", "subscription_management_standard_quarter",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12484, 80)
      )
      )
}

fun getSubscriptionManagementStandardVipIconDesc(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128720)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 12565 is 12484 + 80 + 1, continuing the layout of the entries before it.
    return StringResource(
      "string:subscription_management_standard_vip_icon_desc", "subscription_management_standard_vip_icon_desc",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12565, 78)
      )
      )
}

fun getSubscriptionManagementStandardYear(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128726)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_standard_year", "subscription_management_standard_year",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12644, 77)
      )
      )
}

fun getSubscriptionManagementSuperMonth(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128861)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_super_month", "subscription_management_super_month",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12722, 75)
      )
      )
}

fun getSubscriptionManagementSuperQuarter(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128846)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_super_quarter", "subscription_management_super_quarter",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12798, 77)
      )
      )
}

fun getSubscriptionManagementSuperYear(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128942)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_super_year", "subscription_management_super_year",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12876, 74)
      )
      )
}

/**
 * This and the other getters share the same redirect pattern, differing only in the patch id, key,
 * offset and length.
 */
fun getSubscriptionManagementTitle(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128749)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // At 57 bytes, this is shorter than the neighbouring subscription entries; the length counts
    // bytes of the stored encoding, not characters.
    return StringResource(
      "string:subscription_management_title", "subscription_management_title",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12951, 57)
      )
      )
}

fun getSubscriptionOpenedSuccess(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128896)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // This is one of the longer values at 107 bytes. The next entry starts at 13009 + 107 + 1 =
    // 13117.
    return StringResource(
      "string:subscription_opened_success", "subscription_opened_success",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13009, 107)
      )
      )
}

fun getSubscriptionSwitchedToYearSuccess(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128763)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_switched_to_year_success", "subscription_switched_to_year_success",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13117, 77)
      )
      )
}

fun getUnitDay(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128971)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // unit_day occupies 20 bytes at 13195, which is 13117 + 77 + 1.
    return StringResource(
      "string:unit_day", "unit_day",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13195, 20)
      )
      )
}

fun getVipLevelBasic(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128849)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:vip_level_basic", "vip_level_basic",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13216, 39)
      )
      )
}

fun getVipLevelPremium(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128910)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:vip_level_premium", "vip_level_premium",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13256, 41)
      )
      )
}

fun getVipLevelStandard(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128980)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:vip_level_standard", "vip_level_standard",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13298, 42)
      )
      )
}

fun getVipLevelSuper(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128644)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // vip_level_super ends at 13341 + 39 = 13380, the last byte range among these getters.
    return StringResource(
      "string:vip_level_super", "vip_level_super",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13341, 39)
      )
      )
}

/**
 * Returns the descriptor for the key back. Its offset of 193 is the lowest among these getters, so
 * no entry here reads before that point in the file.
 */
fun getBack(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128884)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // This covers 20 bytes at 193. calendar_permission_not_enabled_desc then begins at 193 + 20 +
    // 1 = 214.
    return StringResource(
      "string:back", "back",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 193, 20)
      )
      )
}

fun getCalendarPermissionNotEnabledDesc(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128958)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // At 140 bytes, this is the largest range among these getters; the following entry begins at
    // 214 + 140 + 1 = 355.
    return StringResource(
      "string:calendar_permission_not_enabled_desc", "calendar_permission_not_enabled_desc",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 214, 140)
      )
      )
}

fun getCalendarPermissionNotEnabledTitle(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128701)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:calendar_permission_not_enabled_title", "calendar_permission_not_enabled_title",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 355, 73)
      )
      )
}

fun getCancel(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128823)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // cancel sits at 473, after cancel_subscription at 429, because 429 + 43 + 1 = 473. The order
    // of the functions in this file does not follow the order of the byte ranges.
    return StringResource(
      "string:cancel", "cancel",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 473, 22)
      )
      )
}

fun getCancelSubscription(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128906)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 429 is 355 + 73 + 1, one byte past the end of calendar_permission_not_enabled_title.
    return StringResource(
      "string:cancel_subscription", "cancel_subscription",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 429, 43)
      )
      )
}

fun getClose(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128830)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 496 is 473 + 22 + 1.
    return StringResource(
      "string:close", "close",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 496, 21)
      )
      )
}

fun getConfirm(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128773)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 518 is 496 + 21 + 1.
    return StringResource(
      "string:confirm", "confirm",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 518, 23)
      )
      )
}

fun getContinueAction(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128795)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 542 is 518 + 23 + 1.
    return StringResource(
      "string:continue_action", "continue_action",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 542, 31)
      )
      )
}

fun getCreditsCenterActivityCredits(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128730)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 574 is 542 + 31 + 1.
    return StringResource(
      "string:credits_center_activity_credits", "credits_center_activity_credits",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 574, 67)
      )
      )
}

fun getCreditsCenterBasicMember(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128683)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_basic_member", "credits_center_basic_member",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 642, 51)
      )
      )
}

fun getCreditsCenterBottomTip(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128915)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 109 bytes at 694; the next range starts at 694 + 109 + 1 = 804.
    return StringResource(
      "string:credits_center_bottom_tip", "credits_center_bottom_tip",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 694, 109)
      )
      )
}

fun getCreditsCenterButtonChargeCredits(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128876)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_button_charge_credits", "credits_center_button_charge_credits",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 804, 60)
      )
      )
}

fun getCreditsCenterButtonGetVipCredits(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128739)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_button_get_vip_credits", "credits_center_button_get_vip_credits",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 865, 69)
      )
      )
}

fun getCreditsCenterButtonInvite(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128812)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_button_invite", "credits_center_button_invite",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 935, 64)
      )
      )
}

fun getCreditsCenterCalendar(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128897)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 1000 is 935 + 64 + 1. Offsets are plain byte counts, so crossing a thousand has no effect on
    // the layout.
    return StringResource(
      "string:credits_center_calendar", "credits_center_calendar",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1000, 47)
      )
      )
}

fun getCreditsCenterCreditDetails(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128860)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_credit_details", "credits_center_credit_details",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1048, 61)
      )
      )
}

fun getCreditsCenterEmptyExpenseDetails(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128663)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_empty_expense_details", "credits_center_empty_expense_details",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1110, 68)
      )
      )
}

fun getCreditsCenterErrorLoadData(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128699)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_error_load_data", "credits_center_error_load_data",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1179, 78)
      )
      )
}

fun getCreditsCenterErrorLoadHistory(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128851)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 109 bytes at 1258; the next range starts at 1258 + 109 + 1 = 1368.
    return StringResource(
      "string:credits_center_error_load_history", "credits_center_error_load_history",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1258, 109)
      )
      )
}

fun getCreditsCenterErrorLoadMore(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128660)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_error_load_more", "credits_center_error_load_more",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1368, 70)
      )
      )
}

fun getCreditsCenterErrorSwitchFilter(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128858)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // 82 bytes at 1439, which is 1368 + 70 + 1. This is the last range in the run that starts at
    // 193.
    return StringResource(
      "string:credits_center_error_switch_filter", "credits_center_error_switch_filter",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1439, 82)
      )
      )
}

// Hotfix redirect; when set, a patch may supply the result of the functions above.
@JvmField
var patchRedirect: ChangeQuickRedirect? = null
