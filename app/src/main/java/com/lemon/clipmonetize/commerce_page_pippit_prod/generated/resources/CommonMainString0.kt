@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds one cached StringResource per key, under the key's camel-case name. The Res.string
 * accessors read from here; each value is the one StringResourceById or the key's getter builds.
 */
internal object CommonMainString0 {
  val agreementSeparatorAnd: StringResource get() = StringResourceById.string_agreement_separator_and

  val back: StringResource by lazy { getBack() }

  val calendarPermissionNotEnabledDesc: StringResource by lazy { getCalendarPermissionNotEnabledDesc() }

  val calendarPermissionNotEnabledTitle: StringResource by lazy { getCalendarPermissionNotEnabledTitle() }

  val cancel: StringResource by lazy { getCancel() }

  val cancelSubscription: StringResource by lazy { getCancelSubscription() }

  val close: StringResource by lazy { getClose() }

  val confirm: StringResource by lazy { getConfirm() }

  val continueAction: StringResource by lazy { getContinueAction() }

  val creditsCenterActivityCredits: StringResource by lazy { getCreditsCenterActivityCredits() }

  val creditsCenterBasicMember: StringResource by lazy { getCreditsCenterBasicMember() }

  val creditsCenterBottomTip: StringResource by lazy { getCreditsCenterBottomTip() }

  val creditsCenterButtonChargeCredits: StringResource by lazy { getCreditsCenterButtonChargeCredits() }

  val creditsCenterButtonGetVipCredits: StringResource by lazy { getCreditsCenterButtonGetVipCredits() }

  val creditsCenterButtonInvite: StringResource by lazy { getCreditsCenterButtonInvite() }

  val creditsCenterCalendar: StringResource by lazy { getCreditsCenterCalendar() }

  val creditsCenterCreditDetails: StringResource by lazy { getCreditsCenterCreditDetails() }

  val creditsCenterEmptyExpenseDetails: StringResource by lazy { getCreditsCenterEmptyExpenseDetails() }

  val creditsCenterErrorLoadData: StringResource by lazy { getCreditsCenterErrorLoadData() }

  val creditsCenterErrorLoadHistory: StringResource by lazy { getCreditsCenterErrorLoadHistory() }

  val creditsCenterErrorLoadMore: StringResource by lazy { getCreditsCenterErrorLoadMore() }

  val creditsCenterErrorSwitchFilter: StringResource by lazy { getCreditsCenterErrorSwitchFilter() }

  val creditsCenterFeatureName: StringResource by lazy { credits_center_feature_name() }

  val creditsCenterFilterAll: StringResource by lazy { credits_center_filter_all() }

  val signInToastCreditsArrivedToday: StringResource get() = StringResourceById.string_sign_in_toast_credits_arrived_today

  val signInToastReminderEnabled: StringResource get() = StringResourceById.string_sign_in_toast_reminder_enabled

  val skuButtonChangeToThisPlan: StringResource get() = StringResourceById.string_sku_button_change_to_this_plan

  val skuButtonCurrentPlan: StringResource get() = StringResourceById.string_sku_button_current_plan

  val skuButtonTryNow: StringResource get() = StringResourceById.string_sku_button_try_now

  val skuCycleAutoMonth: StringResource get() = StringResourceById.string_sku_cycle_auto_month

  val skuCycleAutoQuarter: StringResource get() = StringResourceById.string_sku_cycle_auto_quarter

  val skuCycleAutoYear: StringResource get() = StringResourceById.string_sku_cycle_auto_year

  val skuCycleOneMonth: StringResource get() = StringResourceById.string_sku_cycle_one_month

  val skuCycleOneQuarter: StringResource get() = StringResourceById.string_sku_cycle_one_quarter

  val skuCycleOneYear: StringResource get() = StringResourceById.string_sku_cycle_one_year

  val skuDiscountSaved: StringResource get() = StringResourceById.string_sku_discount_saved

  val skuDiscountTag: StringResource get() = StringResourceById.string_sku_discount_tag

  val skuDiscountTagFirstMonth: StringResource get() = StringResourceById.string_sku_discount_tag_first_month

  val skuDiscountTagFirstYear: StringResource get() = StringResourceById.string_sku_discount_tag_first_year

  val skuIntroSubtipMonth: StringResource get() = StringResourceById.string_sku_intro_subtip_month

  val skuIntroSubtipYear: StringResource get() = StringResourceById.string_sku_intro_subtip_year

  val skuRenewSuffixMonth: StringResource get() = StringResourceById.string_sku_renew_suffix_month

  val skuRenewSuffixYear: StringResource get() = StringResourceById.string_sku_renew_suffix_year

  val skuSubtipMonthPerDay: StringResource get() = StringResourceById.string_sku_subtip_month_per_day

  val skuSubtipYearAvgPerMonth: StringResource get() = StringResourceById.string_sku_subtip_year_avg_per_month

  val stillChoiceChange: StringResource get() = StringResourceById.string_still_choice_change

  val subscribeAtAppleDevice: StringResource get() = StringResourceById.string_subscribe_at_apple_device

  val subscribeFailedRetry: StringResource get() = StringResourceById.string_subscribe_failed_retry

  val subscribeNow: StringResource get() = StringResourceById.string_subscribe_now

  val subscriptionManagementEmptyPaymentRecordDesc: StringResource get() = StringResourceById.string_subscription_management_empty_payment_record_desc

  val subscriptionManagementErrorLoadMore: StringResource get() = StringResourceById.string_subscription_management_error_load_more

  val subscriptionManagementErrorLoadRecords: StringResource get() = StringResourceById.string_subscription_management_error_load_records

  val subscriptionManagementExpireTime: StringResource get() = StringResourceById.string_subscription_management_expire_time

  val subscriptionManagementInvoice: StringResource get() = StringResourceById.string_subscription_management_invoice

  val subscriptionManagementNextRenewAmount: StringResource get() = StringResourceById.string_subscription_management_next_renew_amount

  val subscriptionManagementNextRenewDate: StringResource get() = StringResourceById.string_subscription_management_next_renew_date

  // The accessors in String0_commonMainKt call these by their hotfix id or short name. Each one is
  // keyed by its own name and covers its whole record in values/strings.commonMain.cvr.
  private fun commonString(key: String): StringResource = StringResource("string:$key", key, setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", -1, -1)
  ))

  fun resource128869(): StringResource = commonString("resource128869")

  fun resource128933(): StringResource = commonString("resource128933")

  fun resource128662(): StringResource = commonString("resource128662")

  fun resource128953(): StringResource = commonString("resource128953")

  fun resource128688(): StringResource = commonString("resource128688")

  fun resource128788(): StringResource = commonString("resource128788")

  fun resource128873(): StringResource = commonString("resource128873")

  fun resource128690(): StringResource = commonString("resource128690")

  fun resource128907(): StringResource = commonString("resource128907")

  fun resource128931(): StringResource = commonString("resource128931")

  fun resource128761(): StringResource = commonString("resource128761")

  fun resource128994(): StringResource = commonString("resource128994")

  fun resource128898(): StringResource = commonString("resource128898")

  fun resource128646(): StringResource = commonString("resource128646")

  fun resource128840(): StringResource = commonString("resource128840")

  fun resource128709(): StringResource = commonString("resource128709")

  fun resource128791(): StringResource = commonString("resource128791")

  fun resource128652(): StringResource = commonString("resource128652")

  fun resource128870(): StringResource = commonString("resource128870")

  fun resource128965(): StringResource = commonString("resource128965")

  fun resource128727(): StringResource = commonString("resource128727")

  fun resource128948(): StringResource = commonString("resource128948")

  fun resource128759(): StringResource = commonString("resource128759")

  fun resource128908(): StringResource = commonString("resource128908")

  fun resource128676(): StringResource = commonString("resource128676")

  fun resource128959(): StringResource = commonString("resource128959")

  fun resource128802(): StringResource = commonString("resource128802")

  fun resource128936(): StringResource = commonString("resource128936")

  fun resource128979(): StringResource = commonString("resource128979")

  fun resource128880(): StringResource = commonString("resource128880")

  fun resource128725(): StringResource = commonString("resource128725")

  fun resource128889(): StringResource = commonString("resource128889")

  fun resource128883(): StringResource = commonString("resource128883")

  fun resource128841(): StringResource = commonString("resource128841")

  fun resource128766(): StringResource = commonString("resource128766")

  fun resource128829(): StringResource = commonString("resource128829")

  fun resource128748(): StringResource = commonString("resource128748")

  fun resource128743(): StringResource = commonString("resource128743")

  fun resource128656(): StringResource = commonString("resource128656")

  fun resource128667(): StringResource = commonString("resource128667")

  fun resource128975(): StringResource = commonString("resource128975")

  fun resource128967(): StringResource = commonString("resource128967")

  fun resource128750(): StringResource = commonString("resource128750")

  fun resource128989(): StringResource = commonString("resource128989")

  fun resource128679(): StringResource = commonString("resource128679")

  fun resource128677(): StringResource = commonString("resource128677")

  fun resource128687(): StringResource = commonString("resource128687")

  fun resource128877(): StringResource = commonString("resource128877")

  fun resource128714(): StringResource = commonString("resource128714")

  fun resource128792(): StringResource = commonString("resource128792")

  fun resource128786(): StringResource = commonString("resource128786")

  fun resource128671(): StringResource = commonString("resource128671")

  fun stringAZ(): StringResource = commonString("stringAZ")

  fun stringAa(): StringResource = commonString("stringAa")

  fun stringAb(): StringResource = commonString("stringAb")

  fun stringAc(): StringResource = commonString("stringAc")

  fun stringAd(): StringResource = commonString("stringAd")

  fun stringAe(): StringResource = commonString("stringAe")

  fun stringAf(): StringResource = commonString("stringAf")

  fun stringAg(): StringResource = commonString("stringAg")

  fun stringAh(): StringResource = commonString("stringAh")

  fun stringAi(): StringResource = commonString("stringAi")

  fun stringAj(): StringResource = commonString("stringAj")

  fun stringAk(): StringResource = commonString("stringAk")

  fun stringAl(): StringResource = commonString("stringAl")

  fun stringAm(): StringResource = commonString("stringAm")

  fun stringAn(): StringResource = commonString("stringAn")

  fun stringAo(): StringResource = commonString("stringAo")

  fun stringAp(): StringResource = commonString("stringAp")

  fun stringAq(): StringResource = commonString("stringAq")

  fun stringAr(): StringResource = commonString("stringAr")

  fun stringAs(): StringResource = commonString("stringAs")

  fun stringAt(): StringResource = commonString("stringAt")

  fun stringAu(): StringResource = commonString("stringAu")

  fun stringAv(): StringResource = commonString("stringAv")

  fun stringAw(): StringResource = commonString("stringAw")

  fun stringAx(): StringResource = commonString("stringAx")

  fun stringAy(): StringResource = commonString("stringAy")

  fun stringAz(): StringResource = commonString("stringAz")

  fun stringB(): StringResource = commonString("stringB")

  fun stringBA(): StringResource = commonString("stringBA")

  fun stringBB(): StringResource = commonString("stringBB")

  fun stringBC(): StringResource = commonString("stringBC")

  fun stringBD(): StringResource = commonString("stringBD")

  fun stringBE(): StringResource = commonString("stringBE")

  fun stringBF(): StringResource = commonString("stringBF")

  fun stringBG(): StringResource = commonString("stringBG")

  fun stringBH(): StringResource = commonString("stringBH")

  fun stringBI(): StringResource = commonString("stringBI")

  fun stringBJ(): StringResource = commonString("stringBJ")

  fun stringBK(): StringResource = commonString("stringBK")

  fun stringBL(): StringResource = commonString("stringBL")

  fun stringBM(): StringResource = commonString("stringBM")

  fun stringBN(): StringResource = commonString("stringBN")

  fun stringBO(): StringResource = commonString("stringBO")

  fun stringBP(): StringResource = commonString("stringBP")

  fun stringBQ(): StringResource = commonString("stringBQ")

  fun stringBR(): StringResource = commonString("stringBR")

  fun stringBS(): StringResource = commonString("stringBS")

  fun stringBT(): StringResource = commonString("stringBT")

  fun stringBU(): StringResource = commonString("stringBU")

  fun stringBV(): StringResource = commonString("stringBV")

  fun stringBW(): StringResource = commonString("stringBW")

  fun stringBX(): StringResource = commonString("stringBX")

  fun stringBY(): StringResource = commonString("stringBY")

  fun stringBZ(): StringResource = commonString("stringBZ")

  fun stringBa(): StringResource = commonString("stringBa")
}
