package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CommercePageButton
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CommercePageTopBar
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui.PaymentAgreementRow
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui.purchaseProduct
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.biz.payment.api.data.ProductType as PaymentProductType
import com.lemon.clipmonetize.biz.product_service.IProductService
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.biz.product_service.ProductType
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.title_subscription_management
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * 订阅页：the VIP plans from the product service; a plan is subscribed through the payment service
 * only once the payment agreement is ticked. The subscription management entry opens that page;
 * back closes this one.
 */
@Composable
fun SubscriptionPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>
) {
    var products by remember { mutableStateOf<List<ProductInfo>>(emptyList()) }
    var agreementChecked by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        GlobalDIContainer.koin.get<IProductService>().fetchProductList(true, "subscription", ProductType.VIP) { productList, isSucceed, _ ->
            if (isSucceed) products = productList?.vipPriceList ?: productList?.allPriceList ?: emptyList()
        }
    }
    val enableDebugView = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.globalProps?.enableDebugView ?: false
    PippitTheme(enableDebugView, queryItem, extraData) {
        ContentContainer {
            CommercePageTopBar(stringResource(Res.string.subscription_title)) { delegate.onClose() }
            products.forEach { product ->
                CommercePageButton("${product.productRecommendTips.ifEmpty { product.level.orEmpty() }} · ${product.priceTips}") {
                    scope.launch {
                        purchaseProduct(product, PaymentProductType.auto_subsciption, agreementChecked, extraData, "subscription")
                    }
                }
            }
            PaymentAgreementRow(agreementChecked) { agreementChecked = !agreementChecked }
            CommercePageButton(stringResource(Res.string.title_subscription_management)) {
                openDeeplink(
                    "pippit://commerce_page/subscription_management?enter_mode=from_right_to_left",
                    withPageFrom(extraData, "subscription"),
                )
            }
        }
    }
}
