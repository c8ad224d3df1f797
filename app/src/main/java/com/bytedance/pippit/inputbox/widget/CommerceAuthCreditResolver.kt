/*
 * Works out the credit amount for a commerce authorization and turns it into a credit cost.
 * calculateCreditCost calls buildBenefitResource. That method needs a non-blank resource id,
 * resource type and benefit type, plus a positive amount from resolveCredits. resolveCredits uses
 * a positive explicit amount first and otherwise falls back to usedCnt, read reflectively. Errors
 * while building the resource or calling the business API are logged and returned as null, so a
 * missing value or any failed step gives the caller null.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.log.BLog

internal object CommerceAuthCreditResolver {
    fun hasCreditsAmount(commerceAuthInfo: CommerceAuthInfo?): Boolean {
        // This is true whenever creditsAmount is present, even when its value is zero or negative.
        return commerceAuthInfo?.creditsAmount != null
    }

    // Reads usedCnt reflectively: through its getter first, then through the backing field.
    fun readUsedCount(authInfo: CommerceAuthInfo?): Float? {
        if (authInfo == null) return null
        // An exception from the lookup or the invoke, or a non-numeric return, gives null and
        // moves on to the field route.
        return runCatching {
            val method = authInfo.javaClass.methods.firstOrNull {
                it.name == "getUsedCnt" && it.parameterCount == 0
            }
            method?.invoke(authInfo) as? Number
        }.getOrNull()?.toFloat()
            ?: runCatching {
                // getDeclaredField looks only at the runtime class itself, so a field declared in
                // a superclass is not found and this route also gives null.
                val field = authInfo.javaClass.getDeclaredField("usedCnt")
                field.isAccessible = true
                field.get(authInfo) as? Number
            }.getOrNull()?.toFloat()
    }

    fun resolveCredits(
        commerceAuthInfo: CommerceAuthInfo?,
        creditsAmount: Float?,
    ): Float? {
        // For example, an explicit 0f or null is skipped and usedCnt decides, while an explicit 3f
        // is returned without reading usedCnt.
        creditsAmount?.takeIf { it > 0f }?.let { return it }
        // A usedCnt of zero or less also gives null, which makes buildBenefitResource return null.
        return readUsedCount(commerceAuthInfo)?.takeIf { it > 0f }
    }

    fun buildBenefitResource(
        authInfo: CommerceAuthInfo,
        creditsAmount: Float? = null,
    ): BenefitResource? {
        val resourceId = authInfo.resourceID?.takeIf { it.isNotBlank() } ?: return null
        val resourceType = authInfo.resourceType?.takeIf { it.isNotBlank() } ?: return null
        val benefitType = authInfo.benefitType?.takeIf { it.isNotBlank() } ?: return null
        val credits = resolveCredits(authInfo, creditsAmount) ?: return null
        // If ResourceType.from or the constructor throws, for example on an unrecognized type
        // string, the error is logged and turned into null.
        return runCatching {
            BenefitResource(
                ResourceType.from(resourceType),
                resourceId,
                benefitType,
                credits
            )
        }.onFailure {
            BLog.w("CommerceAuthCreditResolver", "解析 commerce auth BenefitResource 失败", it)
        }.getOrNull()
    }

    fun calculateCreditCost(
        caller: String,
        authInfo: CommerceAuthInfo,
        businessApi: BusinessApi,
        creditsAmount: Float? = null,
    ): Long? {
        val benefitResource = buildBenefitResource(
            authInfo = authInfo,
            creditsAmount = creditsAmount
        ) ?: return null
        return runCatching {
            businessApi.getTotalCredits(
                caller,
                listOf(benefitResource)
            )
        }.onFailure {
            BLog.w("CommerceAuthCreditResolver", "计算 commerce auth 积分消耗失败", it)
        }.getOrNull()
    }
}
