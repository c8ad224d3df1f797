/*
 * This is the contract for a paywall handler: an integer priority, a description, and a handle
 * action on paywall info and pay config.
 */
package com.bytedance.dreamina.businessapi.paywall.handler

import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

interface PaywallHandler {
    val priority: Int
    val description: String
    fun handle(info: PaywallInfo, config: ResourcePayConfig)

}
