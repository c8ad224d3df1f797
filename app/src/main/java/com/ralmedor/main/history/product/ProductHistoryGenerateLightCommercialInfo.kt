/*
 * Gson-mapped record of the quota, credit, cost and resource details attached to one history
 * entry.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

/**
 * Each value except history_id, cost and amount is declared twice, once under a snake_case key and
 * once under a camelCase key, so a payload using either spelling fills one of the pair. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null and callers must check both fields of a pair.
 */
data class ProductHistoryGenerateLightCommercialInfo(
    @SerializedName("history_id")
    val historyId: String? = null,
    @SerializedName("used_quota_amount")
    val usedQuotaAmount: String? = null,
    @SerializedName("usedQuotaAmount")
    val usedQuotaAmountCamel: String? = null,
    @SerializedName("used_quota_count")
    val usedQuotaCount: String? = null,
    @SerializedName("usedQuotaCount")
    val usedQuotaCountCamel: String? = null,
    @SerializedName("cost")
    val cost: String? = null,
    @SerializedName("consume_credits")
    val consumeCredits: String? = null,
    @SerializedName("consumeCredits")
    val consumeCreditsCamel: String? = null,
    @SerializedName("credits_amount")
    val creditsAmount: String? = null,
    @SerializedName("creditsAmount")
    val creditsAmountCamel: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("resource_type")
    val resourceType: String? = null,
    @SerializedName("resourceType")
    val resourceTypeCamel: String? = null,
    @SerializedName("resource_id")
    val resourceId: String? = null,
    @SerializedName("resourceId")
    val resourceIdCamel: String? = null,
    @SerializedName("benefit_type")
    val benefitType: String? = null,
    @SerializedName("benefitType")
    val benefitTypeCamel: String? = null,
    @SerializedName("commercial_charge")
    val commercialCharge: Boolean? = null,
    @SerializedName("commercialCharge")
    val commercialChargeCamel: Boolean? = null
)
