/*
 * Holds one authentication check's outcome: a pass flag, paywall details, remaining quota,
 * per-benefit results and a status code.
 */
package com.lemon.lv.clipmonetize.data

data class AuthenticationResult(
    // 本次鉴权是否通过
    val success: Boolean,

    // 审核失败的情况下的付费鉴权信息
    val paywall: PayWall,

    // 审核失败的情况下的推荐付费用户类型
    val missingMaxRole: String = "",

    // 获取用户可用vip类型quota剩余次数的余额
    val amount: Long,

    val logId: String,

    // 全部权益项检查结果
    val checkResults:List<CheckResult>,

    val status:Int,

)
