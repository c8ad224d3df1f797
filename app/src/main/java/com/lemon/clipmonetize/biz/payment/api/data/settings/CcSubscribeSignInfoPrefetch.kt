package com.lemon.clipmonetize.biz.payment.api.data.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 订阅签约信息预拉取 + 免费用户同档位切换的本地快捷预检配置
 *
 * - [enable]          订阅签约信息预拉取开关，默认 false
 * - [freeShortcut]    免费用户同档位切换的本地快捷预检开关，默认 false
 */
@Serializable
data class CcSubscribeSignInfoPrefetch(
    val enable: Boolean = false,
    @SerialName("free_shortcut") val freeShortcut: Boolean = false,
)
