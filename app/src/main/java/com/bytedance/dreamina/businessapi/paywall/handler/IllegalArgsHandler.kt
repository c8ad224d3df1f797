/*
 * A PaywallHandler that ignores both of its arguments and only shows the paywall-empty error
 * toast, with a fixed description and priority 3.
 */
package com.bytedance.dreamina.businessapi.paywall.handler

import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.util.showToast

class IllegalArgsHandler : PaywallHandler {
    override val description: String
        get() = "paywall empty!"

    override fun handle(info: PaywallInfo, payConfig: ResourcePayConfig) {
        showToast(R.string.paywall_empty_error)
    }

    override val priority: Int
        get() = 3

}
