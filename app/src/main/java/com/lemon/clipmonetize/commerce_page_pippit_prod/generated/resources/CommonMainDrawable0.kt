/*
 * Supplies DrawableResource descriptors for the common main resource set as lazy properties of one
 * object, so each descriptor is built on first read and then reused. The numbered properties
 * drawable1 to drawable31 go through one private loader that turns a key into a resource id and an
 * XML path, while the named properties each call their own create function. Reading a property
 * yields only an id plus a file location; no image bytes are read here. The file-level opt-in is
 * required because ResourceItem and the DrawableResource constructor are marked
 * InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Holds the drawable resources of the common main source set; each one is
 * created on first access.
 */
internal object CommonMainDrawable0 {
  /**
   * The lazy delegate runs loadDrawable1 once, on the first read, and hands every later read the
   * same instance; Kotlin's default lazy mode synchronizes that first call, so concurrent first
   * reads from several threads still yield one object.
   */
  val drawable1: DrawableResource by lazy { loadDrawable1() }

  val drawable2: DrawableResource by lazy { loadDrawable2() }

  private val drawable3: DrawableResource by lazy { loadDrawable3() }

  val drawable4: DrawableResource by lazy { loadDrawable4() }

  val drawable5: DrawableResource by lazy { loadDrawable5() }

  val drawable6: DrawableResource by lazy { loadDrawable6() }

  private val drawable7: DrawableResource by lazy { loadDrawable7() }

  val drawable8: DrawableResource by lazy { loadDrawable8() }

  val drawable9: DrawableResource by lazy { loadDrawable9() }

  val drawable10: DrawableResource by lazy { loadDrawable10() }

  val drawable11: DrawableResource by lazy { loadDrawable11() }

  val drawable12: DrawableResource by lazy { loadDrawable12() }

  val drawable13: DrawableResource by lazy { loadDrawable13() }

  val drawable14: DrawableResource by lazy { loadDrawable14() }

  val drawable15: DrawableResource by lazy { loadDrawable15() }

  val drawable16: DrawableResource by lazy { loadDrawable16() }

  val drawable17: DrawableResource by lazy { loadDrawable17() }

  val drawable18: DrawableResource by lazy { loadDrawable18() }

  val drawable19: DrawableResource by lazy { loadDrawable19() }

  val drawable20: DrawableResource by lazy { loadDrawable20() }

  val drawable21: DrawableResource by lazy { loadDrawable21() }

  val drawable22: DrawableResource by lazy { loadDrawable22() }

  val drawable23: DrawableResource by lazy { loadDrawable23() }

  val drawable24: DrawableResource by lazy { loadDrawable24() }

  private val drawable25: DrawableResource by lazy { loadDrawable25() }

  val drawable26: DrawableResource by lazy { loadDrawable26() }

  val drawable27: DrawableResource by lazy { loadDrawable27() }

  val drawable28: DrawableResource by lazy { loadDrawable28() }

  val drawable29: DrawableResource by lazy { loadDrawable29() }

  val drawable30: DrawableResource by lazy { loadDrawable30() }

  /**
   * The property name and the key its loader passes must stay in step, since the key alone picks
   * the XML file: drawable31 resolves to drawable/drawable31.xml.
   */
  val drawable31: DrawableResource by lazy { loadDrawable31() }

  // Under the keys' own names, as the Res.drawable accessors in Drawable0 read them.
  val ic_text_pippit: DrawableResource by lazy { createIcTextPippit() }

  /**
   * Unlike the numbered properties, the named ones take their id and path from their own create
   * function rather than from loadDrawable.
   */
  val ic_union: DrawableResource by lazy { createIcUnion() }

  val arrow_icon: DrawableResource by lazy { createArrowIcon() }

  val bg_dialog_credits_collection: DrawableResource by lazy { createBgDialogCreditsCollection() }

  val bg_subscription_mask_header: DrawableResource by lazy { createBgSubscriptionMaskHeader() }

  val bg_subscription_max: DrawableResource by lazy { createBgSubscriptionMax() }

  val bg_subscription_pro: DrawableResource by lazy { createBgSubscriptionPro() }

  val bg_subscription_standard: DrawableResource by lazy { createBgSubscriptionStandard() }

  val bg_subscrption_header: DrawableResource by lazy { createBgSubscrptionHeader() }

  val chevron_right_12: DrawableResource by lazy { createChevronRight12() }

  val ic_check: DrawableResource by lazy { createIcCheck() }

  val ic_check_sign_in: DrawableResource by lazy { createIcCheckSignIn() }

  val ic_checkbox_checked: DrawableResource by lazy { createIcCheckboxChecked() }

  val ic_checkbox_uncheck: DrawableResource by lazy { createIcCheckboxUncheck() }

  val ic_close: DrawableResource by lazy { createIcClose() }

  val ic_close_sign_in: DrawableResource by lazy { createIcCloseSignIn() }

  val ic_close_vector: DrawableResource by lazy { createIcCloseVector() }

  val ic_credit_star_sign_in: DrawableResource by lazy { createIcCreditStarSignIn() }

  val ic_credit_white: DrawableResource by lazy { createIcCreditWhite() }

  val ic_credits_center: DrawableResource by lazy { createIcCreditsCenter() }

  val ic_credits_rule: DrawableResource by lazy { createIcCreditsRule() }

  val ic_empty_payment_record: DrawableResource by lazy { createIcEmptyPaymentRecord() }

  val ic_helper_center: DrawableResource by lazy { createIcHelperCenter() }

  val ic_nav_arrow_left: DrawableResource by lazy { createIcNavArrowLeft() }

  val ic_net_error: DrawableResource by lazy { createIcNetError() }

  val ic_standard_vip: DrawableResource by lazy { createIcStandardVip() }

  val ic_subscription_credit_entry: DrawableResource by lazy { createIcSubscriptionCreditEntry() }

  /**
   * As with every property here, its create function is not called until this property is read, so
   * an exception while building it surfaces at first use, not when the object initializes, and a
   * failed lazy initializer is tried again on the next read.
   */
  val ic_subscription_page_close: DrawableResource by lazy { createIcSubscriptionPageClose() }

  // The loaders behind drawable1..drawable31: each resource is keyed by its own property name.
  private fun loadDrawable(key: String): DrawableResource = DrawableResource("drawable:$key", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/drawable/$key.xml", -1, -1)
  ))

  /**
   * Traced through loadDrawable, key drawable1 gives the id drawable:drawable1 and one
   * ResourceItem with an empty qualifier set pointing at
   * .../generated.resources/drawable/drawable1.xml; with no qualifiers that single item is the
   * only variant, so every locale, density and theme gets the same file. The two -1 arguments are
   * offset and size, which the Compose resource reader treats as reading the whole file rather
   * than a slice of it.
   */
  private fun loadDrawable1(): DrawableResource = loadDrawable("drawable1")

  private fun loadDrawable2(): DrawableResource = loadDrawable("drawable2")

  private fun loadDrawable3(): DrawableResource = loadDrawable("drawable3")

  private fun loadDrawable4(): DrawableResource = loadDrawable("drawable4")

  private fun loadDrawable5(): DrawableResource = loadDrawable("drawable5")

  private fun loadDrawable6(): DrawableResource = loadDrawable("drawable6")

  private fun loadDrawable7(): DrawableResource = loadDrawable("drawable7")

  private fun loadDrawable8(): DrawableResource = loadDrawable("drawable8")

  private fun loadDrawable9(): DrawableResource = loadDrawable("drawable9")

  private fun loadDrawable10(): DrawableResource = loadDrawable("drawable10")

  private fun loadDrawable11(): DrawableResource = loadDrawable("drawable11")

  private fun loadDrawable12(): DrawableResource = loadDrawable("drawable12")

  private fun loadDrawable13(): DrawableResource = loadDrawable("drawable13")

  private fun loadDrawable14(): DrawableResource = loadDrawable("drawable14")

  private fun loadDrawable15(): DrawableResource = loadDrawable("drawable15")

  /**
   * Each loader builds a new DrawableResource, so calling one directly instead of through its
   * property skips the lazy cache and returns a fresh object each time.
   */
  private fun loadDrawable16(): DrawableResource = loadDrawable("drawable16")

  private fun loadDrawable17(): DrawableResource = loadDrawable("drawable17")

  private fun loadDrawable18(): DrawableResource = loadDrawable("drawable18")

  private fun loadDrawable19(): DrawableResource = loadDrawable("drawable19")

  private fun loadDrawable20(): DrawableResource = loadDrawable("drawable20")

  private fun loadDrawable21(): DrawableResource = loadDrawable("drawable21")

  private fun loadDrawable22(): DrawableResource = loadDrawable("drawable22")

  private fun loadDrawable23(): DrawableResource = loadDrawable("drawable23")

  private fun loadDrawable24(): DrawableResource = loadDrawable("drawable24")

  private fun loadDrawable25(): DrawableResource = loadDrawable("drawable25")

  private fun loadDrawable26(): DrawableResource = loadDrawable("drawable26")

  private fun loadDrawable27(): DrawableResource = loadDrawable("drawable27")

  private fun loadDrawable28(): DrawableResource = loadDrawable("drawable28")

  private fun loadDrawable29(): DrawableResource = loadDrawable("drawable29")

  private fun loadDrawable30(): DrawableResource = loadDrawable("drawable30")

  /**
   * A further numbered drawable needs both a property and a loader like this one, with the string
   * equal to the property name and a matching XML file under the drawable folder; loadDrawable
   * does not check that the file exists, so a wrong key goes unnoticed here and only shows up when
   * the file is read.
   */
  private fun loadDrawable31(): DrawableResource = loadDrawable("drawable31")
}
