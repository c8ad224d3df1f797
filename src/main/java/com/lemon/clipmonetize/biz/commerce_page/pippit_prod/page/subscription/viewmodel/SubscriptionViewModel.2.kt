package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeSet
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.MultipleVipProductInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipBenefitConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.toVipBenefitConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.parseVipLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.payment_check.PaymentCheckHandler
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.biz.product_service.ProductList
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter
import kotlinx.coroutines.CompletableDeferred

/**
 * 订阅页面 ViewModel
 * 负责管理订阅页面的业务逻辑
 */
class SubscriptionViewModel : BaseMviViewModel() {

    companion object {
        private const val TAG = "SubscriptionViewModel"
    }

    private var extraParams: Map<String, Any?>

    private var lastActionTime = 0L
    var enterId: String? = null
    var commonParams: ThreadSafeMap<String, Any?>

    // 同意协议勾选状态
    var agreementChecked: Boolean = false

    internal fun getPriceList(useCache: Boolean, clearCache: Boolean = false): CompletableDeferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        val startTime = System.currentTimeMillis()

        val handlerPriceList: (ProductList?, Boolean, Boolean) -> Unit = handler@{ productList, isCache, isError ->
            KMPLog.info(TAG, "getPriceList finish: isCache = $isCache, isError = $isError cost = ${System.currentTimeMillis() - startTime}")

            // This is reported before the error and empty checks, so every callback, including
            // failures, produces one status event. Its result is 1 only for a non-null list
            // without error.
            reportVipPageStatus(
                action = VipPageStatusActionName.GET_PRICE_LIST,
                result = (productList != null && !isError),
                costTime = System.currentTimeMillis() - startTime,
                extra = mapOf(
                    "use_cache" to useCache
                )
            )

            // An error wins even if a product list was also delivered.
            if (isError) {
                KMPLog.debug(TAG, "getPriceList: isError")

                deferred.complete(false)
                return@handler
            }

            // An empty or missing allPriceList completes with false and leaves state untouched, so
            // earlier SKUs stay on screen.
            if (productList == null || productList.allPriceList.isNullOrEmpty()) {
                KMPLog.debug(TAG, "getPriceList: productList is empty")
                deferred.complete(false)
                return@handler
            }

            // 1. 构建 Level 到 ProductIds 的映射（从 tabList 解析）
            val levelProductIdsMap = mutableMapOf<VipLevel, List<String>?>()
            productList.tabList?.forEach { tab ->
                val level = parseVipLevel(tab)
                if (level != null) {
                    // Tabs whose level cannot be parsed are skipped. A later tab with the same
                    // level replaces the earlier tab's ids.
                    levelProductIdsMap[level] = tab.productIds
                }
            }

            // 2. 按 productList.allPriceList 分组
            val standardProducts = mutableListOf<ProductInfo>()
            val proProducts = mutableListOf<ProductInfo>()
            val maxProducts = mutableListOf<ProductInfo>()
            val ultraProducts = mutableListOf<ProductInfo>()

            // 遍历 allPriceList 进行分组
            productList.allPriceList?.forEach { product ->
                val levelStr = product.level ?: ""
                // A product with no level is matched as an empty string. Products whose level is
                // unrecognised are dropped from every group.
                when (VipLevel.fromValue(levelStr)) {
                    VipLevel.STANDARD -> standardProducts.add(product)
                    VipLevel.PRO -> proProducts.add(product)
                    VipLevel.MAX -> maxProducts.add(product)
                    VipLevel.ULTRA -> ultraProducts.add(product)
                    else -> {
                        // 忽略无法识别等级的商品
                    }
                }
            }

            // 3. 按 tabList 中的商品 ID 对每个 Level 下的 SKU 排序
            val sortedStandard = sortByProductIds(standardProducts, levelProductIdsMap[VipLevel.STANDARD])
            val sortedPro = sortByProductIds(proProducts, levelProductIdsMap[VipLevel.PRO])
            val sortedMax = sortByProductIds(maxProducts, levelProductIdsMap[VipLevel.MAX])
            val sortedUltra = sortByProductIds(ultraProducts, levelProductIdsMap[VipLevel.ULTRA])

            // 4. 构建分组后的数据结构
            val multipleVipProductInfo = MultipleVipProductInfo(
                standard = sortedStandard,
                pro = sortedPro,
                max = sortedMax,
                ultra = sortedUltra
            )

            // 5. 构建四个等级的福利配置
            val standardConfig = sortedStandard.firstOrNull()?.toVipBenefitConfig()
            // Each level's benefit config comes from its first SKU after sorting. A level with no
            // products gets no map entry.
            val proConfig = sortedPro.firstOrNull()?.toVipBenefitConfig()
            val maxConfig = sortedMax.firstOrNull()?.toVipBenefitConfig()
            val ultraConfig = sortedUltra.firstOrNull()?.toVipBenefitConfig()

            val vipBenefitConfigsMap = buildMap<VipLevel, VipBenefitConfig> {
                if (standardConfig != null) put(VipLevel.STANDARD, standardConfig)
                if (proConfig != null) put(VipLevel.PRO, proConfig)
                if (maxConfig != null) put(VipLevel.MAX, maxConfig)
                if (ultraConfig != null) put(VipLevel.ULTRA, ultraConfig)
            }

            // 6. 确定当前 Tab：优先保持当前等级，否则取第一个可用等级，兜底 STANDARD
            val availableLevels = multipleVipProductInfo.getAvailableLevels()
            // This keeps the user's tab across refreshes when that level still has products. For
            // example, a current PRO with no PRO products moves to the first available level, and
            // STANDARD is the fallback when no level has products.
            val validCurrentTab = if (availableLevels.contains(currentState.currentTabVipLevel)) {
                currentState.currentTabVipLevel
            } else {
                availableLevels.firstOrNull() ?: VipLevel.STANDARD
            }

            val allSkuList = multipleVipProductInfo.getProductsByLevel(validCurrentTab)
            // The default SKU is chosen only from the resolved tab's list, so it always belongs to
            // that tab.
            val defaultSku = selectDefaultSku(allSkuList)

            // 更新到 State
            updateState {
                copy(
                    multipleSku = multipleVipProductInfo,
                    vipBenefitConfigsMap = vipBenefitConfigsMap,
                    currentSku = defaultSku,
                    currentTabVipLevel = validCurrentTab
                )
            }

            // Update tab-related report params based on current SKU list and selected SKU
            refreshTabRelatedReportParams(allSkuList, defaultSku)

            deferred.complete(true)
        }

        // Only the first registered price-list source is asked. If none is registered, the
        // callback never runs and the returned deferred stays incomplete.
        cachePriceListSourceHandlers.values.firstOrNull()?.getPriceList(handlerPriceList, useCache, clearCache)

        return deferred
    }

    /**
     * 已上报过的页面事件，用于曝光去重
     */
    private var activeEvents: ThreadSafeSet<String>

    /**
     * 是否来着合同页的返回
     */
    var isFromContractPageReturn: Boolean = false

    /**
     * 支付检查相关
     */
    lateinit var allVipPaySPIList: List<PaymentCheckHandler>

    suspend fun checkPriceListValid(isInit: Boolean = false): Boolean {
        // 检查当前等级的套餐列表是否可用
        val skuList = currentState.multipleSku?.getProductsByLevel(currentState.currentTabVipLevel)

        if (skuList.isNullOrEmpty()) {
            // State changes only when this is not the initial check and the agreement is
            // unchecked. The result is false either way.
            if (!isInit && !agreementChecked) {
                if (skuList != null && skuList.isNotEmpty()) {
                    updateState {
                        resetRedPacketState(state = this)
                    }
                } else {
                    updateState {
                        markFromContractPageReturn(state = this)
                    }
                }
            }

            // False means the current tab has no SKUs. The payment state is then left as is and no
            // show events are sent.
            return false
        }

        // Both resets run before the show events, and only when the current tab has SKUs.
        updateState {
            resetPaymentFlags(state = this)
        }

        updateState {
            resetPaymentState(state = this)
        }

        // `add` returns true only when the value is new to the set, so the show, status and select
        // events are reported once until the set is cleared, however often the check passes.
        if (activeEvents.add(VipPageActionName.VIP_SHOW.value)) {
            reportEvent(
                eventName = ReportEventName.VipPage,
                map = mapOf<String, Any?>("action" to VipPageActionName.VIP_SHOW.value)
            )

            reportVipPageStatus(
                action = VipPageStatusActionName.SHOW,
                costTime = System.currentTimeMillis() - lastActionTime
            )

            // 上报选择会员档位
            reportEvent(
                eventName = ReportEventName.VipPage,
                map = mapOf<String, Any?>("action" to VipPageActionName.VIP_SELECT.value)
            )
        }

        return true
    }

    fun reportVipPageStatus(
        action: VipPageStatusActionName,
        result: Boolean = true,
        costTime: Long = 0L,
        extra: Map<String, Any?>? = null
    ) {
        // A null extra is sent as an empty string, and the boolean result is sent as 1 or 0.
        reportEvent(
            ReportEventName.VipPageStatus,
            mapOf<String, Any?>(
                "action" to action.value,
                "time" to System.currentTimeMillis(),
                "scene" to "",
                "enter_id" to enterId,
                "result" to if (result) 1 else 0,
                "cost_time" to costTime,
                "extra" to (extra ?: "")
            )
        )
    }

    fun reportVipRelatedPage(
        action: String,
        changeType: String,
        currentPlan: String,
        changePlan: String,
        pageType: String,
        userSubscribeType: String
    ) {
        reportEvent(
            ReportEventName.VipRelatedPage,
            mapOf<String, Any>(
                "action" to action,
                "change_type" to changeType,
                "current_plan" to currentPlan,
                "change_plan" to changePlan,
                "page_type" to pageType,
                "user_subscribe_type" to userSubscribeType
            )
        )
    }

    private fun reportEvent(eventName: ReportEventName, map: Map<String, Any?>? = null, isCacheEnable: Boolean = true) {
        val eventNameStr = eventName.value

        val eventParamMap = mutableMapOf<String, Any?>()
        // With caching disabled, only the given map is sent, without commonParams.
        if (isCacheEnable) {
            eventParamMap.putAll(commonParams.getMap())
        }

        // Call-specific params are put after the common ones, so they override common keys of the
        // same name.
        eventParamMap.putAll(map ?: emptyMap<String, Any?>())

        KMPReporter.reportEvent(
            eventNameStr,
            eventParamMap
        )
    }
}
