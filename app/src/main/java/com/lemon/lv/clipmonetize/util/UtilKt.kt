/*
 * Utility functions for the monetization layer. Role checks compare a config role label against
 * the current VIP state and subscription flag, both read from the BusinessManager singleton on
 * every call. Feature lists and the silent flag come from the commerce config's
 * benefitRequestParam, with fixed lists used when it is not supported. Credit amounts are derived
 * from unit prices divided by a minimum charge count. Cached JSON can have its data field
 * stripped, and the retry helpers re-run suspend blocks with delays of 2^n seconds.
 */
package com.lemon.lv.clipmonetize.util

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.api.CommerceConfigService
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.CreditPricingInfo
import com.lemon.lv.clipmonetize.data.Feature
import com.lemon.lv.clipmonetize.data.LimitFreeLimit
import com.lemon.lv.clipmonetize.data.Role
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * A higher state also matches the lower tier labels: SVIP matches VIP, SSVIP matches SVIP and VIP,
 * and VIP4 matches SSVIP, SVIP and VIP. An active subscription alone matches TEAMS, SVIP or VIP.
 * For example, role VIP with state GENERAL is false without a subscription and true with one.
 */
private fun matchesRoleForState(role: String, vipState: VipState, hasActiveSubscription: Boolean): Boolean {
    if (role == Role.ALL.label()) return true
    if (role == vipState.label()) return true
    if (vipState == VipState.SVIP && role == Role.VIP.label()) return true
    if (vipState == VipState.SSVIP && role in listOf(Role.SVIP.label(), Role.VIP.label())) return true
    if (vipState == VipState.VIP4 && role in listOf(Role.SSVIP.label(), Role.SVIP.label(), Role.VIP.label())) return true
    if (vipState == VipState.GENERAL && role == Role.NON_SUBSCRIBE.label()) return true
    if (hasActiveSubscription && role in listOf(Role.TEAMS.label(), Role.SVIP.label(), Role.VIP.label())) return true
    return false
}

fun LimitFreeLimit.isLimitFreeAvailable(): Boolean {
    // State is read fresh on each call rather than cached, so results follow the latest login or
    // purchase state.
    val hasActiveSubscription = BusinessManager.getInstance().hasActiveSubscription()
    val vipState = BusinessManager.getInstance().vipLevel
    return matchesRoleForState(role, vipState, hasActiveSubscription)
}

fun Benefit.AssetDetail.isAvailable(): Boolean {
    val hasActiveSubscription = BusinessManager.getInstance().hasActiveSubscription()
    val vipState = BusinessManager.getInstance().vipLevel
    return matchesRoleForState(role, vipState, hasActiveSubscription)
}

fun getAllFeatures(): List<Feature> {
    // When supported, every includeKeys entry becomes a get_all Feature, and empty keys give an
    // empty list. Otherwise the fixed seven resource types are used.
    return if (CommerceConfigService.getConfig().benefitRequestParam.isSupported) {
        CommerceConfigService.getConfig().benefitRequestParam.includeKeys.map {
            Feature(
                it, "get_all"
            )
        }
    } else {
        listOf(
            Feature(
                ResourceType.AI_FEATURE.label, "get_all"
            ),
            Feature(
                ResourceType.FEATURE.label, "get_all"
            ),
            Feature(
                ResourceType.BASE.label, "get_all"
            ),
            Feature(
                ResourceType.TEMPLATE_AI.label, "get_all"
            ),
            Feature(
                ResourceType.MATERIAL_CATEGORY.label, "get_all"
            ),
            Feature(
                ResourceType.TEMPLATE_CATEGORY.label, "get_all"
            ),
            Feature(
                ResourceType.AI_ALGORITHM.label, "get_all"
            )
        )
    }
}

fun isBenefitConfigEnabled(): Boolean {
    // isSilent is only consulted when the param is supported; the fallback is true.
    return if (CommerceConfigService.getConfig().benefitRequestParam.isSupported) {
        CommerceConfigService.getConfig().benefitRequestParam.isSilent
    } else true
}

/**
 * 查看权益时需要用到的featureKeys
 **/
fun getBenefitFeatures(): List<Feature> {
    val params = CommerceConfigService.getConfig().benefitRequestParam
    // This reads excludeKeys instead of includeKeys. Its fallback differs from getAllFeatures: it
    // drops the two category types and adds RETOUCHPICS_AI_GENERAL_BENEFIT.
    return if (params.isSupported) {
        params.excludeKeys.map {
            Feature(it, "get_all")
        }
    } else {
        listOf(
            Feature(
                ResourceType.AI_FEATURE.label, "get_all"
            ),
            Feature(
                ResourceType.FEATURE.label, "get_all"
            ),
            Feature(
                ResourceType.BASE.label, "get_all"
            ),
            Feature(
                ResourceType.TEMPLATE_AI.label, "get_all"
            ),
            Feature(
                ResourceType.AI_ALGORITHM.label, "get_all"
            ),
            Feature(
                ResourceType.RETOUCHPICS_AI_GENERAL_BENEFIT.label, "get_all"
            )
        )
    }
}


/**
 * 获取该定价信息按比例 1 购买所需的豆子数量
 */
fun CreditPricingInfo.getCreditAmount(): Int? {
    return calculateCreditAmount(1f, creditUnitPrice)
}

fun CreditPricingInfo.getOriginalCreditAmount(): Int? {
    // A missing or non-positive original price gives null instead of a computed amount.
    return originalCreditUnitPrice?.takeIf { it > 0 }?.let {
        calculateCreditAmount(1f, it)
    }
}

fun String.stripCachePayload(): String {
    return runCatching {
        val jsonElement = getJson().parseToJsonElement(this)
        val jsonObject = jsonElement.jsonObject
        // Only an object holding both data and response loses data. Any other object comes back
        // unchanged. Input that is not a JSON object throws in jsonObject and falls back to the
        // original string.
        if (jsonObject.containsKey("data") && jsonObject.containsKey("response")) {
            JsonObject(jsonObject - "data").toString()
        } else {
            this
        }
    }.onFailure { throwable ->
        runCatching {
            // Logging is wrapped too, so a logger failure cannot escape and the original string is
            // still returned.
            KMPLog.debug("Commerce.Utils.", "stripCachePayload failed: ${throwable.message}")
        }
    }.getOrDefault(this)
}

/**
 * 获取该定价信息按指定比例购买所需的豆子数量
 * @param ratio 购买个数比例
 */
fun CreditPricingInfo.getCreditAmountForRatio(ratio: Float): Int {
    return calculateCreditAmount(ratio, creditUnitPrice)
}

fun CreditPricingInfo.getOriginalCreditAmountForRatio(ratio: Float): Int? {
    return originalCreditUnitPrice?.takeIf { it > 0 }?.let {
        calculateCreditAmount(ratio, it)
    }
}

// 计算豆子数量
private fun CreditPricingInfo.calculateCreditAmount(ratio: Float, creditUnitPrice: Int): Int {
    // A minChargeCnt of zero or below counts as 1. Nonzero results are truncated and then raised
    // to at least 1. For example, price 10 with minChargeCnt 3 at ratio 1 gives 3.33, so 3. Price
    // 1 with minChargeCnt 4 gives 0.25, which truncates to 0 and is raised to 1.
    val minChargeCount = minChargeCnt.takeIf { it > 0 } ?: 1
    val creditUnitPriceForOne = creditUnitPrice.toFloat() / minChargeCount
    if (ratio == 0f) return 0
    return max((ratio * creditUnitPriceForOne).toInt(), 1)
}

/**
 * A null result counts as a failure. The delay also follows the last failed attempt. With times 3,
 * the waits are 2, 4 and 8 seconds, and null comes back after about 14 seconds. A times value of
 * zero or below returns null without calling block.
 */
suspend fun <T> requestRetry(times: Int = 1, block: suspend () -> T?): T? {
    var remain = times
    while (remain > 0) {
        val response = block()
        if (response != null) {
            return response
        } else {
            val retryIn = 2.0.pow(times - remain + 1).roundToLong()
            KMPLog.info("Commerce.Utils.", "requestRetry fail, retry after $retryIn seconds")
            delay(retryIn * 1000)
        }
        remain--
    }
    return null
}

/**
 * 重试机制：当谓词为 true 时重试，最多尝试 maxAttempts 次（含首次）。
 * 重试间隔按 2^n 秒。
 */
suspend fun <T> requestRetry(maxAttempts: Int, predicate: (T) -> Boolean, block: suspend () -> T): T {
    var attempt = 0
    // maxAttempts 不大于 0 时不执行 block，结果为 null
    @Suppress("UNCHECKED_CAST")
    var result = null as T
    // A true predicate means retry. Waits are 2^attempt seconds after each completed attempt, but
    // none follows the final one. With maxAttempts 3 and every result failing, block runs three
    // times with waits of 2 and 4 seconds.
    while (attempt < maxAttempts) {
        result = block()
        if (!predicate(result)) break
        attempt++
        if (attempt < maxAttempts) {
            val retryIn = 2.0.pow(attempt).roundToLong()
            KMPLog.info("Commerce.Utils.", "requestRetry fail, retry after $retryIn seconds")
            delay(retryIn * 1000)
        }
    }
    // The predicate runs once more on the final result, only to decide whether to log exhaustion.
    if (predicate(result)) {
        KMPLog.info("Commerce.Utils.", "requestRetry exhausted after $maxAttempts attempts")
    }
    return result
}

/**
 * 类似 requestRetry，但始终返回最后一次执行的 block 结果。
 **/
suspend fun <T> requestRetryWithLastResult(maxAttempts: Int, predicate: (T) -> Boolean, block: suspend () -> T): T {
    var attempt = 0
    @Suppress("UNCHECKED_CAST")
    var result = null as T

    // Same loop, delays and exhaustion log as the predicate-based requestRetry.
    while (attempt < maxAttempts) {
        result = block()
        if (!predicate(result)) break
        attempt++
        if (attempt < maxAttempts) {
            val retryIn = 2.0.pow(attempt).roundToLong()

            KMPLog.info("Commerce.Utils.", "requestRetry fail, retry after $retryIn seconds")
            delay(retryIn * 1000)
        }
    }

    if (predicate(result)) {
        KMPLog.info("Commerce.Utils.", "requestRetry exhausted after $maxAttempts attempts")
    }

    return result
}

/** Runs [block] up to [maxAttempt] times, again while [validator] says the result is unfit. */
suspend fun <T> requestRetryUntilFalse(
    maxAttempt: Int,
    validator: (T) -> Boolean,
    block: suspend () -> T,
): T {
    // block runs at least once even when maxAttempt is 1 or less. Retries follow immediately, with
    // no delay.
    var result = block()
    var attempt = 1
    while (attempt < maxAttempt && validator(result)) {
        result = block()
        attempt++
    }
    return result
}

/**
 * The getter needs its own JVM name because getOriginalCreditAmount already compiles to the same
 * static signature for CreditPricingInfo.
 */
@get:JvmName("getOriginalCreditAmountValue")
val CreditPricingInfo.originalCreditAmount: Int?
    get() = getOriginalCreditAmount()
