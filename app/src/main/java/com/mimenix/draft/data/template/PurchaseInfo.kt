/*
 * Holds a template's purchase and unlock data as read from JSON, with Gson and
 * kotlinx.serialization annotations mapping the same snake_case keys, and can also be
 * Java-serialized. Its methods derive price, pay state and export rights from two sources: flat
 * legacy fields such as the price type, amount, promotion and needPurchase, and the keyed
 * productInfos map plus the benefitsPayStrategy list. Most decisions go through getProductInfo,
 * looked up by goods type ("template" or "template_export"), or through
 * getCommerceTemplateStrategy. Where both sources carry a price, the commercial strategy's SKU
 * amount generally wins over the flat amount. The companion holds a shared default instance and a
 * string-keyed map.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.CountType
import com.lemon.lv.clipmonetize.data.getTemplateTrialCount
import com.mimenix.core.ext.isNotEmpty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The -1 defaults for amount and promotionAmount read as "no price": isFree treats amounts at or
 * below 0 as free, and hasPromotionPrice needs a promotion amount of at least 0. The raw
 * _priceType stays private and is read only through getPriceType. The sign field has no
 * serial-name annotations, so it maps to the key "sign".
 */
@Serializable
public data class PurchaseInfo(
    @SerializedName("price_type")
    @SerialName("price_type")
    private val _priceType: Int = -1,

    @Deprecated("")
    @SerializedName("product_id")
    @SerialName("product_id")
    val productId: String = "",

    @Deprecated("")
    @SerializedName("need_purchase")
    @SerialName("need_purchase")
    val needPurchase: Boolean = false,

    @Deprecated("")
    @SerializedName("amount")
    @SerialName("amount")
    val amount: Long = -1L,

    @SerializedName("promotion_amount")
    @SerialName("promotion_amount")
    val promotionAmount: Long = -1L,

    @SerializedName("promotion_product_id")
    @SerialName("promotion_product_id")
    val promotionProductId: String = "",

    @SerializedName("currency_code")
    @SerialName("currency_code")
    val currencyCode: String = "",

    @SerializedName("need_unlock_by_ad")
    @SerialName("need_unlock_by_ad")
    val needUnlockByAd: Boolean = false,

    @SerializedName("json_str")
    @SerialName("json_str")
    val jsonStr: String = "",

    @SerializedName("countdown_type")
    @SerialName("countdown_type")
    val countdownType: Int = 0,

    @SerializedName("limited_timestamp")
    @SerialName("limited_timestamp")
    val limitedTimestamp: Long = 0L,

    val sign: String = "",

    @SerializedName("has_buy")
    @SerialName("has_buy")
    val hasBuy: Boolean = false,

    @Deprecated("")
    @SerializedName("expire_time")
    @SerialName("expire_time")
    val expireTime: Long = 0,

    @SerializedName("scene")
    @SerialName("scene")
    val scene: Int = 0,

    @SerializedName("close_unlock_entrance")
    @SerialName("close_unlock_entrance")
    val closeUnlockEntrance: Boolean = false,
    @SerializedName("oneoff_info")
    @SerialName("oneoff_info")
    val oneoffInfo: OneoffInfo? = null,
    @SerializedName("product_infos")
    @SerialName("product_infos")
    val productInfos: Map<String, ProductInfo>? = null,
    @SerializedName("has_used_infos")
    @SerialName("has_used_infos")
    val hasUsedInfo: Map<String, HasUsedInfo>? = null,
    @SerializedName("free_paid_template")
    @SerialName("free_paid_template")
    val freePaidTemplate: Int = 0,
    @SerializedName("benefits_pay_strategy")
    @SerialName("benefits_pay_strategy")
    val benefitsPayStrategy: List<BenefitsPayStrategy>? = null,
    @SerializedName("extra_free_asset_detail")
    @SerialName("extra_free_asset_detail")
    val extraFreeAssetDetail: List<Benefit.AssetDetail> = emptyList(),
    @SerializedName("free_paid_template_tips")
    @SerialName("free_paid_template_tips")
    val freePaidTemplateTips: String = "",
    @SerializedName("use_new_module")
    @SerialName("use_new_module")
    val useNewModule: Boolean = false,
    @SerializedName("reward_unlock_infos")
    @SerialName("reward_unlock_infos")
    val rewardUnlockConfig: RewardUnlockConfig = RewardUnlockConfig(),
    @SerializedName("allow_purchase_type")
    @SerialName("allow_purchase_type")
    val allowPurchaseType: Int = 0
) : java.io.Serializable {
    companion object {
        /**
         * Every field is a val with a default, so all callers can share this one instance.
         */
        val EmptyPurchaseInfo: PurchaseInfo =
            PurchaseInfo()

        // The call form Project uses.
        @JvmName("emptyPurchaseInfo")
        fun getEmptyPurchaseInfo(): PurchaseInfo = EmptyPurchaseInfo

        /**
         * One mutable map held by the companion and shared by every caller in the process; no
         * method here reads or writes it.
         */
        val purchaseInfoCache: HashMap<String, PurchaseInfo> =
            HashMap<String, PurchaseInfo>()
    }

    fun obtainBenefitPayStrategy(): List<BenefitsPayStrategy>? = this.benefitsPayStrategy

    fun obtainExtraFreeAsset(): List<Benefit.AssetDetail> = this.extraFreeAssetDetail

    fun obtainOneoffInfo(): OneoffInfo? = this.oneoffInfo

    fun onlyUnlockedByAd(): Boolean = this.needUnlockByAd

    fun useNewModule(): Boolean = this.useNewModule

    // Only the value 4 counts here; isFreePaidTemplate also accepts 2.
    fun isFreeUnlockDraftTemplate(): Boolean = this.freePaidTemplate == 4

    fun isPriceNormal(): Boolean =
        limitedTimestamp <= 0L

    // A positive limitedTimestamp with a countdownType other than 0 or 1 matches none of
    // isPriceNormal, isPriceReduce or isPriceRise.
    fun isPriceReduce(): Boolean = limitedTimestamp > 0L && countdownType == 1

    fun isPriceRise(): Boolean = limitedTimestamp > 0L && countdownType == 0


    fun beforeLimitTimestamp(): Boolean {
        // The timestamp is compared with wall-clock epoch milliseconds, and equality still counts
        // as before the limit.
        return limitedTimestamp >= System.currentTimeMillis()
    }

    // The default of -1, or any value outside 0 to 2, maps to INVALID.
    fun getPriceType(): PriceType =
        when {
            this._priceType == 0 ->
                PriceType.FREE
            this._priceType == 1 ->
                PriceType.NORMAL
            this._priceType == 2 ->
                PriceType.BARGAIN
            else ->
                PriceType.INVALID
        }

    fun isBusinessExportTemplate(): Boolean {
        return this.getCommerceTemplateStrategy() != null
    }

    // When needPurchase is false the template is free whatever its amount. Otherwise the default
    // amount of -1 also counts as free.
    fun isFree(): Boolean {
        if (!this.needPurchase) {
            return true
        }
        return amount <= 0L
    }

    fun isFreePaidTemplate(): Boolean = freePaidTemplate == 2
        || this.isFreeUnlockDraftTemplate()

    // Returns false when a paid or commercial export price applies, or when freePaidTemplate is 1
    // or 2.
    fun draftUnlockCanBuyFree(): Boolean {
        if (this.isUsePayTemplate() ||
            (1 == freePaidTemplate || 2 == freePaidTemplate)) {
            return false
        }
        return true
    }

    fun getCompatExportProductInfo(): ProductInfo? {
        return productInfos?.get("template_export")
    }

    fun getCompatUnlockProductInfo(): ProductInfo? {
        return productInfos?.get("template")
    }

    // The order sets the priority: commercial strategies first, then the export product, else an
    // empty string.
    fun getExportGoodType(): String {
        return if (getBenefitPayStrategy("commercial_template") != null) {
            "commercial_template"
        } else if (getBenefitPayStrategy("commercial_pic_template") != null) {
            "commercial_pic_template"
        } else if (getProductInfo("template_export") != null) {
            "template_export"
        } else {
            ""
        }
    }

    // For example, with price type 1, a flat amount of 300 and a commercial SKU amount of 500, the
    // result is 500; with no commercial SKU it is 300.
    fun getNeedPayPrice(): Long {
        return when (this.getPriceType()) {
            PriceType.BARGAIN -> {
                promotionAmount
            }
            else -> {
                this.getCommerceTemplateStrategy()?.oneoffStrategy?.skuInfo?.amount ?: amount
            }
        }
    }

    // The order of checks matters. A FREE price type wins even when hasBuy is true, and hasBuy
    // wins over BARGAIN, NORMAL and an invalid price type.
    fun getPayState(): PayStatus {
        return when {
            this.getPriceType() == PriceType.FREE -> {
                PayStatus.FREE
            }
            hasBuy -> {
                PayStatus.PAID
            }
            this.getPriceType() == PriceType.BARGAIN -> {
                PayStatus.DISCOUNT
            }
            this.getPriceType() == PriceType.NORMAL -> {
                PayStatus.PAY
            }
            else -> {
                PayStatus.INVALID
            }
        }
    }

    fun getPriceTypeStr(): String =
        when (this.getPriceType()) {
            PriceType.FREE ->
                "free"
            PriceType.NORMAL ->
                "pay"
            PriceType.BARGAIN ->
                "discount"
            else ->
                ""
        }

    fun getUnlockGoodType(): String {
        return if (getBenefitPayStrategy("commercial_template") != null) {
            "commercial_template"
        } else if (getBenefitPayStrategy("commercial_pic_template") != null) {
            "commercial_pic_template"
        } else if (this.getProductInfo("template") != null) {
            "template"
        } else {
            ""
        }
    }

    // In the new module any non-empty strategy list counts, whatever its benefit types. The legacy
    // path only checks for oneoffInfo.
    fun hasOneoffInfo(): Boolean {
        if (useNewModule) {
            if (this.benefitsPayStrategy != null) {
                val array = this.benefitsPayStrategy!!
                if (!(array.isEmpty())) {
                    return true
                }
            }

            return false
        }

        return this.oneoffInfo != null
    }

    // A promotion amount of 0 still counts, as long as a promotion product id is set.
    fun hasPromotionPrice(): Boolean =
        this.promotionAmount >= 0L && this.promotionProductId.isNotEmpty()


    fun isAllowPayBySinglePurchase(): Boolean {
        val productInfo = getProductInfo("template_export")
            ?: return false
        // Without a "template_export" product this returns false before isTypeOne is reached.
        return productInfo.allowPurchaseType.isTypeOne()
    }

    fun isPaidExportTemplate(): Boolean {
        val productInfo = getProductInfo("template_export")
            ?: return false
        return productInfo.amount > 0L
    }

    fun isUsePayTemplate(): Boolean {
        return this.isPaidExportTemplate() || this.isBusinessExportTemplate()
    }


    // Without the legacy flag, a purchase is still needed when the commercial strategy's SKU has a
    // positive amount.
    fun needPurchase(): Boolean {
        return if (this.needPurchase) {
            true
        } else {
            val skuInfo = this.getCommerceTemplateStrategy()?.oneoffStrategy?.skuInfo
            skuInfo != null && skuInfo.amount > 0
        }
    }

    // For a paid export product only its own hasPurchased flag grants export.
    // unlockOrPurchaseExport additionally accepts a purchased "template" product.
    fun canExport(): Boolean {
        return if (!this.isPaidExportTemplate()) {
            listOf(PayStatus.FREE, PayStatus.PAID).contains(this.getPayState())
        } else {
            val productInfo = this.getProductInfo("template_export")
            productInfo != null && productInfo.hasPurchased
        }
    }

    // If both commercial types are present, the order of the list decides which one is returned.
    fun getCommerceTemplateStrategy(): BenefitsPayStrategy? =
        this.benefitsPayStrategy?.firstOrNull { strategy ->
            strategy.benefitType == "commercial_template" || strategy.benefitType == "commercial_pic_template"
        }

    // A "template" product takes precedence over the commercial SKU even when its amount is 0 or
    // below. The result is -1 when neither source exists.
    fun getDraftPrice(): Long {
        val productInfo = getProductInfo("template")
        val commerceTemplateStrategy = getCommerceTemplateStrategy()
        val price = if (productInfo != null) {
            productInfo.amount
        } else {
            commerceTemplateStrategy?.oneoffStrategy?.skuInfo?.amount
        }
        return price ?: -1L
    }

    // Follows the same branches as getNeedPayPrice, so the product id and the price come from the
    // same source.
    fun getNeedPayProductId(): String {
        return when (this.getPriceType()) {
            PriceType.BARGAIN -> {
                promotionProductId
            }
            else -> {
                this.getCommerceTemplateStrategy()?.oneoffStrategy?.skuInfo?.productId ?: productId
            }
        }
    }

    // The same as getNeedPayPrice except that a FREE price type yields 0 instead of a stored
    // amount.
    fun getRealNeedPayPrice(): Long {
        return when (this.getPriceType()) {
            PriceType.FREE -> {
                0L
            }
            PriceType.BARGAIN -> {
                promotionAmount
            }
            else -> {
                this.getCommerceTemplateStrategy()?.oneoffStrategy?.skuInfo?.amount ?: amount
            }
        }
    }

    // A paid export product is checked before the commercial strategy; -1 means neither applies.
    fun getUsePrice(): Long {
        val price = if (this.isPaidExportTemplate()) {
            getProductInfo("template_export")?.amount
        } else if (this.isBusinessExportTemplate()) {
            this.getCommerceTemplateStrategy()?.oneoffStrategy?.skuInfo?.amount
        } else {
            null
        }
        return price ?: -1L
    }

    // For a commercial strategy, a missing SKU amount defaults to -1 and so counts as VIP-only
    // export. For a paid export product, only an allowPurchaseType of 1 does.
    fun isExportByOnlyVip(): Boolean {
        if (this.isBusinessExportTemplate()) {
            val amount = this.getCommerceTemplateStrategy()?.oneoffStrategy?.skuInfo?.amount ?: -1L
            return amount <= 0L
        }
        if (this.isPaidExportTemplate()) {
            val compatExportProductInfo = getCompatExportProductInfo()
            return compatExportProductInfo != null && compatExportProductInfo.allowPurchaseType == 1
        }
        return false
    }

    // Non-paid export templates fall back to the pay state. Paid ones pass if either the export
    // product or the unlock product has been purchased.
    fun unlockOrPurchaseExport(): Boolean {
        if (!this.isPaidExportTemplate()) {
            return listOf(PayStatus.FREE, PayStatus.PAID).contains(this.getPayState())
        }
        val exportProductInfo = this.getProductInfo("template_export")
        if (exportProductInfo != null && exportProductInfo.hasPurchased) {
            return true
        }
        val unlockProductInfo = this.getProductInfo("template")
        return unlockProductInfo != null && unlockProductInfo.hasPurchased
    }

    fun getBenefitPayStrategy(benefitType: String): BenefitsPayStrategy? =
        this.benefitsPayStrategy?.firstOrNull { strategy ->
            strategy.benefitType == benefitType
        }

    fun getProductInfo(goodsType: String): ProductInfo? {
        return productInfos?.get(goodsType)
    }

    fun hasBoughtProductInfo(goodsType: String): Boolean {
        val productInfo = getProductInfo(goodsType)
        return productInfo != null && productInfo.hasPurchased
    }

    // Unlike hasBoughtProductInfo, this checks for a positive price, not for a purchase.
    fun hasProductInfo(goodsType: String): Boolean {
        val productInfo = getProductInfo(goodsType)
        return productInfo != null && productInfo.amount > 0L
    }

    // Uses only the first "template_use" strategy and returns 0 when there is no list, no such
    // strategy or no benefits.
    fun getTemplateTrialCount(templateId: String, type: CountType): Int {
        return this.benefitsPayStrategy?.firstOrNull { strategy ->
            strategy.benefitType == "template_use"
        }?.benefits?.getTemplateTrialCount(templateId, type) ?: 0
    }
}
