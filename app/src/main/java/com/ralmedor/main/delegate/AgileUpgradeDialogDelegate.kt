/*
 * Singleton cold-popup delegate keyed "agile_upgrade", which the upgrade checker tells to show,
 * skip or close.
 */
package com.ralmedor.main.delegate

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.BaseColdPopDelegate

/**
 * 灵活升级弹窗
 */
object AgileUpgradeDialogDelegate : BaseColdPopDelegate("agile_upgrade") {
    val instance: AgileUpgradeDialogDelegate get() = this
}
