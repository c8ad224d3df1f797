/*
 * Turns resource types and PayStrategy data into string values for reporting. Several helpers
 * classify the first limit-free entry for which isLimitFreeAvailable is true. getBenefitUsageCount
 * uses getLimitTrialKind to choose which BusinessManager count to read. The role and payment-model
 * helpers treat standard, pro and max as paid roles and check the strategies in a fixed order, so
 * the first match decides the label. Inputs that are not recognised map to fixed fallbacks such as
 * an empty string, "times", "non_trial" or "free".
 */
package com.bytedance.dreamina.businessapi.report

import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.util.isLimitFreeAvailable
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType

internal fun ResourceType.getResourceTypeLabel(): String {
    return if (this == ResourceType.FEATURE) {
        // 资源类型在上报的时候一律被称为“function”
        "function"
    } else {
        label
    }
}

/**
 * 使用方式对应的上报值（click、export）
 */
internal fun PayStrategy?.getUseModeEvent(): String {
    // A null strategy, a null useMode and any other mode all yield an empty string.
    return when (this?.useMode) {
        "use" -> "click"
        "export" -> "export"
        else -> ""
    }
}

/**
 * 可用限免的试用种类（时长、积分、次数）
 */
internal fun PayStrategy.getLimitTrialKind(): String {
    return this.limitfreeStrategy?.limitfreeLimits?.firstOrNull { it.isLimitFreeAvailable() }
        ?.run {
            when {
                // Order matters here: a negative limitCount wins even if limitCredit is positive,
                // so limitCount -1 with limitCredit 5 gives "limit_duration". A zero count with
                // zero credit gives "non_trial".
                this.limitCount < 0L -> "limit_duration"
                this.limitCredit > 0   -> "limit_credits"
                this.limitCount > 0 -> "limit_times"
                else -> "non_trial"
            }
        } ?: "non_trial"
}

/**
 * 计费单位对应的上报单位（时长、字、次）
 */
internal fun PayStrategy.getUnitLabel(): String {
    // Units that are not recognised fall back to "times", the same label as "count".
    return when (this.unit) {
        "second" -> "duration"
        "word" -> "words"
        "count" -> "times"
        else -> "times"
    }
}

/**
 * 免费试用类型获取
 */
internal fun PayStrategy.getTrialType(): String {
    return this.limitfreeStrategy?.limitfreeLimits?.firstOrNull { it.isLimitFreeAvailable() }?.run {
        when {
            // Unlike getLimitTrialKind, credit is checked first here, so limitCount -1 with
            // limitCredit 5 gives "credit_trial".
            limitCredit > 0L -> "credit_trial"
            limitFreeType == 1 -> "times_trial"
            limitFreeType == 2 -> if (this.limitDateType == 0) "free" else "period_trial"
            limitFreeType == 3 -> "cycle_trial"
            else -> "unknow"
        }
    } ?: "non_trial"
}

/**
 * 上报资源所需的角色（time_free、standard/pro/max 或 free）
 */
internal fun PayStrategy.getPaidRoleName(): String {
    // 如果是无限权益，则角色设置为权益类型
    this.limitfreeStrategy?.limitfreeLimits?.firstOrNull { it.role == "all" && it.limitCount < 0 }?.run {
        return "time_free"
    }


    // Without an unlimited "all" entry, the first paid role is taken from subscribe limits, then
    // credit limits, then one-off limits.
    return this.subscribeStrategy?.subscribeLimits?.firstOrNull { it.role == "standard" || it.role == "pro" || it.role == "max" }?.role
        ?: this.creditStrategy?.creditLimits?.firstOrNull { it.role == "standard" || it.role == "pro" || it.role == "max" }?.role
        ?: this.oneoffStrategy?.oneoffLimits?.firstOrNull { it.role == "standard" || it.role == "pro" || it.role == "max" }?.role
        ?: "free"
}

/**
 * 上报付费模式获取
 */
internal fun PayStrategy.getPaymentModel(): String {
    // Each branch returns only on a match, and otherwise control falls through. For example,
    // credit and one-off strategies with no paid role and no subscription skip every credit and
    // one-off return and end at the limit-free or "free" checks.
    this.creditStrategy?.run {
        if (this@getPaymentModel.subscribeStrategy != null) {
            return "subscribe_or_credits"
        }
        if (this.creditLimits.firstOrNull { it.role == "standard" || it.role == "pro" || it.role == "max" } != null) {
            return "subscribe_before_credits"
        }
        if (this@getPaymentModel.oneoffStrategy == null) {
            return "credits_only"
        }
    }

    this.oneoffStrategy?.run {
        if (this@getPaymentModel.subscribeStrategy != null) {
            return "subscribe_or_cash"
        }
        if (this.oneoffLimits.firstOrNull { it.role == "standard" || it.role == "pro" || it.role == "max" } != null) {
            return "subscribe_before_cash"
        }
        if (this@getPaymentModel.creditStrategy == null) {
            return "cash_only"
        }
    }

    this.limitfreeStrategy?.run {
        this.limitfreeLimits?.firstOrNull { it.role == "all" && it.limitCount < 0 }?.apply {
            return "time_free"
        }
    }

    if (this.subscribeStrategy != null) {
        return "subscribe_only"
    }

    return "free"

}

/**
 * Returns an empty string for a null strategy or for any trial kind other than times or credits.
 */
internal fun PayStrategy?.getBenefitUsageCount(benefit: BenefitResource): String {
    if (this == null) {
        return ""
    }
    val bizManager = BusinessManager.instance
    return when (getLimitTrialKind()) {
        "limit_times" -> bizManager.getQuotaLeft(benefit, AssetType.LimitFree)
            .toString()
        "limit_credits" -> bizManager.getLimitCredits(benefit, this.collectionId)
            .toString()
        else -> ""
    }
}
