package com.lemon.lv.clipmonetize.wrapper

/**
 * Answers whether resources can be used without signing in: every resource of every group must
 * allow tourist use (with checkQuota, free uses must also remain).
 */
class ResourceChecker(private val businessManager: BusinessManager) {

    fun isAccessible(groups: List<List<BenefitResource>>, checkQuota: Boolean): Boolean {
        return groups.all { group -> group.all { businessManager.canUseAsTourist(it, checkQuota) } }
    }
}
