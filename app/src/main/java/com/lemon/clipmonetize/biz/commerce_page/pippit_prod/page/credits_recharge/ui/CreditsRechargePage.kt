package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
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
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getLogExtra
import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowCallback
import com.lemon.clipmonetize.biz.payment.api.data.ProductType as PaymentProductType
import com.lemon.clipmonetize.biz.product_service.ProductInfo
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
 * 积分充值页：CreditsRechargeViewModel loads the credit products and runs the purchase (a product
 * is bought only once the payment agreement is ticked); its events go to
 * CreditsRechargeEventCollector, and CreditsRechargeContent renders its state. Back closes the page.
 */
@Composable
fun CreditsRechargePage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>
) {
    val viewModel = remember { CreditsRechargeViewModel(extraData) }
    val state = viewModel.state.collectAsState(viewModel.currentState)
    LaunchedEffect(viewModel) {
        viewModel.setIntent(CreditsRechargeIntent.InitPage)
        viewModel.eventFlow.collect(CreditsRechargeEventCollector(delegate))
    }
    val enableDebugView = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.globalProps?.enableDebugView ?: false
    PippitTheme(enableDebugView, queryItem, extraData) {
        remember(viewModel, state) { CreditsRechargeContent(viewModel, state) }.renderContent()
    }
}

/**
 * The page's body, as CreditsRechargeContent renders it: the products grid (ProductGridItemContent
 * selects a product), the payment agreement's tick box and the purchase button, each sent to
 * [viewModel] as its intent.
 */
@Composable
internal fun PageContent(state: CreditsRechargeState, viewModel: CreditsRechargeViewModel) {
    ContentContainer {
        CommercePageTopBar(stringResource(Res.string.credits_center_top_up)) {
            viewModel.setIntent(CreditsRechargeIntent.ClosePage)
        }
        val itemContent = ProductGridItemContent(state.productList, state.selectedProduct) {
            viewModel.setIntent(CreditsRechargeIntent.SelectProduct(it))
        }
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxWidth().heightIn(max = 480.dp).padding(horizontal = 12.dp)) {
            items(state.productList.size, contentType = ListItemAccessor(DefaultItemKey, state.productList)) { index ->
                itemContent.renderItem(this, index)
            }
        }
        PaymentAgreementRow(state.isAgreementChecked) {
            viewModel.setIntent(CreditsRechargeIntent.ChangeAgreementStatus(!state.isAgreementChecked))
        }
        CommercePageButton(stringResource(Res.string.credits_center_top_up)) {
            KMPPlatformContext.getActivity()?.let { viewModel.setIntent(CreditsRechargeIntent.ClickPurchase(it)) }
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
