/*
 * Answers whether a resource or feature is free, limit-free, selected-pay, VIP or SVIP. The list
 * checks read a pay info snapshot taken once when the object is first used. The VIP and SVIP
 * checks combine BusinessManager's resource state and quota check with that free list. Feature
 * checks wrap an id in a FEATURE BenefitResource and go through isVip or isSvip.
 */
package com.mimenix.core.tempvip

import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.core.settings.CoreSettings
import com.mimenix.core.vip.getVipPayInfo
import java.util.concurrent.ConcurrentHashMap

object VipPayInfoProvider {

    private val payInfoCache = ConcurrentHashMap<String, Any>()

    /**
     * Filled by getVipPayInfo() when the object initialises, and read by the free, limit-free and
     * selected checks.
     */
    private var payInfo: VIPPayInfo = getVipPayInfo()

    private var payInfoKey: String = "default"

    private val callbacks: MutableList<IVipPayInfo.OnPayInfoUpdateCallback> = mutableListOf()

    fun isFree(id: String) = payInfo.freeList.contains(id)

    /**
     * A null limit-free list counts as not limit-free.
     */
    fun isLimitFree(resourceId: String) = payInfo.limitFreeList?.contains(resourceId) ?: false

    fun isSelectedPayResource(id: String) = payInfo.selectedPayResource.contains(id)

    fun isVip(benefit: BenefitResource): Boolean {
        // Manual facelift protection is not reported as VIP while the fix config is enabled
        if (benefit.resourceId == "7114280216196813314"
            && isVipFeature("manual_facelift_protection")
            && CoreSettings.fixManualFaceLiftVipConfig.setFree
        ) {
            return false
        }
        val manager = BusinessManager.getInstance()
        // A VIP-state resource that is also in freeList, or has unlimited quota, returns false.
        return manager.getResourceVipState(benefit) == VipState.VIP
            && manager.isUnlimitedQuota(benefit).not()
            && isFree(benefit.resourceId).not()
    }

    fun isSvip(benefit: BenefitResource): Boolean {
        // Manual facelift protection is not reported as SVIP while the fix config is enabled
        if (benefit.resourceId == "7114280216196813314"
            && isSvipFeature("manual_facelift_protection")
            && CoreSettings.fixManualFaceLiftVipConfig.setFree
        ) {
            return false
        }
        val manager = BusinessManager.getInstance()
        return manager.getResourceVipState(benefit) == VipState.SVIP
            && manager.isUnlimitedQuota(benefit).not()
            && isFree(benefit.resourceId).not()
    }

    @Deprecated(
        message = "Do not display feature vip status during version feature, use FeatureAuthApi instead.",
    )
    /**
     * When an alias is given it becomes the benefit type; otherwise the id fills both fields.
     */
    fun isVipFeature(id: String, alias: String? = null) = isVip(
        BenefitResource(
            type = ResourceType.FEATURE,
            resourceId = id,
            benefitType = alias ?: id,
        ),
    )

    @Deprecated(
        message = "Do not display feature vip status during version feature, use FeatureAuthApi instead.",
    )
    fun isSvipFeature(id: String, alias: String? = null) = isSvip(
        BenefitResource(
            type = ResourceType.FEATURE,
            resourceId = id,
            benefitType = alias ?: id,
        ),
    )

    /**
     * The SVIP check runs only when the VIP check returns false.
     */
    fun isAnyVipFeature(id: String, alias: String? = null) = isVipFeature(id, alias) || isSvipFeature(id, alias)
}
