@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The drawable keys the pippit_prod pages name beyond those in Drawable0; arrowIcon reuses the
 * arrow_icon builder there.
 */
internal object CommonMainDrawable1 {
  val arrowIcon: DrawableResource by lazy { createArrowIcon() }
  val checkboxCheckedIcon: DrawableResource by lazy {
    DrawableResource("drawable:checkboxCheckedIcon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/checkboxCheckedIcon.xml", -1, -1)))
  }
  val closeIcon: DrawableResource by lazy {
    DrawableResource("drawable:closeIcon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/closeIcon.xml", -1, -1)))
  }
  val close_icon: DrawableResource by lazy {
    DrawableResource("drawable:close_icon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/close_icon.xml", -1, -1)))
  }
  val completeIcon: DrawableResource by lazy {
    DrawableResource("drawable:completeIcon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/completeIcon.xml", -1, -1)))
  }
  val credits_collection_dialog_background: DrawableResource by lazy {
    DrawableResource("drawable:credits_collection_dialog_background", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/credits_collection_dialog_background.xml", -1, -1)))
  }
  val emptyPaymentRecordIcon: DrawableResource by lazy {
    DrawableResource("drawable:emptyPaymentRecordIcon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/emptyPaymentRecordIcon.xml", -1, -1)))
  }
  val helperCenterIcon: DrawableResource by lazy {
    DrawableResource("drawable:helperCenterIcon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/helperCenterIcon.xml", -1, -1)))
  }
  val ic_agreement_checked: DrawableResource by lazy {
    DrawableResource("drawable:ic_agreement_checked", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_agreement_checked.xml", -1, -1)))
  }
  val ic_agreement_unchecked: DrawableResource by lazy {
    DrawableResource("drawable:ic_agreement_unchecked", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_agreement_unchecked.xml", -1, -1)))
  }
  val ic_video_draft_invoice_download: DrawableResource by lazy {
    DrawableResource("drawable:ic_video_draft_invoice_download", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/ic_video_draft_invoice_download.xml", -1, -1)))
  }
  val membership_icon: DrawableResource by lazy {
    DrawableResource("drawable:membership_icon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/membership_icon.xml", -1, -1)))
  }
  val net_error_icon: DrawableResource by lazy {
    DrawableResource("drawable:net_error_icon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/net_error_icon.xml", -1, -1)))
  }
  val subscription_list_empty_icon: DrawableResource by lazy {
    DrawableResource("drawable:subscription_list_empty_icon", setOf(ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/subscription_list_empty_icon.xml", -1, -1)))
  }
}

val Res.drawable.arrowIcon: DrawableResource get() = CommonMainDrawable1.arrowIcon

val Res.drawable.checkboxCheckedIcon: DrawableResource get() = CommonMainDrawable1.checkboxCheckedIcon

val Res.drawable.closeIcon: DrawableResource get() = CommonMainDrawable1.closeIcon

val Res.drawable.close_icon: DrawableResource get() = CommonMainDrawable1.close_icon

val Res.drawable.completeIcon: DrawableResource get() = CommonMainDrawable1.completeIcon

val Res.drawable.credits_collection_dialog_background: DrawableResource get() = CommonMainDrawable1.credits_collection_dialog_background

val Res.drawable.emptyPaymentRecordIcon: DrawableResource get() = CommonMainDrawable1.emptyPaymentRecordIcon

val Res.drawable.helperCenterIcon: DrawableResource get() = CommonMainDrawable1.helperCenterIcon

val Res.drawable.ic_agreement_checked: DrawableResource get() = CommonMainDrawable1.ic_agreement_checked

val Res.drawable.ic_agreement_unchecked: DrawableResource get() = CommonMainDrawable1.ic_agreement_unchecked

val Res.drawable.ic_video_draft_invoice_download: DrawableResource get() = CommonMainDrawable1.ic_video_draft_invoice_download

val Res.drawable.membership_icon: DrawableResource get() = CommonMainDrawable1.membership_icon

val Res.drawable.net_error_icon: DrawableResource get() = CommonMainDrawable1.net_error_icon

val Res.drawable.subscription_list_empty_icon: DrawableResource get() = CommonMainDrawable1.subscription_list_empty_icon
