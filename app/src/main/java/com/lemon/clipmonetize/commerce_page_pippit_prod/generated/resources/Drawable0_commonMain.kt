/*
 * Describes the drawables of a shared Compose resources module as DrawableResource values and
 * exposes them under Res.drawable. Each create function builds one resource from a string key and
 * a set of ResourceItem entries, each holding qualifiers and a packaged path. Raster images here
 * have a single XXHDPI variant, and XML drawables have an empty qualifier set. The Res.drawable
 * getters further down do not call these functions: each one reads the like-named member of
 * CommonMainDrawable0. The file-level opt-in to InternalResourceApi is what lets these calls to
 * library constructors compile.
 */
@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Builds the resource from a key made of "drawable:" plus the file's base name, with one XXHDPI
 * PNG variant. A second density needs another ResourceItem in the set, with its own qualifier and
 * a drawable-<density> path.
 */
fun createIcTextPippit(): DrawableResource = DrawableResource(
      "drawable:ic_text_pippit",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/ic_text_pippit.png", -1, -1),
    )
)

/**
 * The same layout as above. The set holds a single item, so on a device of any density there is no
 * other variant for the library to choose. The path must match where the packaged PNG actually
 * lives under composeResources.
 */
fun createIcUnion(): DrawableResource = DrawableResource(
      "drawable:ic_union",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/ic_union.png", -1, -1),
    )
)

/**
 * A raster icon with the same single XXHDPI entry. The key string identifies the resource, so it
 * must stay unique among drawables, and each key here matches its file name.
 */
fun createRedPacketIcon16(): DrawableResource = DrawableResource(
      "drawable:red_packet_icon_16",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/red_packet_icon_16.png", -1, -1),
    )
)

/**
 * A separate key and file from red_packet_icon_16, although the two are built the same way. Every
 * entry passes the same two trailing -1 arguments, and a new entry should keep them unless it is
 * rebuilt from another source.
 */
fun createRedPacketIconSimple16(): DrawableResource = DrawableResource(
      "drawable:red_packet_icon_simple_16",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/red_packet_icon_simple_16.png", -1, -1),
    )
)

/**
 * This key's prefix is "redpacket" with no underscore, unlike the red_packet_icon keys above.
 * Renaming it means changing the key, the path and the function name together.
 */
fun createRedpacketSuccessDialogClose(): DrawableResource = DrawableResource(
      "drawable:redpacket_success_dialog_close",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/redpacket_success_dialog_close.png", -1, -1),
    )
)

/**
 * An XML drawable rather than a bitmap. An empty qualifier set makes this item the unqualified
 * default, and the path points into the plain drawable directory, not a drawable-<density> one.
 */
fun createArrowIcon(): DrawableResource = DrawableResource(
      "drawable:arrow_icon",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/arrow_icon.xml", -1, -1),
    )
)

/**
 * A WebP background. The format only changes the file extension in the path; the qualifier and the
 * arguments are the same as for the PNG entries.
 */
fun createBgDialogCreditsCollection(): DrawableResource = DrawableResource(
      "drawable:bg_dialog_credits_collection",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/bg_dialog_credits_collection.webp", -1, -1),
    )
)

/**
 * A header mask bitmap at XXHDPI. Its name carries "subscription" spelled in full, unlike
 * bg_subscrption_header further down.
 */
fun createBgSubscriptionMaskHeader(): DrawableResource = DrawableResource(
      "drawable:bg_subscription_mask_header",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/bg_subscription_mask_header.png", -1, -1),
    )
)

/**
 * One of three subscription backgrounds, with pro and standard next. All three are single-variant
 * XXHDPI WebP files that differ only in key and path.
 */
fun createBgSubscriptionMax(): DrawableResource = DrawableResource(
      "drawable:bg_subscription_max",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/bg_subscription_max.webp", -1, -1),
    )
)

fun createBgSubscriptionPro(): DrawableResource = DrawableResource(
      "drawable:bg_subscription_pro",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/bg_subscription_pro.webp", -1, -1),
    )
)

fun createBgSubscriptionStandard(): DrawableResource = DrawableResource(
      "drawable:bg_subscription_standard",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/bg_subscription_standard.webp", -1, -1),
    )
)

/**
 * The key and the path both use the spelling "subscrption", and they have to agree with the
 * packaged file and with the getter below. Correcting it in one place alone would break the
 * lookup.
 */
fun createBgSubscrptionHeader(): DrawableResource = DrawableResource(
      "drawable:bg_subscrption_header",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/bg_subscrption_header.webp", -1, -1),
    )
)

/**
 * A PNG chevron; the numeric suffix belongs to the key and file name as given.
 */
fun createChevronRight12(): DrawableResource = DrawableResource(
      "drawable:chevron_right_12",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/chevron_right_12.png", -1, -1),
    )
)

/**
 * The first of a run of XML drawables (ic_check, ic_check_sign_in and the two checkbox states).
 * Each has only an unqualified item.
 */
fun createIcCheck(): DrawableResource = DrawableResource(
      "drawable:ic_check",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_check.xml", -1, -1),
    )
)

fun createIcCheckSignIn(): DrawableResource = DrawableResource(
      "drawable:ic_check_sign_in",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_check_sign_in.xml", -1, -1),
    )
)

fun createIcCheckboxChecked(): DrawableResource = DrawableResource(
      "drawable:ic_checkbox_checked",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_checkbox_checked.xml", -1, -1),
    )
)

fun createIcCheckboxUncheck(): DrawableResource = DrawableResource(
      "drawable:ic_checkbox_uncheck",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_checkbox_uncheck.xml", -1, -1),
    )
)

/**
 * A raster close icon. ic_close_sign_in and ic_close_vector, which follow, are separate resources
 * backed by XML files.
 */
fun createIcClose(): DrawableResource = DrawableResource(
      "drawable:ic_close",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/ic_close.png", -1, -1),
    )
)

fun createIcCloseSignIn(): DrawableResource = DrawableResource(
      "drawable:ic_close_sign_in",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_close_sign_in.xml", -1, -1),
    )
)

fun createIcCloseVector(): DrawableResource = DrawableResource(
      "drawable:ic_close_vector",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_close_vector.xml", -1, -1),
    )
)

fun createIcCreditStarSignIn(): DrawableResource = DrawableResource(
      "drawable:ic_credit_star_sign_in",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_credit_star_sign_in.xml", -1, -1),
    )
)

fun createIcCreditWhite(): DrawableResource = DrawableResource(
      "drawable:ic_credit_white",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_credit_white.xml", -1, -1),
    )
)

fun createIcCreditsCenter(): DrawableResource = DrawableResource(
      "drawable:ic_credits_center",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_credits_center.xml", -1, -1),
    )
)

/**
 * One of the few ic_ entries backed by an XXHDPI PNG rather than XML. Replacing it with a vector
 * means switching the qualifier to an empty set and the path to drawable/…xml.
 */
fun createIcCreditsRule(): DrawableResource = DrawableResource(
      "drawable:ic_credits_rule",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/ic_credits_rule.png", -1, -1),
    )
)

fun createIcEmptyPaymentRecord(): DrawableResource = DrawableResource(
      "drawable:ic_empty_payment_record",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_empty_payment_record.xml", -1, -1),
    )
)

fun createIcHelperCenter(): DrawableResource = DrawableResource(
      "drawable:ic_helper_center",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_helper_center.xml", -1, -1),
    )
)

fun createIcNavArrowLeft(): DrawableResource = DrawableResource(
      "drawable:ic_nav_arrow_left",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_nav_arrow_left.xml", -1, -1),
    )
)

/**
 * A PNG error image with a single XXHDPI variant, built the same way as ic_close and
 * ic_credits_rule.
 */
fun createIcNetError(): DrawableResource = DrawableResource(
      "drawable:ic_net_error",
    setOf(
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable-xxhdpi/ic_net_error.png", -1, -1),
    )
)

fun createIcStandardVip(): DrawableResource = DrawableResource(
      "drawable:ic_standard_vip",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_standard_vip.xml", -1, -1),
    )
)

fun createIcSubscriptionCreditEntry(): DrawableResource = DrawableResource(
      "drawable:ic_subscription_credit_entry",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_subscription_credit_entry.xml", -1, -1),
    )
)

/**
 * The last factory function; all of them return a new DrawableResource on each call.
 */
fun createIcSubscriptionPageClose(): DrawableResource = DrawableResource(
      "drawable:ic_subscription_page_close",
    setOf(
        ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_subscription_page_close.xml", -1, -1),
    )
)

/**
 * From here on, Res.drawable gets one read-only extension property per resource. Each getter
 * returns the matching member of CommonMainDrawable0 instead of calling a create function.
 */
val Res.drawable.ic_text_pippit: DrawableResource
    get() = CommonMainDrawable0.ic_text_pippit

val Res.drawable.ic_union: DrawableResource
    get() = CommonMainDrawable0.ic_union

/**
 * The getters do not follow the order of the factories: ic_text_pippit and ic_union come first,
 * then the rest run alphabetically.
 */
val Res.drawable.arrow_icon: DrawableResource
    get() = CommonMainDrawable0.arrow_icon

val Res.drawable.bg_dialog_credits_collection: DrawableResource
    get() = CommonMainDrawable0.bg_dialog_credits_collection

val Res.drawable.bg_subscription_mask_header: DrawableResource
    get() = CommonMainDrawable0.bg_subscription_mask_header

val Res.drawable.bg_subscription_max: DrawableResource
    get() = CommonMainDrawable0.bg_subscription_max

val Res.drawable.bg_subscription_pro: DrawableResource
    get() = CommonMainDrawable0.bg_subscription_pro

val Res.drawable.bg_subscription_standard: DrawableResource
    get() = CommonMainDrawable0.bg_subscription_standard

/**
 * The property name keeps the "subscrption" spelling, so callers must use that spelling too.
 */
val Res.drawable.bg_subscrption_header: DrawableResource
    get() = CommonMainDrawable0.bg_subscrption_header

val Res.drawable.chevron_right_12: DrawableResource
    get() = CommonMainDrawable0.chevron_right_12

val Res.drawable.ic_check: DrawableResource
    get() = CommonMainDrawable0.ic_check

val Res.drawable.ic_check_sign_in: DrawableResource
    get() = CommonMainDrawable0.ic_check_sign_in

val Res.drawable.ic_checkbox_checked: DrawableResource
    get() = CommonMainDrawable0.ic_checkbox_checked

val Res.drawable.ic_checkbox_uncheck: DrawableResource
    get() = CommonMainDrawable0.ic_checkbox_uncheck

val Res.drawable.ic_close: DrawableResource
    get() = CommonMainDrawable0.ic_close

val Res.drawable.ic_close_sign_in: DrawableResource
    get() = CommonMainDrawable0.ic_close_sign_in

val Res.drawable.ic_close_vector: DrawableResource
    get() = CommonMainDrawable0.ic_close_vector

val Res.drawable.ic_credit_star_sign_in: DrawableResource
    get() = CommonMainDrawable0.ic_credit_star_sign_in

val Res.drawable.ic_credit_white: DrawableResource
    get() = CommonMainDrawable0.ic_credit_white

val Res.drawable.ic_credits_center: DrawableResource
    get() = CommonMainDrawable0.ic_credits_center

val Res.drawable.ic_credits_rule: DrawableResource
    get() = CommonMainDrawable0.ic_credits_rule

val Res.drawable.ic_empty_payment_record: DrawableResource
    get() = CommonMainDrawable0.ic_empty_payment_record

val Res.drawable.ic_helper_center: DrawableResource
    get() = CommonMainDrawable0.ic_helper_center

val Res.drawable.ic_nav_arrow_left: DrawableResource
    get() = CommonMainDrawable0.ic_nav_arrow_left

val Res.drawable.ic_net_error: DrawableResource
    get() = CommonMainDrawable0.ic_net_error

val Res.drawable.ic_standard_vip: DrawableResource
    get() = CommonMainDrawable0.ic_standard_vip

val Res.drawable.ic_subscription_credit_entry: DrawableResource
    get() = CommonMainDrawable0.ic_subscription_credit_entry

/**
 * A new drawable needs a factory function, a member in CommonMainDrawable0 and a getter like this
 * one, all using the same name.
 */
val Res.drawable.ic_subscription_page_close: DrawableResource
    get() = CommonMainDrawable0.ic_subscription_page_close
