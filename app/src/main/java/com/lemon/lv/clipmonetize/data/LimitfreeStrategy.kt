/*
 * Models a serializable limit-free strategy as a priority plus a list of limits. Both queries use
 * only the first limit that isLimitFreeAvailable accepts, so list order decides which limit
 * governs.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.util.isLimitFreeAvailable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When no limit is available, isUnlimited and supportTourist both return false, because the safe
 * call yields null.
 */
@Serializable
data class LimitfreeStrategy(
    val priority: Int,
    @SerialName("limitfree_limits")
    val limitfreeLimits: List<LimitFreeLimit>
) {

    /**
     * 第一个可用的限免配置次数为 -1 时表示不限次数
     */
    fun isUnlimited(): Boolean = limitfreeLimits
        .firstOrNull { it.isLimitFreeAvailable() }
        ?.limitCount == -1L

    /**
     * 是否支持游客
     */
    fun supportTourist(): Boolean = limitfreeLimits
        .firstOrNull { it.isLimitFreeAvailable() }
        ?.enableTourist ?: false

}
