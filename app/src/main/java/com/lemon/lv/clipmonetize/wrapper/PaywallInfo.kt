package com.lemon.lv.clipmonetize.wrapper

import com.lemon.lv.clipmonetize.data.CheckResult

/**
 * 外部依赖 PaywallInfo 信息
 */
data class PaywallInfo(
    val paywallLink: String, // 付费跳转链接
    val paywallDataJson: String, // 付费数据json
    val missingMaxRole: String, // 缺失的最大权益等级
    val paywallType: String, // 付费类型
    val creditInfo: CreditInfo, // 积分相关信息
    val extraData: Map<String, Any>,
    val checkResult: List<CheckResult>,
    val paywallExtra: String,
    val minVipLevel: String
) {
}
