package com.lemon.clipmonetize.biz.payment.api.data.settings

import kotlinx.serialization.Serializable

/**
 * 支付面板关闭后等待 GP `onPurchasesUpdated` 回调的超时延长开关。
 *  - enable=true：实验组，使用延长后的超时
 *  - enable=false：对照组，沿用原超时
 */
@Serializable
data class GpCallbackTimeoutConfig(
    val enable: Boolean = false
)
