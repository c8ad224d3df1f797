@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The string keys the pippit_prod pages name beyond those in String0. Each item points at its own
 * record in values/strings.commonMain.cvr, after String0's records (a key String0 also holds
 * points at String0's record).
 */
internal object CommonMainString1 {
  val CREDITS_CALENDAR: StringResource by lazy {
    StringResource("string:CREDITS_CALENDAR", "CREDITS_CALENDAR", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13381, 48)))
  }
  val CREDITS_HISTORY: StringResource by lazy {
    StringResource("string:CREDITS_HISTORY", "CREDITS_HISTORY", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13430, 43)))
  }
  val CreateAvatar: StringResource by lazy {
    StringResource("string:CreateAvatar", "CreateAvatar", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13474, 40)))
  }
  val CreditsTitle: StringResource by lazy {
    StringResource("string:CreditsTitle", "CreditsTitle", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13515, 40)))
  }
  val CreditsTitleAlt: StringResource by lazy {
    StringResource("string:CreditsTitleAlt", "CreditsTitleAlt", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13556, 47)))
  }
  val svip_free_credits_description: StringResource by lazy {
    StringResource("string:svip_free_credits_description", "svip_free_credits_description", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13604, 77)))
  }
  val free_user_credits_description: StringResource by lazy {
    StringResource("string:free_user_credits_description", "free_user_credits_description", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13682, 77)))
  }
  val login_need_free_user_credits_description: StringResource by lazy {
    StringResource("string:login_need_free_user_credits_description", "login_need_free_user_credits_description", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13760, 104)))
  }
  val CreditsTotal: StringResource by lazy {
    StringResource("string:CreditsTotal", "CreditsTotal", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13865, 44)))
  }
  val GetCredits: StringResource by lazy {
    StringResource("string:GetCredits", "GetCredits", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13910, 34)))
  }
  val VipDeal: StringResource by lazy {
    StringResource("string:VipDeal", "VipDeal", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13945, 27)))
  }
  val WatchAd: StringResource by lazy {
    StringResource("string:WatchAd", "WatchAd", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13973, 27)))
  }
  val agreement_prefix: StringResource by lazy {
    StringResource("string:agreement_prefix", "agreement_prefix", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14001, 48)))
  }
  val agreement_unchecked_toast: StringResource by lazy {
    StringResource("string:agreement_unchecked_toast", "agreement_unchecked_toast", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14050, 69)))
  }
  val app_store_subscription_tip: StringResource by lazy {
    StringResource("string:app_store_subscription_tip", "app_store_subscription_tip", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14120, 70)))
  }
  val backIconDescription: StringResource by lazy {
    StringResource("string:backIconDescription", "backIconDescription", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14191, 55)))
  }
  val benefit_item_default_title: StringResource by lazy {
    StringResource("string:benefit_item_default_title", "benefit_item_default_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14247, 70)))
  }
  val calendar_reminder_success: StringResource by lazy {
    StringResource("string:calendar_reminder_success", "calendar_reminder_success", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14318, 69)))
  }
  val canva_collection_after_log_in_toast: StringResource by lazy {
    StringResource("string:canva_collection_after_log_in_toast", "canva_collection_after_log_in_toast", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14388, 91)))
  }
  val collect_success: StringResource by lazy {
    StringResource("string:collect_success", "collect_success", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14480, 43)))
  }
  val commerce_page_pippit_prod_credits_center_load_data_failed_retry: StringResource by lazy {
    StringResource("string:commerce_page_pippit_prod_credits_center_load_data_failed_retry", "commerce_page_pippit_prod_credits_center_load_data_failed_retry", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14524, 143)))
  }
  val commerce_page_pippit_prod_load_data_failed2: StringResource by lazy {
    StringResource("string:commerce_page_pippit_prod_load_data_failed2", "commerce_page_pippit_prod_load_data_failed2", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14668, 111)))
  }
  val commerce_page_pippit_prod_load_more_data_failed2: StringResource by lazy {
    StringResource("string:commerce_page_pippit_prod_load_more_data_failed2", "commerce_page_pippit_prod_load_more_data_failed2", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14780, 120)))
  }
  val commerce_page_pippit_prod_switch_failed_retry: StringResource by lazy {
    StringResource("string:commerce_page_pippit_prod_switch_failed_retry", "commerce_page_pippit_prod_switch_failed_retry", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 14901, 113)))
  }
  val common_duration_month: StringResource by lazy {
    StringResource("string:common_duration_month", "common_duration_month", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15015, 57)))
  }
  val common_duration_month_3: StringResource by lazy {
    StringResource("string:common_duration_month_3", "common_duration_month_3", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15073, 63)))
  }
  val common_duration_year: StringResource by lazy {
    StringResource("string:common_duration_year", "common_duration_year", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15137, 56)))
  }
  val common_later: StringResource by lazy {
    StringResource("string:common_later", "common_later", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15194, 36)))
  }
  val common_login_required: StringResource by lazy {
    StringResource("string:common_login_required", "common_login_required", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15231, 57)))
  }
  val common_orderpanel_attention_next: StringResource by lazy {
    StringResource("string:common_orderpanel_attention_next", "common_orderpanel_attention_next", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15289, 84)))
  }
  val common_orderpanel_attention_title: StringResource by lazy {
    StringResource("string:common_orderpanel_attention_title", "common_orderpanel_attention_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15374, 85)))
  }
  val common_orderpanel_cancel_member_confirm: StringResource by lazy {
    StringResource("string:common_orderpanel_cancel_member_confirm", "common_orderpanel_cancel_member_confirm", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15460, 99)))
  }
  val common_orderpanel_cancel_member_content: StringResource by lazy {
    StringResource("string:common_orderpanel_cancel_member_content", "common_orderpanel_cancel_member_content", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15560, 107)))
  }
  val common_orderpanel_keep_cancel: StringResource by lazy {
    StringResource("string:common_orderpanel_keep_cancel", "common_orderpanel_keep_cancel", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15668, 77)))
  }
  val common_pageTip_abnormal: StringResource by lazy {
    StringResource("string:common_pageTip_abnormal", "common_pageTip_abnormal", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15746, 63)))
  }
  val common_pageTip_net_error: StringResource by lazy {
    StringResource("string:common_pageTip_net_error", "common_pageTip_net_error", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15810, 68)))
  }
  val common_vip_expire_format: StringResource by lazy {
    StringResource("string:common_vip_expire_format", "common_vip_expire_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15879, 64)))
  }
  val common_vip_expire_time_format: StringResource by lazy {
    StringResource("string:common_vip_expire_time_format", "common_vip_expire_time_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 15944, 85)))
  }
  val common_vip_next_billing_time_format: StringResource by lazy {
    StringResource("string:common_vip_next_billing_time_format", "common_vip_next_billing_time_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16030, 99)))
  }
  val common_vip_plan_title_max: StringResource by lazy {
    StringResource("string:common_vip_plan_title_max", "common_vip_plan_title_max", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16130, 69)))
  }
  val common_vip_plan_title_pro: StringResource by lazy {
    StringResource("string:common_vip_plan_title_pro", "common_vip_plan_title_pro", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16200, 69)))
  }
  val common_vip_plan_title_standard: StringResource by lazy {
    StringResource("string:common_vip_plan_title_standard", "common_vip_plan_title_standard", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16270, 78)))
  }
  val common_vip_plan_title_ultra: StringResource by lazy {
    StringResource("string:common_vip_plan_title_ultra", "common_vip_plan_title_ultra", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16349, 71)))
  }
  val credit_payment_agreement: StringResource by lazy {
    StringResource("string:credit_payment_agreement", "credit_payment_agreement", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16421, 64)))
  }
  val credits_agreement_unchecked_toast: StringResource by lazy {
    StringResource("string:credits_agreement_unchecked_toast", "credits_agreement_unchecked_toast", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16486, 85)))
  }
  val credits_center_copylink_guide: StringResource by lazy {
    StringResource("string:credits_center_copylink_guide", "credits_center_copylink_guide", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16572, 77)))
  }
  val credits_center_resource17_suffix: StringResource by lazy {
    StringResource("string:credits_center_resource17_suffix", "credits_center_resource17_suffix", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16650, 84)))
  }
  val credits_center_share_guide: StringResource by lazy {
    StringResource("string:credits_center_share_guide", "credits_center_share_guide", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16735, 70)))
  }
  val credits_center_top_up: StringResource by lazy {
    StringResource("string:credits_center_top_up", "credits_center_top_up", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16806, 57)))
  }
  val credits_product_unavailable_toast: StringResource by lazy {
    StringResource("string:credits_product_unavailable_toast", "credits_product_unavailable_toast", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16864, 85)))
  }
  val credits_recharge_eighth_text: StringResource by lazy {
    StringResource("string:credits_recharge_eighth_text", "credits_recharge_eighth_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 16950, 76)))
  }
  val credits_recharge_eleventh_text: StringResource by lazy {
    StringResource("string:credits_recharge_eleventh_text", "credits_recharge_eleventh_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17027, 78)))
  }
  val credits_recharge_fifth_text: StringResource by lazy {
    StringResource("string:credits_recharge_fifth_text", "credits_recharge_fifth_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17106, 71)))
  }
  val credits_recharge_first_text: StringResource by lazy {
    StringResource("string:credits_recharge_first_text", "credits_recharge_first_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17178, 71)))
  }
  val credits_recharge_fourth_text: StringResource by lazy {
    StringResource("string:credits_recharge_fourth_text", "credits_recharge_fourth_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17250, 76)))
  }
  val credits_recharge_ninth_text: StringResource by lazy {
    StringResource("string:credits_recharge_ninth_text", "credits_recharge_ninth_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17327, 71)))
  }
  val credits_recharge_oneclick_selected: StringResource by lazy {
    StringResource("string:credits_recharge_oneclick_selected", "credits_recharge_oneclick_selected", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17399, 90)))
  }
  val credits_recharge_second_text: StringResource by lazy {
    StringResource("string:credits_recharge_second_text", "credits_recharge_second_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17490, 76)))
  }
  val credits_recharge_seventh_text: StringResource by lazy {
    StringResource("string:credits_recharge_seventh_text", "credits_recharge_seventh_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17567, 77)))
  }
  val credits_recharge_sixth_text: StringResource by lazy {
    StringResource("string:credits_recharge_sixth_text", "credits_recharge_sixth_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17645, 71)))
  }
  val credits_recharge_third_text: StringResource by lazy {
    StringResource("string:credits_recharge_third_text", "credits_recharge_third_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17717, 71)))
  }
  val credits_recharge_twelfth_text: StringResource by lazy {
    StringResource("string:credits_recharge_twelfth_text", "credits_recharge_twelfth_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17789, 77)))
  }
  val cycle_monthly: StringResource by lazy {
    StringResource("string:cycle_monthly", "cycle_monthly", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17867, 41)))
  }
  val cycle_quarterly: StringResource by lazy {
    StringResource("string:cycle_quarterly", "cycle_quarterly", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17909, 43)))
  }
  val cycle_yearly: StringResource by lazy {
    StringResource("string:cycle_yearly", "cycle_yearly", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17953, 36)))
  }
  val daily_equivalent: StringResource by lazy {
    StringResource("string:daily_equivalent", "daily_equivalent", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 17990, 60)))
  }
  val daily_tasks_claim_button: StringResource by lazy {
    StringResource("string:daily_tasks_claim_button", "daily_tasks_claim_button", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18051, 64)))
  }
  val daily_tasks_claiming_button: StringResource by lazy {
    StringResource("string:daily_tasks_claiming_button", "daily_tasks_claiming_button", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18116, 71)))
  }
  val daily_tasks_credit_title: StringResource by lazy {
    StringResource("string:daily_tasks_credit_title", "daily_tasks_credit_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18188, 64)))
  }
  val daily_tasks_go_button: StringResource by lazy {
    StringResource("string:daily_tasks_go_button", "daily_tasks_go_button", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18253, 57)))
  }
  val daily_tasks_receive_reward: StringResource by lazy {
    StringResource("string:daily_tasks_receive_reward", "daily_tasks_receive_reward", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18311, 70)))
  }
  val daily_tasks_refresh_time: StringResource by lazy {
    StringResource("string:daily_tasks_refresh_time", "daily_tasks_refresh_time", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18382, 64)))
  }
  val daily_tasks_title: StringResource by lazy {
    StringResource("string:daily_tasks_title", "daily_tasks_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18447, 49)))
  }
  val days: StringResource by lazy {
    StringResource("string:days", "days", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18497, 20)))
  }
  val discount_suffix: StringResource by lazy {
    StringResource("string:discount_suffix", "discount_suffix", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18518, 43)))
  }
  val free_next_month: StringResource by lazy {
    StringResource("string:free_next_month", "free_next_month", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18562, 43)))
  }
  val free_trial: StringResource by lazy {
    StringResource("string:free_trial", "free_trial", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18606, 34)))
  }
  val guest_subscribe_cancel: StringResource by lazy {
    StringResource("string:guest_subscribe_cancel", "guest_subscribe_cancel", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18641, 62)))
  }
  val guest_subscribe_content: StringResource by lazy {
    StringResource("string:guest_subscribe_content", "guest_subscribe_content", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18704, 63)))
  }
  val guest_subscribe_title: StringResource by lazy {
    StringResource("string:guest_subscribe_title", "guest_subscribe_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18768, 57)))
  }
  val intro_day_line: StringResource by lazy {
    StringResource("string:intro_day_line", "intro_day_line", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18826, 62)))
  }
  val intro_first_save_price_format: StringResource by lazy {
    StringResource("string:intro_first_save_price_format", "intro_first_save_price_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18889, 89)))
  }
  val intro_year_line: StringResource by lazy {
    StringResource("string:intro_year_line", "intro_year_line", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 18979, 63)))
  }
  val liv_common_and_mblxryq: StringResource by lazy {
    StringResource("string:liv_common_and_mblxryq", "liv_common_and_mblxryq", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19043, 62)))
  }
  val liv_purchase_subscribe_generic_agreement_1h48xnr: StringResource by lazy {
    StringResource("string:liv_purchase_subscribe_generic_agreement_1h48xnr", "liv_purchase_subscribe_generic_agreement_1h48xnr", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19106, 120)))
  }
  val liv_purchase_subscribe_generic_agreement_notnah1: StringResource by lazy {
    StringResource("string:liv_purchase_subscribe_generic_agreement_notnah1", "liv_purchase_subscribe_generic_agreement_notnah1", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19227, 120)))
  }
  val memer_first_purchase_price_note_tip: StringResource by lazy {
    StringResource("string:memer_first_purchase_price_note_tip", "memer_first_purchase_price_note_tip", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19348, 99)))
  }
  val monthly_equivalent: StringResource by lazy {
    StringResource("string:monthly_equivalent", "monthly_equivalent", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19448, 66)))
  }
  val monthly_sku_tag: StringResource by lazy {
    StringResource("string:monthly_sku_tag", "monthly_sku_tag", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19515, 43)))
  }
  val more_credits: StringResource by lazy {
    StringResource("string:more_credits", "more_credits", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19559, 36)))
  }
  val more_sku_dialog_title: StringResource by lazy {
    StringResource("string:more_sku_dialog_title", "more_sku_dialog_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19596, 57)))
  }
  val netErrorMessage: StringResource by lazy {
    StringResource("string:netErrorMessage", "netErrorMessage", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19654, 47)))
  }
  val new_user_offer_only: StringResource by lazy {
    StringResource("string:new_user_offer_only", "new_user_offer_only", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19702, 59)))
  }
  val normal_format: StringResource by lazy {
    StringResource("string:normal_format", "normal_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19762, 45)))
  }
  val operation_almost_done: StringResource by lazy {
    StringResource("string:operation_almost_done", "operation_almost_done", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19808, 57)))
  }
  val payment_waiting_msg: StringResource by lazy {
    StringResource("string:payment_waiting_msg", "payment_waiting_msg", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19866, 59)))
  }
  val plan_max: StringResource by lazy {
    StringResource("string:plan_max", "plan_max", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19926, 28)))
  }
  val plan_pro: StringResource by lazy {
    StringResource("string:plan_pro", "plan_pro", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19955, 28)))
  }
  val plan_standard: StringResource by lazy {
    StringResource("string:plan_standard", "plan_standard", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 19984, 41)))
  }
  val plan_ultra: StringResource by lazy {
    StringResource("string:plan_ultra", "plan_ultra", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20026, 34)))
  }
  val pull_up_failed: StringResource by lazy {
    StringResource("string:pull_up_failed", "pull_up_failed", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20061, 42)))
  }
  val purchase_button_primary_text: StringResource by lazy {
    StringResource("string:purchase_button_primary_text", "purchase_button_primary_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20104, 76)))
  }
  val purchase_button_text: StringResource by lazy {
    StringResource("string:purchase_button_text", "purchase_button_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20181, 56)))
  }
  val purchase_failed: StringResource by lazy {
    StringResource("string:purchase_failed", "purchase_failed", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20238, 43)))
  }
  val purchase_success: StringResource by lazy {
    StringResource("string:purchase_success", "purchase_success", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20282, 48)))
  }
  val purchase_success_with_count: StringResource by lazy {
    StringResource("string:purchase_success_with_count", "purchase_success_with_count", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20331, 79)))
  }
  val red_packet_success_confirm: StringResource by lazy {
    StringResource("string:red_packet_success_confirm", "red_packet_success_confirm", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20411, 70)))
  }
  val red_packet_success_title: StringResource by lazy {
    StringResource("string:red_packet_success_title", "red_packet_success_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5900, 68)))
  }
  val retryButtonText: StringResource by lazy {
    StringResource("string:retryButtonText", "retryButtonText", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20482, 47)))
  }
  val save_30_per_month: StringResource by lazy {
    StringResource("string:save_30_per_month", "save_30_per_month", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20530, 57)))
  }
  val sign_in_action_confirm: StringResource by lazy {
    StringResource("string:sign_in_action_confirm", "sign_in_action_confirm", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20588, 62)))
  }
  val sign_in_action_open_vip_more: StringResource by lazy {
    StringResource("string:sign_in_action_open_vip_more", "sign_in_action_open_vip_more", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6105, 64)))
  }
  val sign_in_action_remind_daily: StringResource by lazy {
    StringResource("string:sign_in_action_remind_daily", "sign_in_action_remind_daily", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6170, 67)))
  }
  val sign_in_calendar_dialog_subtitle: StringResource by lazy {
    StringResource("string:sign_in_calendar_dialog_subtitle", "sign_in_calendar_dialog_subtitle", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6238, 104)))
  }
  val sign_in_default_toast: StringResource by lazy {
    StringResource("string:sign_in_default_toast", "sign_in_default_toast", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20651, 57)))
  }
  val sign_in_remind_text: StringResource by lazy {
    StringResource("string:sign_in_remind_text", "sign_in_remind_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20709, 55)))
  }
  val sign_in_reminded_text: StringResource by lazy {
    StringResource("string:sign_in_reminded_text", "sign_in_reminded_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20765, 57)))
  }
  val sign_in_reminder_content: StringResource by lazy {
    StringResource("string:sign_in_reminder_content", "sign_in_reminder_content", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20823, 72)))
  }
  val sign_in_reminder_title: StringResource by lazy {
    StringResource("string:sign_in_reminder_title", "sign_in_reminder_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20896, 62)))
  }
  val sign_in_subscribe_text: StringResource by lazy {
    StringResource("string:sign_in_subscribe_text", "sign_in_subscribe_text", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 20959, 62)))
  }
  val sku_level_auto_month: StringResource by lazy {
    StringResource("string:sku_level_auto_month", "sku_level_auto_month", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21022, 56)))
  }
  val sku_level_auto_quarter: StringResource by lazy {
    StringResource("string:sku_level_auto_quarter", "sku_level_auto_quarter", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21079, 62)))
  }
  val sku_level_auto_year: StringResource by lazy {
    StringResource("string:sku_level_auto_year", "sku_level_auto_year", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21142, 55)))
  }
  val sku_level_one_month: StringResource by lazy {
    StringResource("string:sku_level_one_month", "sku_level_one_month", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21198, 55)))
  }
  val sku_level_one_quarter: StringResource by lazy {
    StringResource("string:sku_level_one_quarter", "sku_level_one_quarter", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21254, 57)))
  }
  val sku_level_one_year: StringResource by lazy {
    StringResource("string:sku_level_one_year", "sku_level_one_year", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21312, 50)))
  }
  val subscribe_login_description: StringResource by lazy {
    StringResource("string:subscribe_login_description", "subscribe_login_description", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21363, 71)))
  }
  val subscribe_success_toast: StringResource by lazy {
    StringResource("string:subscribe_success_toast", "subscribe_success_toast", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21435, 63)))
  }
  val subscription_button_format: StringResource by lazy {
    StringResource("string:subscription_button_format", "subscription_button_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21499, 78)))
  }
  val subscription_list_empty_contentDescription: StringResource by lazy {
    StringResource("string:subscription_list_empty_contentDescription", "subscription_list_empty_contentDescription", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21578, 110)))
  }
  val subscription_management_page_current_membership: StringResource by lazy {
    StringResource("string:subscription_management_page_current_membership", "subscription_management_page_current_membership", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21689, 119)))
  }
  val subscription_management_page_establish_vip_account: StringResource by lazy {
    StringResource("string:subscription_management_page_establish_vip_account", "subscription_management_page_establish_vip_account", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21809, 126)))
  }
  val subscription_management_page_establish_vip_account_hint: StringResource by lazy {
    StringResource("string:subscription_management_page_establish_vip_account_hint", "subscription_management_page_establish_vip_account_hint", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 21936, 139)))
  }
  val subscription_management_page_expire_format: StringResource by lazy {
    StringResource("string:subscription_management_page_expire_format", "subscription_management_page_expire_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22076, 106)))
  }
  val subscription_management_page_subscription_info: StringResource by lazy {
    StringResource("string:subscription_management_page_subscription_info", "subscription_management_page_subscription_info", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22183, 118)))
  }
  val subscription_record_price_format: StringResource by lazy {
    StringResource("string:subscription_record_price_format", "subscription_record_price_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22302, 92)))
  }
  val subscription_record_unsubscribe: StringResource by lazy {
    StringResource("string:subscription_record_unsubscribe", "subscription_record_unsubscribe", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22395, 83)))
  }
  val subscription_title: StringResource by lazy {
    StringResource("string:subscription_title", "subscription_title", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22479, 50)))
  }
  val task_id_comment_on_tiktok_posts: StringResource by lazy {
    StringResource("string:task_id_comment_on_tiktok_posts", "task_id_comment_on_tiktok_posts", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22530, 83)))
  }
  val task_id_engage_with_pipit: StringResource by lazy {
    StringResource("string:task_id_engage_with_pipit", "task_id_engage_with_pipit", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22614, 69)))
  }
  val task_id_follow_tiktok_ins: StringResource by lazy {
    StringResource("string:task_id_follow_tiktok_ins", "task_id_follow_tiktok_ins", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22684, 69)))
  }
  val task_id_invite_friends_install: StringResource by lazy {
    StringResource("string:task_id_invite_friends_install", "task_id_invite_friends_install", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22754, 78)))
  }
  val task_id_share_generation_results: StringResource by lazy {
    StringResource("string:task_id_share_generation_results", "task_id_share_generation_results", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22833, 84)))
  }
  val title_subscription_management: StringResource by lazy {
    StringResource("string:title_subscription_management", "title_subscription_management", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22918, 77)))
  }
  val try_now: StringResource by lazy {
    StringResource("string:try_now", "try_now", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 22996, 27)))
  }
  val unsubscribe_failed: StringResource by lazy {
    StringResource("string:unsubscribe_failed", "unsubscribe_failed", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23024, 50)))
  }
  val unsubscribe_success: StringResource by lazy {
    StringResource("string:unsubscribe_success", "unsubscribe_success", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23075, 55)))
  }
  val upgrade: StringResource by lazy {
    StringResource("string:upgrade", "upgrade", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23131, 27)))
  }
  val upgrade_success_toast: StringResource by lazy {
    StringResource("string:upgrade_success_toast", "upgrade_success_toast", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23159, 57)))
  }
  val value_per_auto_month: StringResource by lazy {
    StringResource("string:value_per_auto_month", "value_per_auto_month", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23217, 56)))
  }
  val value_per_auto_quarter: StringResource by lazy {
    StringResource("string:value_per_auto_quarter", "value_per_auto_quarter", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23274, 62)))
  }
  val value_per_auto_year: StringResource by lazy {
    StringResource("string:value_per_auto_year", "value_per_auto_year", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23337, 55)))
  }
  val value_per_test_month: StringResource by lazy {
    StringResource("string:value_per_test_month", "value_per_test_month", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23393, 56)))
  }
  val value_per_test_quarter: StringResource by lazy {
    StringResource("string:value_per_test_quarter", "value_per_test_quarter", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23450, 62)))
  }
  val value_per_test_year: StringResource by lazy {
    StringResource("string:value_per_test_year", "value_per_test_year", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23513, 55)))
  }
  val vip_tab: StringResource by lazy {
    StringResource("string:vip_tab", "vip_tab", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23569, 27)))
  }
  val year_pull_format: StringResource by lazy {
    StringResource("string:year_pull_format", "year_pull_format", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23597, 52)))
  }
  val yearly_sku_tag: StringResource by lazy {
    StringResource("string:yearly_sku_tag", "yearly_sku_tag", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 23650, 42)))
  }
}

val Res.string.CREDITS_CALENDAR: StringResource get() = CommonMainString1.CREDITS_CALENDAR

val Res.string.CREDITS_HISTORY: StringResource get() = CommonMainString1.CREDITS_HISTORY

val Res.string.CreateAvatar: StringResource get() = CommonMainString1.CreateAvatar

val Res.string.CreditsTitle: StringResource get() = CommonMainString1.CreditsTitle

val Res.string.CreditsTitleAlt: StringResource get() = CommonMainString1.CreditsTitleAlt

val Res.string.svip_free_credits_description: StringResource get() = CommonMainString1.svip_free_credits_description

val Res.string.free_user_credits_description: StringResource get() = CommonMainString1.free_user_credits_description

val Res.string.login_need_free_user_credits_description: StringResource get() = CommonMainString1.login_need_free_user_credits_description

val Res.string.CreditsTotal: StringResource get() = CommonMainString1.CreditsTotal

val Res.string.GetCredits: StringResource get() = CommonMainString1.GetCredits

val Res.string.VipDeal: StringResource get() = CommonMainString1.VipDeal

val Res.string.WatchAd: StringResource get() = CommonMainString1.WatchAd

val Res.string.agreement_prefix: StringResource get() = CommonMainString1.agreement_prefix

val Res.string.agreement_unchecked_toast: StringResource get() = CommonMainString1.agreement_unchecked_toast

val Res.string.app_store_subscription_tip: StringResource get() = CommonMainString1.app_store_subscription_tip

val Res.string.backIconDescription: StringResource get() = CommonMainString1.backIconDescription

val Res.string.benefit_item_default_title: StringResource get() = CommonMainString1.benefit_item_default_title

val Res.string.calendar_reminder_success: StringResource get() = CommonMainString1.calendar_reminder_success

val Res.string.canva_collection_after_log_in_toast: StringResource get() = CommonMainString1.canva_collection_after_log_in_toast

val Res.string.collect_success: StringResource get() = CommonMainString1.collect_success

val Res.string.commerce_page_pippit_prod_credits_center_load_data_failed_retry: StringResource get() = CommonMainString1.commerce_page_pippit_prod_credits_center_load_data_failed_retry

val Res.string.commerce_page_pippit_prod_load_data_failed2: StringResource get() = CommonMainString1.commerce_page_pippit_prod_load_data_failed2

val Res.string.commerce_page_pippit_prod_load_more_data_failed2: StringResource get() = CommonMainString1.commerce_page_pippit_prod_load_more_data_failed2

val Res.string.commerce_page_pippit_prod_switch_failed_retry: StringResource get() = CommonMainString1.commerce_page_pippit_prod_switch_failed_retry

val Res.string.common_duration_month: StringResource get() = CommonMainString1.common_duration_month

val Res.string.common_duration_month_3: StringResource get() = CommonMainString1.common_duration_month_3

val Res.string.common_duration_year: StringResource get() = CommonMainString1.common_duration_year

val Res.string.common_later: StringResource get() = CommonMainString1.common_later

val Res.string.common_login_required: StringResource get() = CommonMainString1.common_login_required

val Res.string.common_orderpanel_attention_next: StringResource get() = CommonMainString1.common_orderpanel_attention_next

val Res.string.common_orderpanel_attention_title: StringResource get() = CommonMainString1.common_orderpanel_attention_title

val Res.string.common_orderpanel_cancel_member_confirm: StringResource get() = CommonMainString1.common_orderpanel_cancel_member_confirm

val Res.string.common_orderpanel_cancel_member_content: StringResource get() = CommonMainString1.common_orderpanel_cancel_member_content

val Res.string.common_orderpanel_keep_cancel: StringResource get() = CommonMainString1.common_orderpanel_keep_cancel

val Res.string.common_pageTip_abnormal: StringResource get() = CommonMainString1.common_pageTip_abnormal

val Res.string.common_pageTip_net_error: StringResource get() = CommonMainString1.common_pageTip_net_error

val Res.string.common_vip_expire_format: StringResource get() = CommonMainString1.common_vip_expire_format

val Res.string.common_vip_expire_time_format: StringResource get() = CommonMainString1.common_vip_expire_time_format

val Res.string.common_vip_next_billing_time_format: StringResource get() = CommonMainString1.common_vip_next_billing_time_format

val Res.string.common_vip_plan_title_max: StringResource get() = CommonMainString1.common_vip_plan_title_max

val Res.string.common_vip_plan_title_pro: StringResource get() = CommonMainString1.common_vip_plan_title_pro

val Res.string.common_vip_plan_title_standard: StringResource get() = CommonMainString1.common_vip_plan_title_standard

val Res.string.common_vip_plan_title_ultra: StringResource get() = CommonMainString1.common_vip_plan_title_ultra

val Res.string.credit_payment_agreement: StringResource get() = CommonMainString1.credit_payment_agreement

val Res.string.credits_agreement_unchecked_toast: StringResource get() = CommonMainString1.credits_agreement_unchecked_toast

val Res.string.credits_center_copylink_guide: StringResource get() = CommonMainString1.credits_center_copylink_guide

val Res.string.credits_center_resource17_suffix: StringResource get() = CommonMainString1.credits_center_resource17_suffix

val Res.string.credits_center_share_guide: StringResource get() = CommonMainString1.credits_center_share_guide

val Res.string.credits_center_top_up: StringResource get() = CommonMainString1.credits_center_top_up

val Res.string.credits_product_unavailable_toast: StringResource get() = CommonMainString1.credits_product_unavailable_toast

val Res.string.credits_recharge_eighth_text: StringResource get() = CommonMainString1.credits_recharge_eighth_text

val Res.string.credits_recharge_eleventh_text: StringResource get() = CommonMainString1.credits_recharge_eleventh_text

val Res.string.credits_recharge_fifth_text: StringResource get() = CommonMainString1.credits_recharge_fifth_text

val Res.string.credits_recharge_first_text: StringResource get() = CommonMainString1.credits_recharge_first_text

val Res.string.credits_recharge_fourth_text: StringResource get() = CommonMainString1.credits_recharge_fourth_text

val Res.string.credits_recharge_ninth_text: StringResource get() = CommonMainString1.credits_recharge_ninth_text

val Res.string.credits_recharge_oneclick_selected: StringResource get() = CommonMainString1.credits_recharge_oneclick_selected

val Res.string.credits_recharge_second_text: StringResource get() = CommonMainString1.credits_recharge_second_text

val Res.string.credits_recharge_seventh_text: StringResource get() = CommonMainString1.credits_recharge_seventh_text

val Res.string.credits_recharge_sixth_text: StringResource get() = CommonMainString1.credits_recharge_sixth_text

val Res.string.credits_recharge_third_text: StringResource get() = CommonMainString1.credits_recharge_third_text

val Res.string.credits_recharge_twelfth_text: StringResource get() = CommonMainString1.credits_recharge_twelfth_text

val Res.string.cycle_monthly: StringResource get() = CommonMainString1.cycle_monthly

val Res.string.cycle_quarterly: StringResource get() = CommonMainString1.cycle_quarterly

val Res.string.cycle_yearly: StringResource get() = CommonMainString1.cycle_yearly

val Res.string.daily_equivalent: StringResource get() = CommonMainString1.daily_equivalent

val Res.string.daily_tasks_claim_button: StringResource get() = CommonMainString1.daily_tasks_claim_button

val Res.string.daily_tasks_claiming_button: StringResource get() = CommonMainString1.daily_tasks_claiming_button

val Res.string.daily_tasks_credit_title: StringResource get() = CommonMainString1.daily_tasks_credit_title

val Res.string.daily_tasks_go_button: StringResource get() = CommonMainString1.daily_tasks_go_button

val Res.string.daily_tasks_receive_reward: StringResource get() = CommonMainString1.daily_tasks_receive_reward

val Res.string.daily_tasks_refresh_time: StringResource get() = CommonMainString1.daily_tasks_refresh_time

val Res.string.daily_tasks_title: StringResource get() = CommonMainString1.daily_tasks_title

val Res.string.days: StringResource get() = CommonMainString1.days

val Res.string.discount_suffix: StringResource get() = CommonMainString1.discount_suffix

val Res.string.free_next_month: StringResource get() = CommonMainString1.free_next_month

val Res.string.free_trial: StringResource get() = CommonMainString1.free_trial

val Res.string.guest_subscribe_cancel: StringResource get() = CommonMainString1.guest_subscribe_cancel

val Res.string.guest_subscribe_content: StringResource get() = CommonMainString1.guest_subscribe_content

val Res.string.guest_subscribe_title: StringResource get() = CommonMainString1.guest_subscribe_title

val Res.string.intro_day_line: StringResource get() = CommonMainString1.intro_day_line

val Res.string.intro_first_save_price_format: StringResource get() = CommonMainString1.intro_first_save_price_format

val Res.string.intro_year_line: StringResource get() = CommonMainString1.intro_year_line

val Res.string.liv_common_and_mblxryq: StringResource get() = CommonMainString1.liv_common_and_mblxryq

val Res.string.liv_purchase_subscribe_generic_agreement_1h48xnr: StringResource get() = CommonMainString1.liv_purchase_subscribe_generic_agreement_1h48xnr

val Res.string.liv_purchase_subscribe_generic_agreement_notnah1: StringResource get() = CommonMainString1.liv_purchase_subscribe_generic_agreement_notnah1

val Res.string.memer_first_purchase_price_note_tip: StringResource get() = CommonMainString1.memer_first_purchase_price_note_tip

val Res.string.monthly_equivalent: StringResource get() = CommonMainString1.monthly_equivalent

val Res.string.monthly_sku_tag: StringResource get() = CommonMainString1.monthly_sku_tag

val Res.string.more_credits: StringResource get() = CommonMainString1.more_credits

val Res.string.more_sku_dialog_title: StringResource get() = CommonMainString1.more_sku_dialog_title

val Res.string.netErrorMessage: StringResource get() = CommonMainString1.netErrorMessage

val Res.string.new_user_offer_only: StringResource get() = CommonMainString1.new_user_offer_only

val Res.string.normal_format: StringResource get() = CommonMainString1.normal_format

val Res.string.operation_almost_done: StringResource get() = CommonMainString1.operation_almost_done

val Res.string.payment_waiting_msg: StringResource get() = CommonMainString1.payment_waiting_msg

val Res.string.plan_max: StringResource get() = CommonMainString1.plan_max

val Res.string.plan_pro: StringResource get() = CommonMainString1.plan_pro

val Res.string.plan_standard: StringResource get() = CommonMainString1.plan_standard

val Res.string.plan_ultra: StringResource get() = CommonMainString1.plan_ultra

val Res.string.pull_up_failed: StringResource get() = CommonMainString1.pull_up_failed

val Res.string.purchase_button_primary_text: StringResource get() = CommonMainString1.purchase_button_primary_text

val Res.string.purchase_button_text: StringResource get() = CommonMainString1.purchase_button_text

val Res.string.purchase_failed: StringResource get() = CommonMainString1.purchase_failed

val Res.string.purchase_success: StringResource get() = CommonMainString1.purchase_success

val Res.string.purchase_success_with_count: StringResource get() = CommonMainString1.purchase_success_with_count

val Res.string.red_packet_success_confirm: StringResource get() = CommonMainString1.red_packet_success_confirm

val Res.string.red_packet_success_title: StringResource get() = CommonMainString1.red_packet_success_title

val Res.string.retryButtonText: StringResource get() = CommonMainString1.retryButtonText

val Res.string.save_30_per_month: StringResource get() = CommonMainString1.save_30_per_month

val Res.string.sign_in_action_confirm: StringResource get() = CommonMainString1.sign_in_action_confirm

val Res.string.sign_in_action_open_vip_more: StringResource get() = CommonMainString1.sign_in_action_open_vip_more

val Res.string.sign_in_action_remind_daily: StringResource get() = CommonMainString1.sign_in_action_remind_daily

val Res.string.sign_in_calendar_dialog_subtitle: StringResource get() = CommonMainString1.sign_in_calendar_dialog_subtitle

val Res.string.sign_in_default_toast: StringResource get() = CommonMainString1.sign_in_default_toast

val Res.string.sign_in_remind_text: StringResource get() = CommonMainString1.sign_in_remind_text

val Res.string.sign_in_reminded_text: StringResource get() = CommonMainString1.sign_in_reminded_text

val Res.string.sign_in_reminder_content: StringResource get() = CommonMainString1.sign_in_reminder_content

val Res.string.sign_in_reminder_title: StringResource get() = CommonMainString1.sign_in_reminder_title

val Res.string.sign_in_subscribe_text: StringResource get() = CommonMainString1.sign_in_subscribe_text

val Res.string.sku_level_auto_month: StringResource get() = CommonMainString1.sku_level_auto_month

val Res.string.sku_level_auto_quarter: StringResource get() = CommonMainString1.sku_level_auto_quarter

val Res.string.sku_level_auto_year: StringResource get() = CommonMainString1.sku_level_auto_year

val Res.string.sku_level_one_month: StringResource get() = CommonMainString1.sku_level_one_month

val Res.string.sku_level_one_quarter: StringResource get() = CommonMainString1.sku_level_one_quarter

val Res.string.sku_level_one_year: StringResource get() = CommonMainString1.sku_level_one_year

val Res.string.subscribe_login_description: StringResource get() = CommonMainString1.subscribe_login_description

val Res.string.subscribe_success_toast: StringResource get() = CommonMainString1.subscribe_success_toast

val Res.string.subscription_button_format: StringResource get() = CommonMainString1.subscription_button_format

val Res.string.subscription_list_empty_contentDescription: StringResource get() = CommonMainString1.subscription_list_empty_contentDescription

val Res.string.subscription_management_page_current_membership: StringResource get() = CommonMainString1.subscription_management_page_current_membership

val Res.string.subscription_management_page_establish_vip_account: StringResource get() = CommonMainString1.subscription_management_page_establish_vip_account

val Res.string.subscription_management_page_establish_vip_account_hint: StringResource get() = CommonMainString1.subscription_management_page_establish_vip_account_hint

val Res.string.subscription_management_page_expire_format: StringResource get() = CommonMainString1.subscription_management_page_expire_format

val Res.string.subscription_management_page_subscription_info: StringResource get() = CommonMainString1.subscription_management_page_subscription_info

val Res.string.subscription_record_price_format: StringResource get() = CommonMainString1.subscription_record_price_format

val Res.string.subscription_record_unsubscribe: StringResource get() = CommonMainString1.subscription_record_unsubscribe

val Res.string.subscription_title: StringResource get() = CommonMainString1.subscription_title

val Res.string.task_id_comment_on_tiktok_posts: StringResource get() = CommonMainString1.task_id_comment_on_tiktok_posts

val Res.string.task_id_engage_with_pipit: StringResource get() = CommonMainString1.task_id_engage_with_pipit

val Res.string.task_id_follow_tiktok_ins: StringResource get() = CommonMainString1.task_id_follow_tiktok_ins

val Res.string.task_id_invite_friends_install: StringResource get() = CommonMainString1.task_id_invite_friends_install

val Res.string.task_id_share_generation_results: StringResource get() = CommonMainString1.task_id_share_generation_results

val Res.string.title_subscription_management: StringResource get() = CommonMainString1.title_subscription_management

val Res.string.try_now: StringResource get() = CommonMainString1.try_now

val Res.string.unsubscribe_failed: StringResource get() = CommonMainString1.unsubscribe_failed

val Res.string.unsubscribe_success: StringResource get() = CommonMainString1.unsubscribe_success

val Res.string.upgrade: StringResource get() = CommonMainString1.upgrade

val Res.string.upgrade_success_toast: StringResource get() = CommonMainString1.upgrade_success_toast

val Res.string.value_per_auto_month: StringResource get() = CommonMainString1.value_per_auto_month

val Res.string.value_per_auto_quarter: StringResource get() = CommonMainString1.value_per_auto_quarter

val Res.string.value_per_auto_year: StringResource get() = CommonMainString1.value_per_auto_year

val Res.string.value_per_test_month: StringResource get() = CommonMainString1.value_per_test_month

val Res.string.value_per_test_quarter: StringResource get() = CommonMainString1.value_per_test_quarter

val Res.string.value_per_test_year: StringResource get() = CommonMainString1.value_per_test_year

val Res.string.vip_tab: StringResource get() = CommonMainString1.vip_tab

val Res.string.year_pull_format: StringResource get() = CommonMainString1.year_pull_format

val Res.string.yearly_sku_tag: StringResource get() = CommonMainString1.yearly_sku_tag
