/*
 * Carries the commerce authorization data for one resource as read by Gson, including credit
 * amounts, deduction status, per-VIP-level amounts, a nested PayWall and a nested
 * BenefitInsufficientGuide. equals checks the fields in declaration order and returns at the first
 * difference. hashCode combines the same fields in the same order, so equal instances get equal
 * hashes. toString gives only the class name, so no field values appear in it.
 */
package com.bytedance.ralmedor.protocol.model.commerce.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "duration" fills consumeTypes and "amount" fills creditsAmount, so some property
 * names differ from their wire names.
 */
data class CommerceAuthInfo constructor(
    @SerializedName("resource_id") val resourceID:String? = null,
    @SerializedName("benefit_type") val benefitType:String? = null,
    @SerializedName("resource_type") val resourceType:String? = null,
    @SerializedName("amount") val creditsAmount:Double? = null,
    @SerializedName("check_deduct_status") val checkDeductStatus:Int? = null,
    @SerializedName("duration") val consumeTypes:List<String>? = null,
    @SerializedName("vip_level_credits_amounts") val vipLevelCreditsAmounts:Map<String,Long>? = null,
    @SerializedName("pay_wall") val payWall:PayWall? = null,
    @SerializedName("used_cnt") val usedCnt:Double? = null,
    @SerializedName("benefit_insufficient_guide") val benefitInsufficientGuide:BenefitInsufficientGuide? = null
) : Serializable{


    @org.jetbrains.annotations.NotNull
    override fun toString(): String = this::class.java.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommerceAuthInfo) return false

        if (resourceID != other.resourceID) return false
        if (benefitType != other.benefitType) return false
        if (resourceType != other.resourceType) return false
        // Boxed equality, not IEEE 754 comparison
        if ((creditsAmount as Any?) != other.creditsAmount) return false
        if (checkDeductStatus != other.checkDeductStatus) return false
        if (consumeTypes != other.consumeTypes) return false
        // The map matches by its entries whatever their order, while consumeTypes, a list, must
        // match element by element in order.
        if (vipLevelCreditsAmounts != other.vipLevelCreditsAmounts) return false
        if (payWall != other.payWall) return false
        // usedCnt is compared as a boxed value too, so two NaN counts match while 0.0 and -0.0 do
        // not. This agrees with the Double.hashCode used below.
        if ((usedCnt as Any?) != other.usedCnt) return false
        if (benefitInsufficientGuide != other.benefitInsufficientGuide) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resourceID?.hashCode() ?:0
        result = 31 * result + (benefitType?.hashCode() ?:0)
        result = 31 * result + (resourceType?.hashCode() ?:0)
        result = 31 * result + (creditsAmount?.hashCode() ?:0)
        result = 31 * result + (checkDeductStatus?.hashCode() ?:0)
        result = 31 * result + (consumeTypes?.hashCode() ?:0)
        result = 31 * result + (vipLevelCreditsAmounts?.hashCode() ?:0)
        result = 31 * result + (payWall?.hashCode() ?:0)
        result = 31 * result + (usedCnt?.hashCode() ?:0)
        result = 31 * result + (benefitInsufficientGuide?.hashCode() ?:0)
        return result
    }
}
