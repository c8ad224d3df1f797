package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.debounceClickable
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CommercePageButton
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CommercePageTopBar
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.ContentContainer
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getLogExtra
import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowCallback
import com.lemon.clipmonetize.biz.payment.api.data.ProductType as PaymentProductType
import com.lemon.clipmonetize.biz.product_service.IProductService
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.biz.product_service.ProductType
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credit_payment_agreement
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_agreement_unchecked_toast
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_center_top_up
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_product_unavailable_toast
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_checkbox_checked
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_checkbox_uncheck
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.purchase_failed
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.purchase_success
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.showToast
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * 积分充值页：the credit products from the product service; a product is bought through the
 * payment service only once the payment agreement is ticked. A finished purchase refreshes the
 * user's credits; back closes the page.
 */
@Composable
fun CreditsRechargePage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>
) {
    var products by remember { mutableStateOf<List<ProductInfo>>(emptyList()) }
    var agreementChecked by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        GlobalDIContainer.koin.get<IProductService>().fetchProductList(true, "credits_recharge", ProductType.CREDITS) { productList, isSucceed, _ ->
            if (isSucceed) products = productList?.creditPriceList ?: productList?.allPriceList ?: emptyList()
        }
    }
    val enableDebugView = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.globalProps?.enableDebugView ?: false
    PippitTheme(enableDebugView, queryItem, extraData) {
        ContentContainer {
            CommercePageTopBar(stringResource(Res.string.credits_center_top_up)) { delegate.onClose() }
            products.forEach { product ->
                CommercePageButton("${product.number ?: product.amount ?: product.totalAmount} · ${product.priceTips}") {
                    scope.launch {
                        purchaseProduct(product, PaymentProductType.consumables, agreementChecked, extraData, "credits_recharge")
                    }
                }
            }
            PaymentAgreementRow(agreementChecked) { agreementChecked = !agreementChecked }
        }
    }
}

/** The payment agreement's tick box; [onToggle] flips it. */
@Composable
internal fun PaymentAgreementRow(checked: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp).debounceClickable { onToggle() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(if (checked) Res.drawable.ic_checkbox_checked else Res.drawable.ic_checkbox_uncheck),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Text(
            text = stringResource(Res.string.credit_payment_agreement),
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(color = PippitTheme.colorScheme.text.secondary, fontSize = 12.sp),
        )
    }
}

/**
 * Buys [product] through the payment service. Nothing starts while the payment agreement is not
 * ticked or no activity is in front; the outcome is shown as a toast, and a success refreshes the
 * user's benefits (asked as [enterFrom]).
 */
internal suspend fun purchaseProduct(
    product: ProductInfo,
    productType: PaymentProductType,
    agreementChecked: Boolean,
    extraData: Map<String, Any>,
    enterFrom: String,
) {
    if (!agreementChecked) {
        showToast(getString(Res.string.credits_agreement_unchecked_toast))
        return
    }
    val activity = KMPPlatformContext.getActivity()
    if (activity == null) {
        showToast(getString(Res.string.credits_product_unavailable_toast))
        return
    }
    val reportData = buildMap<String, Any> {
        getLogExtra(extraData).forEach { (key, value) -> if (value != null) put(key, value) }
    }
    GlobalDIContainer.koin.get<IPaymentService>().createPaymentFlow(
        PaymentCallParams(product.productId, product.skuId, activity, productType, reportData = reportData)
    ).addCallback(object : PaymentFlowCallback {
        override fun onPaymentResult(result: PaymentCallResult) {
            MainScope().launch {
                if (result.error.code == IAPErrorCode.SUCCESS) {
                    showToast(getString(Res.string.purchase_success))
                    BusinessManager.instance.queryUserBenefits(enterFrom)
                } else if (result.error.code != IAPErrorCode.PURCHASE_CANCELLED) {
                    showToast(getString(Res.string.purchase_failed))
                }
            }
        }
    }).proceed()
}
