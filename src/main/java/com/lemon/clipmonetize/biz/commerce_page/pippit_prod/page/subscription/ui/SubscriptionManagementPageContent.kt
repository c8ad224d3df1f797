/*
 * Draws the subscription management screen from a Compose state and turns each user action into an
 * intent sent to the view model. The navigation bar is drawn first, and the body below it is then
 * chosen from the state: nothing while loading, an error view with retry, an empty view, or a lazy
 * list. The list holds a subscription item, an extra item, the payment records and a trailing
 * spacer, and it requests the next page when the last record appears. Reading viewState.value
 * inside composables makes the screen recompose when the state changes.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.NavigationBar
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.NetError
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementViewModel
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_video_draft_invoice_download
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.title_subscription_management
import org.jetbrains.compose.resources.stringResource

/**
 * Reads the screen state only through viewState and sends changes back only as intents on
 * viewModel.
 */
class SubscriptionManagementPageContent(
    private val viewModel: SubscriptionManagementViewModel,
    private val viewState: State<SubscriptionManagementPageState>,
) {
    /**
     * Lets an instance be called like a composable function, as content(), by forwarding to
     * Content.
     */
    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {

        NavigationBar(
            title = stringResource(Res.string.title_subscription_management),
            endContent = {
                NavigationBarImage(
                    imageRes = Res.drawable.ic_video_draft_invoice_download.toImageRes(),
                    onClick = {
                        viewModel.setIntent(SubscriptionManagementPageIntent.ClickDownloadInvoice)
                    },
                )
            },
            onClickStartIcon = {
                viewModel.setIntent(SubscriptionManagementPageIntent.ClickBack)
            }
        )

        // While loading, only the bar is drawn, because the early return skips the whole body.
        if (viewState.value.isLoading) {
            return
        }
        // An error wins over the record checks, so a failed load shows only the error view even if
        // records exist.
        if (viewState.value.errorMessage != null) {
            NetError(
                modifier = Modifier.fillMaxWidth(),
                errorMessage = viewState.value.errorMessage!!,
                onClickRetry = { viewModel.setIntent(SubscriptionManagementPageIntent.LoadInitialData) },
            )
        } else if (viewState.value.paymentRecords.isEmpty()) {
            // With no records the list is not built, so the subscription item is hidden too.
            EmptyState()
        } else {
            // Paging asks for more only when the state reports more data and no load is running,
            // which keeps repeat sightings of the last row from sending duplicate requests.
            LazyListComponent(
                onItemShown = { index, visibleItems ->
                    if (viewState.value.hasMoreData
                        && index != null && !viewState.value.isLoadingMore && !viewState.value.isLoading) {
                        // The value is the total item count: the subscription item, the
                        // itemContent item, the records and the spacer. For 5 records it is 8, and
                        // the trigger index 6 is the fifth record (indices 2 to 6).
                        val lastIndex = 1 + viewState.value.paymentRecords.size + 2
                        // Load the next page once the last payment record is shown
                        if (index == lastIndex - 2) {
                            viewModel.setIntent(SubscriptionManagementPageIntent.LoadMoreData)
                        }
                    }
                },
                listHeadContent = {
                    item {
                        // The click reads subscribe again when it fires, so the intent carries the
                        // value current at click time.
                        SubscriptionItem(
                            subscribe = viewState.value.subscribe,
                            onClick = {
                                viewModel.setIntent(SubscriptionManagementPageIntent.ClickSubscription(viewState.value.subscribe))
                            }
                        )
                    }
                    item { itemContent() }

                    val size = viewState.value.paymentRecords.size
                    items(size) { index ->
                        PaymentRecord(
                            record = viewState.value.paymentRecords[index],
                            isLast = index == size - 1,
                        )
                    }

                    item { spacerItem() }
                }
            )
        }
    }
}
