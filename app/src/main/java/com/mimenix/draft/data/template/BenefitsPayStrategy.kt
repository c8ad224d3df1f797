/*
 * Holds one benefit's payment setup: its type, ids, optional limit-free, subscription, credit and
 * one-off strategies, and its benefit resources. Each field carries matching Gson and
 * kotlinx.serialization names, so both read the same snake_case JSON keys.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import com.lemon.lv.clipmonetize.data.Benefits
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, absent keys decode to an empty type, zero ids, null strategies and
 * an empty resource list, but an explicit JSON null still makes benefits null.
 */
@Serializable
data class BenefitsPayStrategy(
    
    @SerializedName("benefit_type") @SerialName("benefit_type") val benefitType: String = "",
    
    @SerializedName("benefit_id") @SerialName("benefit_id") val benefitId: Long = 0,
    
    @SerializedName("collection_id") @SerialName("collection_id") val collectionId: Long = 0,
    
    @SerializedName("limitfree_strategy") @SerialName("limitfree_strategy") val limitFreeStrategy: LimitFreeStrategy? = null,
    
    @SerializedName("subscribe_strategy") @SerialName("subscribe_strategy") val subscribeStrategy: SubscribeStrategy? = null,
    
    @SerializedName("credit_strategy") @SerialName("credit_strategy") val creditStrategy: CreditStrategy? = null,
    
    @SerializedName("oneoff_strategy") @SerialName("oneoff_strategy") val oneoffStrategy: OneoffStrategy? = null,
    @SerializedName("benefit_resources") @SerialName("benefit_resources") val benefits: List<Benefits>? = emptyList()): java.io.Serializable
