/*
 * Bundles a credit cost with its details; PaywallInfo embeds it as creditInfo.
 */
package com.lemon.lv.clipmonetize.wrapper

import com.lemon.lv.clipmonetize.data.CreditsDetail

data class CreditInfo(
    val cost: Long, // 积分价格
    val detail: CreditsDetail // 积分相关详细信息
) {
}
