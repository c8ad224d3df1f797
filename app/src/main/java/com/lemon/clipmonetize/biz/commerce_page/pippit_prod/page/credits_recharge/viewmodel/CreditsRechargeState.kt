package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditRechargeProduct
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsRechargeConfig
import com.lemon.clipmonetize.biz.product_service.ProductInfo

/**
 * Credits充值页的UI状态模型
 */
data class CreditsRechargeState(
    // 底部安全区域高度
    val safeAreaBottom:Float=0f,

    //【页面加载&异常状态】
    val isLoading: Boolean=false, // 页面加载中
    val isError:Boolean=false, // 加载失败

    //【购买状态】
    val isPurchasing:Boolean=false, // 购买进行中

    //【配置与商品数据】
    val config:CreditsRechargeConfig?=null, // 充值配置
    val productList: List<CreditRechargeProduct> =listOf(), // 充值商品列表
    val productInfoList: List<ProductInfo> =listOf(), // 商品信息列表

    //【选中数据】
    val selectedProduct: CreditRechargeProduct?=null, // 当前选中的充值商品
    val selectedProductInfo: ProductInfo?=null, // 当前选中的商品信息

    //【协议状态】
    val isAgreementChecked:Boolean=false, // 用户是否勾选了用户协议
    val showAgreementShakeAnim:Boolean=false, // 是否展示协议抖动提示

    //【流程标识】
    val isFromInterceptionFlow:Boolean=false, // 是否来自拦截流程
    val isFromFeature:Boolean=false // 是否带功能信息（extra_data.client_data.feature_info）进入
) : MviUiState
