/*
 * Derives display text and purchase state for subscription SKUs from ProductInfo: the billing
 * cycle (yearly, quarterly, other monthly), whether the SKU renews automatically, and whether it
 * is an intro offer. The cycle and renewal checks feed getSkuLevel and getCycleResource, which
 * isPurchasable and getButtonText compare with the level and priority the user currently holds.
 * The price helpers turn integer cent amounts into localized strings through formatCents and
 * formatFloat. The last two functions parse JSON carried by TabInfo and DisplayInfo, and return
 * null when it is missing or does not parse.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils

import androidx.compose.runtime.Composable
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.IosPurchaseBtnTitleOptConfig
import com.lemon.clipmonetize.biz.product_service.DisplayInfo
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.biz.product_service.TabInfo
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.current_plan
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.cycle_monthly
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.cycle_quarterly
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.cycle_yearly
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.daily_equivalent
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.free_trial
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.intro_day_line
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.intro_first_save_price_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.intro_year_line
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.memer_first_purchase_price_note_tip
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.monthly_equivalent
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.new_user_offer_only
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.normal_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.save_30_per_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_button_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.upgrade
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.value_per_auto_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.value_per_auto_quarter
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.value_per_auto_year
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.value_per_test_month
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.value_per_test_quarter
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.value_per_test_year
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.year_pull_format
import com.lemon.clipmonetize.infra.foundation.format2
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlin.math.pow
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// ---------- 周期类型判定 ----------

fun ProductInfo.isYearly(): Boolean =
    cycleUnit == CycleUnit.YEAR.value ||
        (cycleUnit == CycleUnit.MONTH.value && subscribeCycle == 12)

/**
 * Only an exact 3-month MONTH cycle counts as quarterly; a YEAR unit is never quarterly.
 */
fun ProductInfo.isQuarterly(): Boolean =
    cycleUnit == CycleUnit.MONTH.value && subscribeCycle == 3

/**
 * Catches MONTH cycles of any length other than 3 or 12, such as 1 or 6 months; a 12-month cycle
 * is already treated as yearly by isYearly.
 */
fun ProductInfo.isOtherMonthlyCycle(): Boolean =
    cycleUnit == CycleUnit.MONTH.value && subscribeCycle != 3 && subscribeCycle != 12

/**
 * Any priceType other than "auto" is treated as a one-time purchase by getSkuLevel and
 * getCycleResource.
 */
fun ProductInfo.isAutoRenewal(): Boolean = priceType == "auto"

/**
 * Declared on a nullable receiver, so a null product returns false.
 */
fun ProductInfo?.isIntroOffer(): Boolean = this?.promoteType == "intro"

/**
 * Non-VIP users, and users whose subscription canCancelSubscription rejects, may buy any unlocked
 * SKU; only then are SKU levels compared.
 */
fun ProductInfo.isPurchasable(
    isLocked : Boolean,
    userInfo: UserLiteInfo?,
    signInfoList: List<SignInfo>,
    levelPriority: Int?,
) : Boolean{
    if(isLocked){
        return false
    }
    val bContained = userInfo?.vip?.flag == true
    if(!bContained) return true
    if(!userInfo.canCancelSubscription(signInfoList)) return true
    val displaySVipLevel = getSkuLevel()
    val currentVipLevel = userInfo.getSkuLevel(signInfoList)
    // Off the user's level or priority, the SKU stays buyable unless the user's current SKU level
    // is higher. At the same level it is buyable only as an upgrade to a higher level.
    if(!isCurrentLevel(userInfo, signInfoList, levelPriority)){
        return !(currentVipLevel.isHigher(displaySVipLevel))
    } else{
        return displaySVipLevel.isHigher(currentVipLevel)
    }
}

/**
 * Chooses the label by the same checks as isPurchasable; the iOS original-price suffix is added
 * only to the generic subscribe label.
 */
@Composable
fun ProductInfo.getButtonText(
    userInfo: UserLiteInfo?,
    signInfoList: List<SignInfo>,
    isTrial: Boolean,
    levelPriority: Int? = null,
): String {
    if (isTrial) {
        return stringResource(Res.string.free_trial)
    }
    // A null suffix becomes empty, so the concatenation below never appends "null".
    var originPriceStr = getOriginalPriceText()
    if(originPriceStr == null) originPriceStr = ""
    val bContained = userInfo?.vip?.flag == true
    if(!bContained) return stringResource(Res.string.subscription_button_format, priceTips) + originPriceStr
    if(!userInfo.canCancelSubscription(signInfoList)) return stringResource(Res.string.subscription_button_format, priceTips) + originPriceStr

    val displayVipLevel = getSkuLevel()
    val currentVipLevel = userInfo.getSkuLevel(signInfoList)
    val bIsCurrentLevel = isCurrentLevel(userInfo, signInfoList, levelPriority)
    if(!bIsCurrentLevel){
        return stringResource(Res.string.subscription_button_format, priceTips) + originPriceStr
    }

    // Reached only when the plan matches the user's level and priority: an equal SkuLevel shows
    // the current-plan label, a higher one shows upgrade, and a lower one falls back to the price
    // label.
    when(displayVipLevel){
        currentVipLevel -> {
            return stringResource(current_plan)
        }
        else -> {
            if(displayVipLevel.isHigher(currentVipLevel)){
                return stringResource(Res.string.upgrade)
            } else{
                return stringResource(Res.string.subscription_button_format, priceTips) + originPriceStr

            }
        }
    }

}

/**
 * A missing plan level or user level defaults to "standard", and levels are compared without
 * regard to case.
 */
fun ProductInfo.isCurrentLevel(
    userInfo: UserLiteInfo?,
    signInfoList: List<SignInfo>,
    levelPriority: Int?,
): Boolean{
    val levelOfPlan = level ?: "standard"
    val levelOfUser = userInfo?.let { it.getSubscriptionLevel(signInfoList) } ?: "standard"
    if(levelOfPlan.lowercase() != levelOfUser.lowercase()){
        return false
    }

    val priorityOfPlan = priority
    // Priority only narrows the match when both the caller's levelPriority and the plan's priority
    // are present; otherwise a level match is enough.
    if(levelPriority != null && priorityOfPlan != null){
        return levelPriority == priorityOfPlan
    }
    return true
}


/**
 * Any cycle that is neither yearly nor quarterly, including units other than year and month, maps
 * to the monthly resource.
 */
fun ProductInfo.getCycleResource(): StringResource {
    val isAuto = isAutoRenewal()
    return if (isAuto) {
        when {
            isYearly() -> Res.string.value_per_auto_year
            isQuarterly() -> Res.string.value_per_auto_quarter
            else -> Res.string.value_per_auto_month
        }
    } else {
        when {
            isYearly() -> Res.string.value_per_test_year
            isQuarterly() -> Res.string.value_per_test_quarter
            else -> Res.string.value_per_test_month
        }
    }
}

/**
 * Uses the same yearly, quarterly, else-monthly split as getCycleResource, split again by
 * auto-renewal.
 */
fun ProductInfo.getSkuLevel(): SkuLevel{
    val isAuto = isAutoRenewal()
    if (isAuto) {
        return when {
            isYearly() -> SkuLevel.AUTO_YEAR
            isQuarterly() -> SkuLevel.AUTO_QUARTER
            else -> SkuLevel.AUTO_MONTH
        }
    } else {
        return when {
            isYearly() -> SkuLevel.ONE_YEAR
            isQuarterly() -> SkuLevel.ONE_QUARTER
            else -> SkuLevel.ONE_MONTH
        }
    }
}

// ---------- 价格/金额格式化 ----------

fun ProductInfo.getCurrencySymbol(): String =
    currencyTips?.takeIf { it.isNotEmpty() } ?: "¥"

/**
 * Falls back to the amount with one decimal, e.g. 1990 cents gives "19.9".
 */
fun ProductInfo.getPriceText(): String =
    priceTips.takeIf { it.isNotEmpty() } ?: formatCents(totalAmount, 1)

@Composable
fun ProductInfo.getSaveAmountText(): String? {
    // Non-intro products, and intro products without a normal amount, return null.
    val normalAmount = this.normalAmount.takeIf { isIntroOffer() } ?: return null

    // For example, a normal amount of 9900 and a total of 4900 save 5000 cents, shown as "50".
    val savedCents = normalAmount - totalAmount

    return stringResource(Res.string.intro_first_save_price_format, getCurrencySymbol(), formatCents(savedCents, 0))
}

@Composable
fun ProductInfo.getOriginalPriceText(): String? {
    // The original price is shown only on iOS with the config flag on; quarterly SKUs get no
    // suffix.
    if (!KMPAppContext.appContext.isIosPlatform()) return null
    if (!SettingsManager.obtain(IosPurchaseBtnTitleOptConfig::class).optTitle) return null
    return when {
        isYearly() -> stringResource(
            Res.string.year_pull_format,
            formatCents(normalAmount ?: totalAmount, 0)
        )
        isOtherMonthlyCycle() -> stringResource(
            Res.string.normal_format,
            formatCents(normalAmount ?: totalAmount, 0)
        )
        else -> null
    }
}

@Composable
fun ProductInfo.getMonthlyEquivalentText(): String? {
    val symbol = getCurrencySymbol()
    return when {
        // totalAmount / 12 is integer division done before the float division, so 9999 cents
        // becomes 833 and then "8.33".
        isYearly() -> stringResource(
            Res.string.monthly_equivalent,
            symbol,
            formatFloat(totalAmount / 12 / 100f, 2)
        )
        // Other monthly cycles are shown as a daily price over a fixed 30 days, with integer
        // division first; quarterly SKUs return null.
        isOtherMonthlyCycle() -> stringResource(
            Res.string.daily_equivalent,
            symbol,
            formatFloat(totalAmount / 30 / 100f, 2)
        )
        else -> null
    }
}

@Composable
fun ProductInfo.getCycleTitle(): String = when {
    isYearly() -> stringResource(Res.string.cycle_yearly)
    isQuarterly() -> stringResource(Res.string.cycle_quarterly)
    isOtherMonthlyCycle() -> stringResource(Res.string.cycle_monthly)
    else -> ""
}

@Composable
fun ProductInfo.getCycleDisplayText(): String = stringResource(getCycleResource())

@Composable
fun ProductInfo.getDiscountTips(referenceInfo: ProductInfo? = null): String? {
    // Tips from the backend win, first productRecommendTips and then the parsed display content;
    // blank values fall through to the computed discount.
    val backendTips = productRecommendTips.takeIf { it.isNotEmpty() }
        ?: displayInfo?.let { it.parseDisplayContent()?.tips }
    if (!backendTips.isNullOrEmpty()) return backendTips

    val normalAmt = normalAmount
    // With no normal price, or no real discount, only a yearly SKU with a reference product can
    // still get a savings tip.
    if (normalAmt == null || normalAmt <= totalAmount) {
        return getSavingsTips(this, referenceInfo)
    }

    // Discount on a 10-point scale, e.g. 8.5 means 85% of the normal price
    val discount = totalAmount * 10f / normalAmt
    // Rounding up means 8410 out of 10000 gives 8.41, which becomes 8.5. A result of 10 or more is
    // no discount and returns null.
    val rounded = roundUpOneDecimal(discount)
    if (rounded >= 10f) return null

    val formattedVal = formatAmount(rounded)
    return if (isYearly()) {
        stringResource(Res.string.memer_first_purchase_price_note_tip, formattedVal)
    } else {
        stringResource(Res.string.new_user_offer_only, formattedVal)
    }
}

@Composable
private fun getSavingsTips(info: ProductInfo, referenceInfo: ProductInfo?): String? {
    return if (referenceInfo == null || !info.isYearly()) {
        null
    } else {
        // The reference total is clamped to at least 1 so the division below never divides by
        // zero.
        val baseCycle = referenceInfo.totalAmount.coerceAtLeast(1)
        // Compares the yearly total with 1.2 times the reference total, e.g. 9000 against a 1000
        // reference gives 7.5; 12000 or more gives 10 and no tip.
        val signal = roundUpOneDecimal(info.totalAmount.toFloat() / (1.2f * baseCycle.toFloat()))
        if (signal >= 10f) null else stringResource(Res.string.save_30_per_month, formatAmount(signal))
    }
}

@Composable
fun ProductInfo.getPromoText(): String? = when {
    // Only auto-renewing intro offers get the intro line; every other product falls back to
    // getMonthlyEquivalentText.
    isIntroOffer() && isAutoRenewal() -> {
        val symbol = getCurrencySymbol()
        when {
            isYearly() -> {
                // The monthly figure is rounded to a whole unit, e.g. 9999 cents per year gives
                // 8.3325 and shows as "8".
                val monthly = formatFloat(
                    kotlin.math.round(totalAmount / 12f / 100f),
                    0
                )
                val normal = formatCents(normalAmount ?: totalAmount, 0)
                stringResource(Res.string.intro_year_line, symbol, monthly, normal)
            }
            isOtherMonthlyCycle() -> {
                // The daily intro price keeps one decimal, e.g. 3000 cents gives "1.0".
                val daily = formatFloat(totalAmount / 30f / 100f, 1)
                val normal = formatCents(normalAmount ?: totalAmount, 0)
                stringResource(Res.string.intro_day_line, symbol, daily, normal)
            }
            else -> null
        }
    }
    else -> getMonthlyEquivalentText()
}

// ---------- 辅助：金额 / 格式化 ----------

private fun roundUpOneDecimal(value: Float): Float = kotlin.math.ceil(value * 10f) / 10f

/**
 * Whole values drop the decimal, so 8.0 shows as "8" and 8.5 as "8.5".
 */
private fun formatAmount(value: Float): String =
    if (value == value.toInt().toFloat()) "${value.toInt()}" else "%.1f".format2(value.toDouble())

/**
 * Rounds to the requested decimals before formatting, e.g. 3.14159 with 2 gives 314.159, then 314,
 * then "3.14". kotlin.math.round rounds ties to the even neighbour, so 2.5 with 0 decimals gives
 * "2".
 */
fun formatFloat(value: Float, decimals: Int): String {
    if (decimals == 0) {
        return kotlin.math.round(value).toInt().toString()
    } else {
        val factor = 10.0.pow(decimals)
        val roundedValue = kotlin.math.round(value * factor) / factor
        val format = "%.${decimals}f"
        return format.format2(roundedValue)
    }
}

/**
 * Both overloads divide cents by 100 as a Float before formatting, so Int and Long amounts format
 * the same way.
 */
fun formatCents(cents: Int, decimals: Int): String = formatFloat(cents / 100f, decimals)

fun formatCents(cents: Long, decimals: Int): String = formatFloat(cents / 100f, decimals)

// ---------- 数据解析 ----------

fun TabInfo.parseVipLevel(): VipLevel? {
    // A missing extra, a missing "level" key or a JSON error all yield null, because runCatching
    // absorbs any exception.
    return runCatching {
        extra?.let { getJson().decodeFromString<MutableMap<String, String>>(it) }
            ?.get("level")
            ?.let { VipLevel.parse(it) }
    }.getOrNull()
}

fun DisplayInfo.parseDisplayContent(): DisplayContent? {
    runCatching {
        // The non-local return exits the function with the decoded value. A null displayContent
        // falls through to the final null, as does a decode failure.
        displayContent?.let { return getJson().decodeFromString<DisplayContent>(it) }
    }.onFailure {
        // The warning is skipped when the exception has no message, because the elvis returns from
        // the onFailure block.
        KMPLog.warning("SkuUtils","serialize failed: ${it.message ?: return@onFailure}")
    }
    return null
}
