/*
 * Extension helpers that read subscription and student-verification models: they map verification
 * states to and from strings, resolve the user's level with FREE as fallback, and look up renewal
 * plans and VIP end times by level. The getNextRenewalTime function relies on getAutoRenewPlan,
 * and the lookups return 0L when nothing matches.
 */
package com.lemon.lv.clipmonetize.data

/**
 * 是否启用VIP入口
 */
fun EntrancesConfigs.enableVipEntrance(): Boolean {
    return this.vipEntrance.enable
}

/**
 * 根据状态码，获取上报时的状态
 */
fun StudentVerifyStatus.getReportString(): String {
    // UNKNOWN reports as an empty string; the other states report as "0", "1" and "2".
    return when (this) {
        StudentVerifyStatus.UNKNOWN -> ""
        StudentVerifyStatus.UNVERIFIED -> "0"
        StudentVerifyStatus.VERIFIED -> "1"
        StudentVerifyStatus.EXPIRED -> "2"
    }
}

/**
 * 获取当前用户等级信息
 */
val UserDetailInfo.subscriptionLevel: SubscriptionLevel
    get() = SubscriptionLevel.from(this.curVipLevel) ?: SubscriptionLevel.FREE

/**
 * 是否为自动续费类型
 */
fun UserDetailInfo.isAutoSub(): Boolean {
    // True only when the subscribe type equals AUTO's value and the subscription has not been
    // cancelled.
    return subscribeType == SubscribeType.AUTO.value && !isCancelSubscribe
}

/**
 * 解析绑定状态结构体，获取绑定状态
 */
fun StudentVerifyStatusData.getVerifyStatus(): StudentVerifyStatus {
    // Matching is exact and case-sensitive, so any other string yields UNKNOWN.
    return when (status) {
        "Verified" -> StudentVerifyStatus.VERIFIED
        "Expired" -> StudentVerifyStatus.EXPIRED
        "Unverified" -> StudentVerifyStatus.UNVERIFIED
        else -> StudentVerifyStatus.UNKNOWN
    }
}

/**
 * 获取下次续费时间
 *
 * 参数：[level] 当前支持的等级类型
 * 返回：对应等级续费时间
 */
fun UserDetailInfo.getNextRenewalTime(level: SubscriptionLevel): Long {
    val autoRenewPlan = getAutoRenewPlan(level)
    // 0L when no active, cancellable plan exists for the level.
    return autoRenewPlan?.nextRenewalTime ?: 0L
}


/**
 * 自动续费计划
 *
 * 参数：[subscriptionLevel] 当前支持的等级类型
 * 返回：对应等级自动计划
 */
fun UserDetailInfo.getAutoRenewPlan(subscriptionLevel: SubscriptionLevel): AutoRenewPlan? {
    // Returns the first plan meeting all three conditions, or null if the list is null or nothing
    // matches.
    return autoRenewPlans?.find {
        it.level == subscriptionLevel.value
                && it.canCancel
                && it.status == SubscriptionStatus.ACTIVE.value
    }
}

/**
 * 获取订阅到期时间
 */
fun UserDetailInfo.getSubscriptionEndTime(level: SubscriptionLevel): Long {
    // 0L when vipLevels is null or has no entry for the level.
    return vipLevels?.find { it.level == level.value }?.endTime ?: 0L
}
