package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One benefit the user holds on a resource, with an asset detail per asset type. */
@Serializable
data class Benefit(
    @SerialName("resource_type") val resourceType: String = "",
    @SerialName("resource_id") val resourceId: String = "",
    @SerialName("benefit_type") val benefitType: String = "",
    @SerialName("benefit_item_id") val benefitItemId: Long = 0L,
    @SerialName("asset_details") val assetDetails: List<AssetDetail> = emptyList(),
) {
    /** Quota left over all of the benefit's assets; null when it holds none. */
    val quotaLeft: Long?
        get() = assetDetails.takeIf { it.isNotEmpty() }?.sumOf { it.quotaLeft }

    /** Whole quota over all of the benefit's assets; null when it holds none. */
    val quotaAll: Long?
        get() = assetDetails.takeIf { it.isNotEmpty() }?.sumOf { it.quotaAll }

    @Serializable
    data class AssetDetail(
        @SerialName("asset_type") val assetType: String = "",
        val role: String = "",
        @SerialName("quota_left") val quotaLeft: Long = 0L,
        @SerialName("quota_all") val quotaAll: Long = 0L,
        @SerialName("is_limit_time") val isLimitTime: Boolean = false,
        @SerialName("is_limit_count") val isLimitCount: Boolean = false,
        @SerialName("is_limit_credit") val isLimitCredit: Boolean = false,
        @SerialName("is_credit_trial") val isCreditTrial: Boolean = false,
        @SerialName("limit_free_type") val limitFreeType: Int = 0,
        @SerialName("remain_time") val remainTime: Long = 0L,
        @SerialName("limit_credits") val limitCredits: Long = 0L,
        /** Whether unused limit-free credits accumulate (and are spent before the account's). */
        @SerialName("is_limit_accumulate_credit") val isLimitAccumulateCredit: Boolean = false,
    )

    companion object {
        /** The first detail of the given asset type, matched on the type's name. */
        fun asset(details: List<AssetDetail>, type: AssetType): AssetDetail? =
            details.firstOrNull { it.assetType.equals(type.name, ignoreCase = true) }

        /** The first detail marked as a credit trial. */
        fun creditTrialAsset(details: List<AssetDetail>): AssetDetail? =
            details.firstOrNull { it.isCreditTrial }
    }
}
