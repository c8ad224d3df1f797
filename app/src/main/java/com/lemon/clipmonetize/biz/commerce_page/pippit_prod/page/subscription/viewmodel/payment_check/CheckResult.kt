/*
 * Result of one payment check: pass, fail with a reason, or a suspending user action.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check

sealed class CheckResult {
    object Passed : CheckResult()

    data class Failed(val reason: String) : CheckResult()

    data class ActionRequired(val action: suspend () -> Boolean) : CheckResult()
}
