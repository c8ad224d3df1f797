/*
 * Looks up a string resource and shows it as a toast; it is a suspend function, so it must be
 * called from a coroutine.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.canva_collection_after_log_in_toast
import com.lemon.lv.clipmonetize.platform.showToast
import org.jetbrains.compose.resources.getString

/**
 * Show toast for SKU change
 */
internal suspend fun SubscriptionViewModel.skuChangeToast() {
  // The Compose resources getString suspends while it loads the text for the current locale.
  val message = getString(Res.string.canva_collection_after_log_in_toast)
  showToast(message)
}
