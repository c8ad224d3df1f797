/*
 * Describes one purchasable item, with its benefit-type lists, identifiers, price text, currency
 * and credit amount, read from snake_case keys. Both Gson and kotlinx.serialization annotations
 * map the same key names, and the class also implements java.io.Serializable. Default values let
 * missing keys decode to empty lists, empty strings or zero.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * shareFreeBenefitType is the only nullable field, so readers must handle null there but not in
 * the other lists.
 */
@Serializable
data class OneoffInfo(
    @SerializedName("free_benefit_type") @SerialName("free_benefit_type")
    val freeBenefitType: List<String> = emptyList(),
    @SerializedName("vip_benefit_type") @SerialName("vip_benefit_type")
    val vipBenefitType: List<String> = emptyList(),
    @SerializedName("oneoff_benefit_type") @SerialName("oneoff_benefit_type")
    val oneoffBenefitType: List<String> = emptyList(),
    @SerializedName("credit_benefit_type") @SerialName("credit_benefit_type")
    val creditBenefitType: List<String> = emptyList(),
    @SerializedName("share_free_benefit_type") @SerialName("share_free_benefit_type")
    val shareFreeBenefitType: List<String>?=  emptyList(),
    @SerializedName("goods_id") @SerialName("goods_id")
    val goodsId:String = "",
    @SerializedName("goods_type") @SerialName("goods_type")
    val goodsType:String = "",
    @SerializedName("product_id") @SerialName("product_id")
    val productId:String = "",
    @SerializedName("amount") @SerialName("amount")
    val amount:Int = 0,
    @SerializedName("price_tips") @SerialName("price_tips")
    val priceTips:String = "",
    @SerializedName("currency_code") @SerialName("currency_code")
    val currencyCode:String = "",
    @SerializedName("name") @SerialName("name")
    val name:String = "",
    @SerializedName("credit_amount") @SerialName("credit_amount")
    val creditAmount:Int = 0,
) : java.io.Serializable {
    /**
     * True only if both conditions hold: for example, a non-empty creditBenefitType with
     * creditAmount 0 gives false, and so does an empty list with creditAmount 5.
     */
    fun needCredits(): Boolean{
        return this.creditBenefitType.isNotEmpty() && this.creditAmount > 0
    }
    
}
