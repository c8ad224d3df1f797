/*
 * Holds the whole screen state for a subscription page as one immutable value that implements
 * MviUiState. Every property has a default, so a no-argument instance is the starting state. Being
 * a data class, it gets a generated copy for deriving a changed state and an equals that compares
 * every property.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiState
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.MultipleVipProductInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeActivityAdData
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipBenefitConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfo

/**
 * In the default state nothing is loading, failing or paying, and the agreement is unchecked. The
 * selected tab is the STANDARD VIP level. Nullable server-backed data such as the SKU, user info,
 * sign infos, dialog and red packet starts as null until set.
 */
data class SubscriptionState(
    val isLoading: Boolean = false,
    val safeTop: Float = 0F,
    val safeBottom: Float = 0F,
    val isError: Boolean = false,
    val isIos: Boolean = false,
    val vipBenefitConfigs: Map<VipLevel, VipBenefitConfig> = mapOf(),
    val currentSku: ProductInfo? = null,
    val subscribeActivityAdData: SubscribeActivityAdData? = null,
    val isAgreementChecked: Boolean = false,
    val isPaying: Boolean = false,
    val isStandardVip: Boolean = false,
    val isDueToLackOfCredits: Boolean = false,
    val userLiteInfo: UserLiteInfo? = null,
    val signInfos: List<SignInfo>? = null,
    val dialog: DialogInfo? = null,
    val showMoreSkuDialog: Boolean = false,
    val currentTabVipLevel: VipLevel = VipLevel.STANDARD,
    val multipleSku: MultipleVipProductInfo? = null,
    val redPacketState: RedPacketState? = null,
    val showSuccessDialog: Boolean = false,
    val isFromContractPageReturn: Boolean = false,
    val vipBenefitPriority: Int? = null,
    val curVipLevelTips: String? = null,
) : MviUiState
