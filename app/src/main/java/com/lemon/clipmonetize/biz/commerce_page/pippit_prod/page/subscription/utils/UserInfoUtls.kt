/*
 * Derives subscription facts for a VIP user from a list of sign records. Every helper goes through
 * findMatchedSignInfo, so all answers describe the same record: the first cancelable one, or else
 * the last one. The cycle unit and count helpers feed the year and quarter checks. getSkuLevel
 * combines cancelability with those checks to pick a level, or NONE for non-VIP users. No state is
 * kept, so each call rescans the list.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.platform.KMPLog

/**
 * 仅对 vip 用户：优先返回可取消的订单，否则返回最后一个订单。
 */
fun UserLiteInfo.findMatchedSignInfo(signInfos: List<SignInfo>?): SignInfo? {
    // A null or false flag returns null before the list is read, so every derived value falls back
    // to its default.
    if (this.vip?.flag != true) return null
    if (signInfos.isNullOrEmpty()) return null
    // Example: [A(canCancel=false), B(true), C(true)] yields B; if no record can cancel, the last
    // record is used.
    return signInfos.firstOrNull { it.canCancel } ?: signInfos.last()
}

/**
 * 解析当前命中订单的会员等级（支持多个订单共存场景）。
 */
fun UserLiteInfo.getSubscriptionLevel(signInfos: List<SignInfo>?): String =
    findMatchedSignInfo(signInfos)?.level?.takeIf { it.isNotEmpty() }
        ?: vip?.level
        ?: "standard"

/**
 * 季度会员判定：优先使用命中订单的周期信息。
 */
fun UserLiteInfo.isQuarterVip(signInfos: List<SignInfo>?): Boolean {
    val cycleUnit = getCycleUnit(signInfos)
    val cycle = getCycle(signInfos)
    // The unit is lowercased before comparing, so unit "Month" with cycle 3 counts as quarterly.
    val isMonthly = cycleUnit.lowercase() == "month" && cycle == 3
    return cycleUnit.lowercase() == "quarter" || isMonthly
}

/**
 * 当前解析后的周期。
 */
fun UserLiteInfo.getCycle(signInfos: List<SignInfo>?): Int =
    findMatchedSignInfo(signInfos)?.cycle ?: 0

/**
 * 当前解析后的下次续费时间。
 */
fun UserLiteInfo.getNextRenewTime(signInfos: List<SignInfo>?): Long =
    findMatchedSignInfo(signInfos)?.nextRenewTime ?: 0L

/**
 * 判断是否是可取消订阅
 */
fun UserLiteInfo.canCancelSubscription(signInfos: List<SignInfo>?): Boolean {
    if (this.vip?.flag != true) return false
    return findMatchedSignInfo(signInfos)?.canCancel == true
}

/**
 * 判断是否是年度订阅会员
 */
fun UserLiteInfo.isYearSubscribeVip(signInfos: List<SignInfo>?): Boolean {
    val matchedSignInfo = findMatchedSignInfo(signInfos)
    val cycleUnit = matchedSignInfo?.cycleUnit.orEmpty()
    val cycle = matchedSignInfo?.cycle ?: 0
    // Logs at warning level on every call, including calls from getSkuLevel.
    KMPLog.warning(
        "UserInfoUtils",
        "isYearSubscribeVip signCount=${signInfos?.size ?: 0}, matchedLevel=${matchedSignInfo?.level}, cycleUnit=$cycleUnit, cycle=$cycle"
    )
    // Example: unit "month" with cycle 12 gives true; "month" with cycle 6 gives false.
    return cycleUnit.lowercase() == "year" || (cycleUnit.lowercase() == "month" && cycle == 12)
}

/**
 * 获取周期单位
 */
fun UserLiteInfo.getCycleUnit(signInfos: List<SignInfo>?): String {
    return findMatchedSignInfo(signInfos)?.cycleUnit.orEmpty()
}

/**
 * 计算当前商品级别
 */
fun UserLiteInfo.getSkuLevel(signInfos: List<SignInfo>?): SkuLevel {
    if (vip?.flag != true) {
        return SkuLevel.NONE
    }
    // A cancelable matched record selects the AUTO_ group; otherwise the ONE_ group is used.
    return if (canCancelSubscription(signInfos)) {
        when {
            isYearSubscribeVip(signInfos) -> SkuLevel.AUTO_YEAR
            isQuarterVip(signInfos) -> SkuLevel.AUTO_QUARTER
            else -> SkuLevel.AUTO_MONTH
        }
    } else {
        // Anything neither yearly nor quarterly, including an empty unit, falls to the monthly
        // level.
        when {
            isYearSubscribeVip(signInfos) -> SkuLevel.ONE_YEAR
            isQuarterVip(signInfos) -> SkuLevel.ONE_QUARTER
            else -> SkuLevel.ONE_MONTH
        }
    }
}
