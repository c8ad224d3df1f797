package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeMap
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.ThreadSafeSet
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.PmsInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.ReportEventName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipPageStatusActionName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.SkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.isAutoRenewal
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.isVipAutoRenewal
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.toAutoRenewalSkuLevel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getVipLevelName
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.utils.buildQueryString
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.lemon.lv.clipmonetize.user.VipStateChangeListener
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionViewModel : BaseMviViewModel() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // variables define start
    private var lastActionTime = 0L

    var startPayment: SubscriptionIntent.StartPayment? = null

    var isPaying = false

    private var lazyHolder: Lazy<Any>? = null
    private var extraParams: Map<String, Any?> = emptyMap()
    var extras: Map<String, Any?> = emptyMap()
    var commonParams: ThreadSafeMap<String, Any?> = ThreadSafeMap()
    private var activeEvents: ThreadSafeSet<String> = ThreadSafeSet()

    var enterId: String = ""
    var agreementChecked: Boolean = true

    // variables define end

    private var vipStateListener: VipStateChangeListener? = null

    /**
     * One listener serves all three channels, and the event payload is not used. Channels other
     * than these three are ignored.
     */
    private var eventListener: (String, Map<String, Any?>) -> Unit = { channel, _ ->
        when (channel) {
            "vipSubscribeSuccess" -> {
                viewModelScope.launch { closePage() }
            }
            "onLoginStatusChange" -> {
                handleLoginStatusChange()
            }
            "cancelAutoSubscribe" -> {
                KMPLog.info("SubscriptionViewModel", "cancelAutoSubscribe")
            }
        }
    }

    private fun registerListeners2() {
        // When a redirect is installed and it handles the call, the method returns before running
        // its body; the same guard opens every method here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123516).a) return

        GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform()
            ?.registerListener("vipSubscribeSuccess", eventListener)
        GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform()
            ?.registerListener("onLoginStatusChange", eventListener)
        GlobalDIContainer.getKoin().get<ICommercePageService>().getPlatform()
            ?.registerListener("cancelAutoSubscribe", eventListener)
        BusinessManager.instance().removeVipStateListener(vipStateListener)
    }

    private fun selectUpgradeProduct() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123503).a) return
        val defaultProducts = (currentState as SubscriptionState).multipleSku
            ?.getProductsByLevel((currentState as SubscriptionState).getCurrentTabVipLevel())
        // With no SKU data or no products for the current tab, the method returns here and the
        // default products and selection are left unchanged.
        if (defaultProducts.isNullOrEmpty()) return
        setState { state -> state.copy(defaultProducts = defaultProducts) }
        // 用户已自动续费更高档位时，选中不低于该档位的商品
        val userLiteInfo = (currentState as SubscriptionState).getUserLiteInfo()
        // Runs only when the user already auto-renews some tier; the selection is raised so it
        // never sits below the tier they already pay for.
        if (userLiteInfo != null && userLiteInfo.isVipAutoRenewal((currentState as SubscriptionState).getSignInfos())) {
            val userSkuLevel = (currentState as SubscriptionState).getUserLiteInfo()
                ?.toAutoRenewalSkuLevel((currentState as SubscriptionState).getSignInfos())
                ?: SkuLevel.NONE
            val selectedProduct = (currentState as SubscriptionState).getSelectedProduct()
            if (selectedProduct != null && selectedProduct.isAutoRenewal() &&
                userSkuLevel.isHigher(selectedProduct.getSkuLevel())
            ) {
                // Takes the first auto-renewal product, in list order, whose level is at or above
                // the user's; if none qualifies, the current selection is left as it is.
                val upgradeProduct = defaultProducts.firstOrNull { product ->
                    product.isAutoRenewal() && product.getSkuLevel().isHigherOrEqual(userSkuLevel)
                }
                if (upgradeProduct != null) {
                    setState { state -> state.copy(selectedProduct = upgradeProduct) }
                }
            }
        }
    }

    private fun closePage() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123521).a) return
        // Close requests, including the one from a successful subscribe event, are ignored while a
        // payment is in progress.
        if ((currentState as SubscriptionState).isPaying()) return
        sendEvent(SubscriptionEvent.ClosePage)
    }

    private fun initPage() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123499).a) return

        KMPLog.info("SubscriptionViewModel", "initPage")
        viewModelScope.launch {
            checkAndLoadRedPacketInfo()

            reportEvent(
                ReportEventName.VipPage,
                mapOf(
                    "action" to VipPageActionName.INIT_SHOW.value,
                    "user_subscribe_type" to getVipLevelName()
                )
            )
            reportVipPageStatus(VipPageStatusActionName.INIT)
            // The data request runs on the default dispatcher, only after the red packet check and
            // the two init reports have been issued.
            withContext(Dispatchers.Default) {
                requestData(true, false)
            }
        }

    }

    // 跳转到订阅管理页
    private fun openSubscriptionManagement() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123515).a) return
        openDeeplink("pippit://commerce_page/subscription_management?enter_mode=from_right_to_left", extras)
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.CANCEL_SUBSCRIBE.value
            )
        )
    }

    private fun reportVipSelect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123526).a) return
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.VIP_SELECT.value
            )
        )
    }

    private fun openCreditsCenter() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123504).a) return
        // Ignored while a payment is in progress, so the page is not left mid-purchase.
        if ((currentState as SubscriptionState).isPaying()) {
            return
        }
        openDeeplink(
            "pippit://commerce_page/credits_center?enter_mode=from_right_to_left",
            extras.withPageFrom("vip_page")
        )
        reportEvent(
            ReportEventName.VipPage,
            mapOf(
                "action" to VipPageActionName.CLICK_MY_CREDITS.value
            )
        )

    }

    private fun clearCachedRedPacketInfo() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123527).a) return
        // The cache key is scoped per install, for example id 123 gives "123_red_packet_info";
        // with an empty id nothing is cleared.
        val installId = KMPLogin.getInstanceId().toString()
        if (installId.isEmpty()) {
            KMPLog.error("SubscriptionViewModel", "clearCachedRedPacketInfo: install id is empty")
            return
        }
        val cacheKey = "${installId}_red_packet_info"
        // Overwrites the entry in place instead of removing the key.
        KMPCache.getCache().putString(cacheKey, "")
        KMPLog.info("SubscriptionViewModel", "clearCachedRedPacketInfo: cleared cached red packet info for install $installId")
    }


    /**
     * 领取红包
     */
    private fun handleReceiveRedPacket() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 123532).a) return
        val redPacketState = (currentState as SubscriptionState).getRedPacketState()

        if (redPacketState == null) {
            KMPLog.error("SubscriptionViewModel", "handleReceiveRedPacket: redPacketState is null")
            return
        }

        KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: start to receive red packet")

        // 在协程中调用接口
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // 1. 调用接口获取 schema_url
                val response = getNetApi().receiveRedPacket(
                    redPacketState.getSource(),
                    redPacketState.getDiscountAmount()
                )

                if (response != null) {
                    val schemaUrl = response.schemaUrl

                    // Notified with the schema URL before the deeplink is built and opened.
                    onRedPacketEntryClicked(schemaUrl)

                    // 2. 拼接 deeplink
                    KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: got schema url = $schemaUrl")
                    // The schema URL is passed as the web_url query parameter, together with black
                    // colours for the nav bar and the loading background.
                    val deeplink = "pippit://main/web?" + buildQueryString(
                        mapOf(
                            "web_url" to schemaUrl,
                            "nav_bar_color" to "#000000",
                            "loading_bgcolor" to "#000000"
                        )
                    )

                    // 3. 打开 deeplink
                    KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: opening web with deeplink = $deeplink")
                    openDeeplink(deeplink)
                    KMPLog.info("SubscriptionViewModel", "handleReceiveRedPacket: successfully opened deeplink")
                }
            } catch (e: Exception) {
                KMPLog.error("SubscriptionViewModel", "handleReceiveRedPacket: error occurred - ${e.message}")
            }
        }
    }

    /**
     * 构建 PmsInfo 列表
     */
    private fun buildPmsInfoList(): List<PmsInfo> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // A handled redirect also supplies the return value, which is cast to the list type
            // without a check.
            val result = PatchProxy.a(this, redirect, false, 123528)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as List<PmsInfo>
            }
        }
        // Products are gathered in group order, first to fourth, and duplicates across groups are
        // kept. Without SKU data the result is an empty list.
        val allProducts = mutableListOf<ProductInfo>()
        (currentState as SubscriptionState).multipleSku?.let { sku ->
            allProducts.addAll(sku.firstGroupProducts)
            allProducts.addAll(sku.secondGroupProducts)
            allProducts.addAll(sku.thirdGroupProducts)
            allProducts.addAll(sku.fourthGroupProducts)
        }
        return allProducts.map { product ->
            PmsInfo(
                product.canTrial,
                product.canLowPriceTrial,
                product.pmsTrade,
                product.productId
            )
        }
    }
}
