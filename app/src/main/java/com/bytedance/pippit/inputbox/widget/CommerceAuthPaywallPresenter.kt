/*
 * Declares one check that decides whether to show a paywall for a commerce authorization, given
 * context, input box config and optional paywall info.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo

interface CommerceAuthPaywallPresenter {
    fun shouldShowPaywall(
        context: Context,
        config: InputBoxConfig,
        commerceAuthInfo: CommerceAuthInfo,
        paywallInfo: PaywallInfo?,
    ): Boolean
}
