package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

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
}
