package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipBenefitItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.clipmonetize.biz.product_service.ProductInfo

/**
 * The subscription page's intents, as SubscriptionViewModel.handleIntent and its pieces take them.
 */
sealed class SubscriptionIntent : MviUiIntent {
    data object RequestData : SubscriptionIntent()
    data object OnResume : SubscriptionIntent()
    data object RefreshRedPacket : SubscriptionIntent()
    data object ReceiveRedPacket : SubscriptionIntent()
    data object CloseSuccessDialog : SubscriptionIntent()
    data object LoginStatusChange : SubscriptionIntent()
    data object GotoCreditRecharge : SubscriptionIntent()
    data object GotoMyCredits : SubscriptionIntent()
    data object GotoSubscribeManagementPage : SubscriptionIntent()
    data object MoreSkuSelect : SubscriptionIntent()
    data object OpenMoreSkuDialog : SubscriptionIntent()
    data object CloseMoreSkuDialog : SubscriptionIntent()
    data object ClosePage : SubscriptionIntent()
    data class VipLevelTabChanged(val vipLevel: VipLevel) : SubscriptionIntent()
    data class SkuChanged(val sku: ProductInfo) : SubscriptionIntent()
    data class ClickPurchase(val sku: ProductInfo?, val viewController: Any?) : SubscriptionIntent()
    data class StartPayment(val sku: ProductInfo?, val viewController: Any?) : SubscriptionIntent()
    data class AgreementCheckedChange(val isChecked: Boolean) : SubscriptionIntent()
    data class AgreementClick(val url: String) : SubscriptionIntent()
    data class ShowDialog(val dialog: DialogInfo) : SubscriptionIntent()
    data class CloseDialog(val dialog: DialogInfo, val type: DialogActionType) : SubscriptionIntent()
    data class ShowBenefitDetail(val item: VipBenefitItem) : SubscriptionIntent()
}
