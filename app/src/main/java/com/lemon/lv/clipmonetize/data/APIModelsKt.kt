/*
 * Works out a user's VIP state from label lists and how many times a template may still be used,
 * or may be used in total. The count combines free and subscription quotas that BusinessManager
 * reports for each benefit. Each benefit's quota is divided by its per-use count. The smallest
 * result across benefits is then added to a limit from the template benefit source.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import kotlin.math.min

/**
 * 根据标签列表获取VIP状态
 */
fun List<String>.vipState(): VipState {
    // The order of checks matters: a list holding both the VIP and SVIP labels yields VIP, and a
    // list with no known label yields GENERAL.
    return if (this.contains(VipState.VIP.label())) {
        VipState.VIP
    } else if (this.contains(VipState.SVIP.label())) {
        VipState.SVIP
    } else if (this.contains(VipState.SSVIP.label())) {
        VipState.SSVIP
    } else if (this.contains(VipState.VIP4.label())) {
        VipState.VIP4
    } else {
        VipState.GENERAL
    }
}

/**
 * 获取对应权益指定的模板限次信息
 */
fun List<Benefits>.getTemplateTrialCount(templateId: String, type: CountType): Int {
    val manager = BusinessManager.getInstance()
    val resource = BenefitResource(ResourceType.TEMPLATE, templateId, "template_use")
    val benefitSource = manager.getTemplateBenefitSource()
    // LEFT resolves the level and any other type resolves the limit; without a benefit source the
    // value is 0.
    val limitCount = if (type == CountType.LEFT) {
        benefitSource?.resolveBenefitLevel(templateId) ?: 0
    } else {
        benefitSource?.resolveBenefitLimit(templateId) ?: 0
    }
    // Smallest per-benefit multiple seen so far; it stays null until some benefit qualifies.
    var minAllQuota: Int? = null
    // Keeping only count > 0 prevents division by zero when the quota is divided by it.
    this.filter { it.count > 0 }
        .forEach {
            // If reading the id throws, that benefit is skipped.
            runCatching {
                it.id
            }.getOrNull()?.let { benefitId ->
                val freeQuota = if (type == CountType.LEFT) {
                    manager.getQuotaLeftOrNull(
                        resource,
                        AssetType.LimitFree,
                        benefitId
                    )
                } else {
                    manager.getTotalQuotaOrNull(
                        resource,
                        AssetType.LimitFree,
                        benefitId
                    )
                }
                // Subscription quota counts only for SVIP users, or for VIP users whose benefit
                // role matches the VIP label or "all", ignoring case; otherwise it is 0.
                val vipQuota = if ((manager.isSvip(true) || (manager.isVip() && (manager.getBenefitById(benefitId)?.assetDetails?.let {
                        Benefit.asset(
                            it, AssetType.Subscribe
                        )
                    }?.role?.lowercase() in listOf(
                        VipState.VIP.label().lowercase(), "all"
                    ))))
                ) {
                    if (type == CountType.LEFT) {
                        manager.getQuotaLeftOrNull(
                            resource,
                            AssetType.Subscribe,
                            benefitId
                        )
                    } else {
                        manager.getTotalQuotaOrNull(
                            resource,
                            AssetType.Subscribe,
                            benefitId
                        )
                    }
                } else 0
                // A -1 from either quota excludes this benefit; null counts as 0 and negatives are
                // clamped to 0.
                if (freeQuota != -1 && vipQuota != -1) {
                    // Integer division, e.g. free 3, vip 5, count 2 gives (3+5)/2 = 4.
                    val allQuota =
                        (Math.max(freeQuota ?: 0, 0) + Math.max(vipQuota ?: 0, 0)) / it.count
                    minAllQuota =
                        if (minAllQuota == null) {
                            allQuota
                        } else {
                            min(minAllQuota!!, allQuota)
                        }
                }
            }
        }
    // With a minimum of 4 and a limitCount of 1 the result is 5; if no benefit qualified, only
    // limitCount is returned.
    return minAllQuota?.plus(limitCount) ?: limitCount
}
