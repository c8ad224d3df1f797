package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The delegate builds the StringResource on first read and returns that same instance on every
 * later read. Kotlin's lazy with no mode argument is synchronized, so concurrent first reads still
 * run init_go_enable only once.
 */
public val Res.string.go_enable: StringResource by
      lazy { init_go_enable() }

/**
 * The id puts the resource type before the key, as in "string:go_enable", and the key must be
 * unique among string entries. The single ResourceItem has an empty qualifier set, so it is the
 * default variant used for any locale or configuration. The last two numbers are the byte offset
 * and byte length of this entry inside strings.commonMain.cvr. Here that is 29 bytes starting at
 * 4628, covering bytes 4628 through 4656.
 */
internal fun init_go_enable(): StringResource = StringResource(
      "string:go_enable", "go_enable", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4628, 29),
    )
)

public val Res.string.guest_mode_subscribe: StringResource by
      lazy { init_guest_mode_subscribe() }

/**
 * This entry starts at 4658, and go_enable ends at 4657 (4628 + 29). Entries sit back to back with
 * one separator byte between them. If one entry's stored text changes length, every later offset
 * in the file moves, and all of these numbers must be brought back in line with the file together.
 */
internal fun init_guest_mode_subscribe(): StringResource = StringResource(
      "string:guest_mode_subscribe", "guest_mode_subscribe", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4658, 52),
    )
)

public val Res.string.login_multi_device_benefits: StringResource by
      lazy { init_login_multi_device_benefits() }

/**
 * 4711 + 95 ends this range at 4805. login_now then begins at 4807, keeping the one-byte gap.
 */
internal fun init_login_multi_device_benefits(): StringResource = StringResource(
      "string:login_multi_device_benefits", "login_multi_device_benefits", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4711, 95),
    )
)

public val Res.string.login_now: StringResource by
      lazy { init_login_now() }

internal fun init_login_now(): StringResource = StringResource(
      "string:login_now", "login_now", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4807, 33),
    )
)

public val Res.string.login_subscribe_benefits: StringResource by
      lazy { init_login_subscribe_benefits() }

internal fun init_login_subscribe_benefits(): StringResource = StringResource(
      "string:login_subscribe_benefits", "login_subscribe_benefits", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4841, 96),
    )
)

public val Res.string.more_packages_coming_soon: StringResource by
      lazy { init_more_packages_coming_soon() }

internal fun init_more_packages_coming_soon(): StringResource = StringResource(
      "string:more_packages_coming_soon", "more_packages_coming_soon", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4938, 65),
    )
)

public val Res.string.more_sku_title: StringResource by
      lazy { init_more_sku_title() }

internal fun init_more_sku_title(): StringResource = StringResource(
      "string:more_sku_title", "more_sku_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5004, 38),
    )
)

public val Res.string.agreement_prefix_read_and_agree: StringResource by
      lazy { init_agreement_prefix_read_and_agree() }

/**
 * Offset 89 is well below go_enable's 4628 even though this property is declared later. Offsets
 * here rise with the key's alphabetical order: agreement_, go_, guest_, login_, more_, sign_,
 * subscribe_, then subscription_. The order of declarations in this file has no effect on where an
 * entry is read from.
 */
internal fun init_agreement_prefix_read_and_agree(): StringResource = StringResource(
      "string:agreement_prefix_read_and_agree", "agreement_prefix_read_and_agree", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 89, 67),
    )
)

public val Res.string.subscribe_payment_service_agreement_title: StringResource by
      lazy { init_subscribe_payment_service_agreement_title() }

/**
 * 8129 + 117 = 8246. The subscription_cancel_retention_discount_suffix entry starts right after
 * the separator at 8247, so the subscribe_ and subscription_ keys share one contiguous run.
 */
internal fun init_subscribe_payment_service_agreement_title(): StringResource = StringResource(
      "string:subscribe_payment_service_agreement_title", "subscribe_payment_service_agreement_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8129, 117),
    )
)

public val Res.string.subscription_cancel_retention_discount_suffix: StringResource by
      lazy { init_subscription_cancel_retention_discount_suffix() }

internal fun init_subscription_cancel_retention_discount_suffix(): StringResource = StringResource(
      "string:subscription_cancel_retention_discount_suffix", "subscription_cancel_retention_discount_suffix", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8247, 57),
    )
)

public val Res.string.subscription_change_plan_confirm_purchase_vip: StringResource by
      lazy { init_subscription_change_plan_confirm_purchase_vip() }

internal fun init_subscription_change_plan_confirm_purchase_vip(): StringResource = StringResource(
      "string:subscription_change_plan_confirm_purchase_vip", "subscription_change_plan_confirm_purchase_vip", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8305, 77),
    )
)

public val Res.string.subscription_change_plan_confirm_upgrade: StringResource by
      lazy { init_subscription_change_plan_confirm_upgrade() }

internal fun init_subscription_change_plan_confirm_upgrade(): StringResource = StringResource(
      "string:subscription_change_plan_confirm_upgrade", "subscription_change_plan_confirm_upgrade", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8383, 64),
    )
)

public val Res.string.subscription_change_plan_content: StringResource by
      lazy { init_subscription_change_plan_content() }

/**
 * The 288 is a byte count of the stored entry, not a character count of the shown text. A longer
 * text needs only a larger length here and never a second ResourceItem.
 */
internal fun init_subscription_change_plan_content(): StringResource = StringResource(
      "string:subscription_change_plan_content", "subscription_change_plan_content", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8448, 288),
    )
)

public val Res.string.subscription_change_plan_not_subscribed_later: StringResource by
      lazy { init_subscription_change_plan_not_subscribed_later() }

/**
 * This is the largest range declared here, 321 bytes from 8737 to 9057. The next entry,
 * subscription_change_plan_not_subscribed_upgrade, starts at 9059.
 */
internal fun init_subscription_change_plan_not_subscribed_later(): StringResource = StringResource(
      "string:subscription_change_plan_not_subscribed_later", "subscription_change_plan_not_subscribed_later", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8737, 321),
    )
)

public val Res.string.subscription_change_plan_not_subscribed_upgrade: StringResource by
      lazy { init_subscription_change_plan_not_subscribed_upgrade() }

internal fun init_subscription_change_plan_not_subscribed_upgrade(): StringResource = StringResource(
      "string:subscription_change_plan_not_subscribed_upgrade", "subscription_change_plan_not_subscribed_upgrade", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9059, 227),
    )
)

public val Res.string.subscription_change_plan_oneoff_later: StringResource by
      lazy { init_subscription_change_plan_oneoff_later() }

internal fun init_subscription_change_plan_oneoff_later(): StringResource = StringResource(
      "string:subscription_change_plan_oneoff_later", "subscription_change_plan_oneoff_later", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9287, 297),
    )
)

public val Res.string.subscription_change_plan_oneoff_title: StringResource by
      lazy { init_subscription_change_plan_oneoff_title() }

internal fun init_subscription_change_plan_oneoff_title(): StringResource = StringResource(
      "string:subscription_change_plan_oneoff_title", "subscription_change_plan_oneoff_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9585, 61),
    )
)

public val Res.string.subscription_change_plan_oneoff_upgrade: StringResource by
      lazy { init_subscription_change_plan_oneoff_upgrade() }

internal fun init_subscription_change_plan_oneoff_upgrade(): StringResource = StringResource(
      "string:subscription_change_plan_oneoff_upgrade", "subscription_change_plan_oneoff_upgrade", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9647, 207),
    )
)

public val Res.string.subscription_change_plan_title: StringResource by
      lazy { init_subscription_change_plan_title() }

internal fun init_subscription_change_plan_title(): StringResource = StringResource(
      "string:subscription_change_plan_title", "subscription_change_plan_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9855, 66),
    )
)

public val Res.string.subscription_change_plan_upgrade_ap: StringResource by
      lazy { init_subscription_change_plan_upgrade_ap() }

internal fun init_subscription_change_plan_upgrade_ap(): StringResource = StringResource(
      "string:subscription_change_plan_upgrade_ap", "subscription_change_plan_upgrade_ap", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9922, 279),
    )
)

public val Res.string.subscription_change_plan_upgrade_keep: StringResource by
      lazy { init_subscription_change_plan_upgrade_keep() }

internal fun init_subscription_change_plan_upgrade_keep(): StringResource = StringResource(
      "string:subscription_change_plan_upgrade_keep", "subscription_change_plan_upgrade_keep", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10202, 193),
    )
)

public val Res.string.subscription_existing_subscription_on_device: StringResource by
      lazy { init_subscription_existing_subscription_on_device() }

internal fun init_subscription_existing_subscription_on_device(): StringResource = StringResource(
      "string:subscription_existing_subscription_on_device", "subscription_existing_subscription_on_device", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10396, 232),
    )
)

/**
 * The three header titles each span 79 bytes, at 10629, 10709 and 10789. Each starts 80 bytes
 * after the previous one, which is 79 plus the separator. Equal lengths do not make them
 * interchangeable, because each key reads only its own range.
 */
public val Res.string.subscription_header_title_1: StringResource by
      lazy { init_subscription_header_title_1() }

internal fun init_subscription_header_title_1(): StringResource = StringResource(
      "string:subscription_header_title_1", "subscription_header_title_1", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10629, 79),
    )
)

public val Res.string.subscription_header_title_2: StringResource by
      lazy { init_subscription_header_title_2() }

internal fun init_subscription_header_title_2(): StringResource = StringResource(
      "string:subscription_header_title_2", "subscription_header_title_2", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10709, 79),
    )
)

public val Res.string.subscription_header_title_3: StringResource by
      lazy { init_subscription_header_title_3() }

internal fun init_subscription_header_title_3(): StringResource = StringResource(
      "string:subscription_header_title_3", "subscription_header_title_3", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10789, 79),
    )
)

/**
 * The three basic plan labels for month, quarter and year differ only by a few bytes (75, 77 and
 * 74). Their offsets still advance by length plus one: 10869 + 76 = 10945, and 10945 + 78 = 11023.
 */
public val Res.string.subscription_management_basic_month: StringResource by
      lazy { init_subscription_management_basic_month() }

internal fun init_subscription_management_basic_month(): StringResource = StringResource(
      "string:subscription_management_basic_month", "subscription_management_basic_month", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10869, 75),
    )
)

public val Res.string.subscription_management_basic_quarter: StringResource by
      lazy { init_subscription_management_basic_quarter() }

internal fun init_subscription_management_basic_quarter(): StringResource = StringResource(
      "string:subscription_management_basic_quarter", "subscription_management_basic_quarter", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10945, 77),
    )
)

public val Res.string.subscription_management_basic_year: StringResource by
      lazy { init_subscription_management_basic_year() }

internal fun init_subscription_management_basic_year(): StringResource = StringResource(
      "string:subscription_management_basic_year", "subscription_management_basic_year", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11023, 74),
    )
)

public val Res.string.subscription_management_cancel_auto_renew_title: StringResource by
      lazy { init_subscription_management_cancel_auto_renew_title() }

internal fun init_subscription_management_cancel_auto_renew_title(): StringResource = StringResource(
      "string:subscription_management_cancel_auto_renew_title", "subscription_management_cancel_auto_renew_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11098, 79),
    )
)

public val Res.string.subscription_management_cancel_failed_retry: StringResource by
      lazy { init_subscription_management_cancel_failed_retry() }

internal fun init_subscription_management_cancel_failed_retry(): StringResource = StringResource(
      "string:subscription_management_cancel_failed_retry", "subscription_management_cancel_failed_retry", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11178, 83),
    )
)

public val Res.string.subscription_management_cancel_success: StringResource by
      lazy { init_subscription_management_cancel_success() }

internal fun init_subscription_management_cancel_success(): StringResource = StringResource(
      "string:subscription_management_cancel_success", "subscription_management_cancel_success", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11262, 62),
    )
)

/**
 * At 143 bytes this entry is about twice the size of its neighbours. It ends at 11467, and
 * subscription_management_confirm_cancel follows at 11469.
 */
public val Res.string.subscription_management_cancel_tips: StringResource by
      lazy { init_subscription_management_cancel_tips() }

internal fun init_subscription_management_cancel_tips(): StringResource = StringResource(
      "string:subscription_management_cancel_tips", "subscription_management_cancel_tips", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11325, 143),
    )
)

public val Res.string.subscription_management_confirm_cancel: StringResource by
      lazy { init_subscription_management_confirm_cancel() }

internal fun init_subscription_management_confirm_cancel(): StringResource = StringResource(
      "string:subscription_management_confirm_cancel", "subscription_management_confirm_cancel", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11469, 62),
    )
)

public val Res.string.subscription_management_continue_subscribe: StringResource by
      lazy { init_subscription_management_continue_subscribe() }

internal fun init_subscription_management_continue_subscribe(): StringResource = StringResource(
      "string:subscription_management_continue_subscribe", "subscription_management_continue_subscribe", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11532, 66),
    )
)

public val Res.string.sign_in_title_default: StringResource by
      lazy { init_sign_in_title_default() }

/**
 * This entry is declared last here but is stored at 6604, between the more_ keys and the
 * subscribe_ keys, in line with its alphabetical position. Moving this property does not change
 * where it is read from.
 */
internal fun init_sign_in_title_default(): StringResource = StringResource(
      "string:sign_in_title_default", "sign_in_title_default", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6604, 57),
    )
)
