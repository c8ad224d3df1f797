/*
 * Formats the CreditsTotal resource with the amount (for example 30) and shows it as a toast,
 * suspending while the string resource loads.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreditsTotal
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.lv.clipmonetize.platform.showToast
import org.jetbrains.compose.resources.getString

suspend fun toastAndNotifyCreditsReceived(amount: Int) {
    val currentString = getString(Res.string.CreditsTotal, amount)
    showToast(currentString)
}
