package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeActivityAdData
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscribeDialogType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipBenefitItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.ResourcePositionReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.SkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.canCancelSubscription
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getUserSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.isAutoRenewal
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.parseBenefitItemConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getPayChannel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SubscriptionViewModel : BaseMviViewModel<SubscriptionState>() {

    /**
     * 支付失败后的处理：上报失败事件与页面状态，并在协程中处理后续逻辑
     */
    fun handleSubscribeFailed(result: PaymentCallResult) {
        KMPLog.warning("SubscriptionViewModel", "handleSubscribeFailed result = ${result.error.errorMessage}")
        val extras = mapOf(
            "action" to VipPageActionName.VIP_PAY_FAIL.value,
            "order_id" to (result.orderInfo.orderId ?: ""),
            "error_code" to result.error.errorCode,
            "pay_method" to getPayChannel(result.error.extras["pay_type"] as String?),
        )
        // Both failure reports are sent synchronously before the follow-up task is launched.
        reportEvent(ReportEventName.VipPage, extras)

        val extra = mapOf("order_id" to (result.orderInfo.orderId ?: ""))
        reportVipPageStatus(VipPageStatusActionName.PAY_FAIL, result = true, extras = extra)

        viewModelScope.launch {
            handleSubscribeFailedTask(result)
        }
    }

    /**
     * 根据之前排好序的 productId 列表对传入的 productInfo 进行排序
     */
    private fun sortByProductIds(productInfoList: List<ProductInfo>, sortedProductIds: List<String>?): List<ProductInfo> {
        // With no stored order, the list keeps its incoming order.
        return if (sortedProductIds.isNullOrEmpty()) {
            productInfoList
        } else {
            val order = sortedProductIds.withIndex().associate { it.value to it.index }
            // Products whose id is missing from sortedProductIds get a null key, which sorts
            // first. The sort is stable, so ids [b, a] and products [a, b, c] give c, b, a.
            productInfoList.sortedBy { order[it.productId] }
        }
    }

    /**
     * 从商品列表中找到默认商品：
     * 优先选前两个商品中 asDefault 的商品，否则选第二个
     */
    private fun findDefaultProduct(productInfoList: List<ProductInfo>): ProductInfo? {
        if (productInfoList.isEmpty()) return null
        // A single product is always the default, whether or not it is asDefault.
        if (productInfoList.size == 1) return productInfoList.last() // 如果只有一个商品，默认选它
        // Only the first two products are considered. For [A, B, C] where only C is asDefault, B
        // is chosen.
        val subList = productInfoList.take(2)
        return subList.find { it.asDefault } ?: subList.last()
    }

    private fun setDefaultProduct(
        productInfoList: List<ProductInfo>,
        state: SubscriptionState
    ): SubscriptionState {
        return state.copy(
            currentSku = findDefaultProduct(productInfoList)
        )
    }

    private fun setSelectedProduct(
        productInfo: ProductInfo,
        state: SubscriptionState
    ): SubscriptionState {
        return state.copy(
            currentSku = productInfo
        )
    }

    private fun onVipLevelSelected(vipLevel: VipLevel) {
        // This is an empty list when the map is null or has no entry for this level.
        val allProducts = (currentState as SubscriptionState).multipleVipProductInfoList?.get(vipLevel) ?: emptyList()
        setState {
            applyVipLevel(this, vipLevel)
        }
        updateSelectedProduct()
        // currentSku is read after updateSelectedProduct, so the report carries the SKU picked for
        // the new tab.
        refreshTabRelatedReportParams(allProducts, currentState.currentSku)
    }

    private fun handleSkuChange(productInfo: ProductInfo) {
        // While a payment is in progress, the selected SKU never changes.
        if (currentState.isPaying) return // 支付中不允许切换

        // 用户可取消订阅时，若所选 sku 为自动续费且等级低于当前等级，则不直接切换
        val userLiteInfo = currentState.userLiteInfo
        if (userLiteInfo != null && canCancelSubscription(userLiteInfo, currentState.signInfos)) {
            // SkuLevel.NONE is the fallback when the user's level can't be resolved.
            val prevSkuLevel = currentState.userLiteInfo?.let { getUserSkuLevel(it, currentState.signInfos) } ?: SkuLevel.NONE
            val currentSkuLevel = productInfo.getSkuLevel()
            // Choosing an auto-renewal SKU below the user's current level is handed to
            // handleSkuChangeTask. The selection stays unchanged and no VIP_SELECT event is
            // reported.
            if (productInfo.isAutoRenewal() && prevSkuLevel.isHigher(currentSkuLevel)) {
                viewModelScope.launch {
                    handleSkuChangeTask()
                }
                return
            }
        }

        setState {
            setSelectedProduct(productInfo, this)
        }

        viewModelScope.launch {
            // currentState is read inside the coroutine, after setState has applied the new SKU.
            updateSkuReportParams(skuInfo = currentState.currentSku)

            val extras = mapOf("action" to VipPageActionName.VIP_SELECT.value)
            reportEvent(ReportEventName.VipPage, extras)
        }
    }

    /**
     * 切换 tab 时刷新上报参数
     */
    private fun refreshTabRelatedReportParams(allProducts: List<ProductInfo>, skuInfo: ProductInfo?) {
        // Main.immediate runs at once when already on the main thread. Common params are always
        // updated before the SKU params.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            updateCommonParams() // 更新支付页上报通用参数
            updateSkuReportParams(allProducts = allProducts, skuInfo = skuInfo) // 更新与 sku 相关的上报参数
        }
    }

    /**
     * 更新与 sku 相关的上报参数
     */
    suspend fun updateSkuReportParams(allProducts: List<ProductInfo>? = null, skuInfo: ProductInfo? = null) {
        // applySkuReportParams always runs on the main thread. Null arguments are passed through
        // unchanged.
        withContext(Dispatchers.Main.immediate) {
            applySkuReportParams(allProducts, skuInfo)
        }
    }

    private fun setProcessing(
        isPaying: Boolean,
        state: SubscriptionState
    ): SubscriptionState {
        return state.copy(
            processing = isPaying
        )
    }

    /**
     * 展示权益项对应的弹窗样式
     */
    private fun showBenefitItemDialog(info: VipBenefitItem) {
        // The title falls back to the item text when hoverTitle is null or empty.
        val config = parseBenefitItemConfig(
            info.hoverTitle.takeUnless { it.isNullOrEmpty() } ?: info.text,
            info.hoverText
        )
        // When the config has no items, neither the dialog nor the exposure report happens.
        if (config.items.isNotEmpty()) {
            setIntent(
                SubscriptionIntent.ShowDialog(
                    DialogInfo(
                        dialogType = SubscribeDialogType.BenefitItem.value,
                        dialogInfo = config
                    )
                )
            )
            ResourcePositionReporter.reportPosition(
                action = ResourcePositionReporter.Action.SHOW,
                resourcePosition = "subscribe_benefit_info",
                resourceType = "popup",
            )
        }
    }

    /**
     * 上报活动广告位的曝光
     */
    fun reportBannerExposure(data: SubscribeActivityAdData) {
        ResourcePositionReporter.reportPosition(
            action = ResourcePositionReporter.Action.SHOW,
            resourcePosition = "subscribe_toolbar_banner",
            resourceName = data.schema,
            resourceType = "bar",
            positionData = data.positionData,
        )
    }

    /**
     * 点击活动广告位，跳转 deeplink
     */
    fun onBannerClick(data: SubscribeActivityAdData) {
        // The deeplink is opened before the click is reported.
        openDeeplink(data.schema, withPageFrom(extras, "subscribe_toolbar_banner"))
        ResourcePositionReporter.reportPosition(
            action = ResourcePositionReporter.Action.CLICK_TO_ACTIVITY_PAGE,
            resourcePosition = "subscribe_toolbar_banner",
            resourceName = data.schema,
            resourceType = "bar",
            positionData = data.positionData,
        )
    }
}
