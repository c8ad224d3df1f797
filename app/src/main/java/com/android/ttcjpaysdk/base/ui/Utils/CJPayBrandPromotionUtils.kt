/*
 * Returns the configured cashier title, or the caller's default when the configured title is
 * empty.
 */
package com.android.ttcjpaysdk.base.ui.Utils

import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager

class CJPayBrandPromotionUtils {
    companion object {
        fun getCashierTitleOrDefault(defaultStr: String?): String? {
            val cashierTitle = CJPaySettingsManager.getInstance().brandPromotion.cashier_title
            return cashierTitle.takeIf { it.isNotEmpty() } ?: defaultStr
        }
    }
}
