package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.showCommonDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CommercePageButton
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui.CommercePageTopBar
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui.PaymentAgreementRow
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionEvent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel.SubscriptionViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.title_subscription_management
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.LifecycleServiceImpl
import org.jetbrains.compose.resources.stringResource

/**
 * 订阅页：the first commit's SubscriptionViewModel loads the VIP plans of the current tab and runs
 * the purchase through its payment checks (agreement, login, change of plan); each plan, the
 * agreement's tick box and the management entry are sent to it as its intents. Its ClosePage
 * event closes the page and a status toast goes to the delegate. The dialog in its state (a payment
 * check's login or change-plan popup) shows as the common dialog; each answer runs the dialog's own
 * callback and goes back to the view model as CloseDialog.
 */
@Composable
fun SubscriptionPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>
) {
    val viewModel = remember { SubscriptionViewModel(queryItem, extraData) }
    val state = viewModel.state.collectAsState(viewModel.currentState).value
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                SubscriptionEvent.ClosePage -> delegate.onClose()
                is SubscriptionEvent.ShowStatusToast -> delegate.onEvent(event.text, event.status)
            }
        }
    }
    DisposableEffect(viewModel) {
        val observer = SubscriptionLifecycleObserver(viewModel)
        LifecycleServiceImpl.addObserver(observer)
        SubscriptionPageObserverDisposable(observer)
    }
    val enableDebugView = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.globalProps?.enableDebugView ?: false
    PippitTheme(enableDebugView, queryItem, extraData) {
        ContentContainer {
            CommercePageTopBar(stringResource(Res.string.subscription_title)) { viewModel.setIntent(SubscriptionIntent.ClosePage) }
            state.multipleSku?.getSkuListByLevel(state.currentTabVipLevel).orEmpty().forEach { product ->
                CommercePageButton("${product.productRecommendTips.ifEmpty { product.level.orEmpty() }} · ${product.priceTips}") {
                    viewModel.setIntent(SubscriptionIntent.SkuChanged(product))
                    KMPPlatformContext.getActivity()?.let { viewModel.setIntent(SubscriptionIntent.ClickPurchase(product, it)) }
                }
            }
            PaymentAgreementRow(state.isAgreementChecked) {
                viewModel.setIntent(SubscriptionIntent.AgreementCheckedChange(!state.isAgreementChecked))
            }
            CommercePageButton(stringResource(Res.string.title_subscription_management)) {
                viewModel.setIntent(SubscriptionIntent.GotoSubscribeManagementPage)
            }
            state.dialog?.let { dialog ->
                showCommonDialog(
                    info = dialog,
                    onConfirmClick = { viewModel.setIntent(SubscriptionIntent.CloseDialog(dialog, DialogActionType.CONFIRM)) },
                    onCancelClick = { viewModel.setIntent(SubscriptionIntent.CloseDialog(dialog, DialogActionType.CANCEL)) },
                    onCloseClick = { viewModel.setIntent(SubscriptionIntent.CloseDialog(dialog, DialogActionType.CLOSE)) },
                )
            }
        }
    }
}
