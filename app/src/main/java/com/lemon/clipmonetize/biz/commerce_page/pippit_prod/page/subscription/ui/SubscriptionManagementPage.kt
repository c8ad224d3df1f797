/*
 * Renders the subscription management screen in Compose: a lazy list holding an optional
 * subscription card, a membership header, and either the payment history or an empty placeholder,
 * with a loading overlay and cancellation dialogs drawn on top. All screen state comes from
 * SubscriptionManagementViewModel through collectAsState. Each user action and each list layout
 * change goes back to it as a SubscriptionManagementPageIntent, so these composables keep no
 * business state of their own. On entry the page sends OnPageShow and LoadInitialData and starts
 * collecting one-off events. It then folds the dialog-related state fields into a single
 * SubscriptionCancelDialogTarget for the motion host. Payment rows choose their rounded corners
 * from their position, so that consecutive records read as one card.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.debounceClickable
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.showCommonDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.LottieLoadingDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CommonDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.DialogActionType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.PaymentRecordItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionRecord
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.formatCents
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.ui.SubscriptionCancelDialogMotionHost
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.ui.SubscriptionCancelRetentionDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.selectFontWeight
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.membership_icon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_list_empty_contentDescription
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_list_empty_icon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_management_page_current_membership
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_management_page_establish_vip_account
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_management_page_establish_vip_account_hint
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_management_page_expire_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_management_page_subscription_info
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_record_price_format
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.subscription_record_unsubscribe
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.vip_tab
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.viewmodel.viewModelCompat
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Entry composable for the page. It wires the view model to the list, the loading overlay and the
 * cancel dialogs. queryItem and extraData are passed on to PippitTheme, extraData also goes to the
 * view model and the event collector, and delegate is used only by the event collector.
 */
@Suppress(
    "LongMethod",
    "LargeClass"
)
@Composable
fun SubscriptionManagementPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>
) {
    // The factory lambda builds the view model from extraData; viewModelCompat decides whether an
    // existing instance is reused or a new one is built.
    val viewModel = viewModelCompat<SubscriptionManagementViewModel> {
        SubscriptionManagementViewModel(extraData)
    }

    // Seeding collectAsState with currentStateValue makes the first frame show the view model's
    // present state rather than a separate default.
    val state by viewModel.state.collectAsState(initial = viewModel.currentStateValue)

    // 页面Show
    LaunchedEffect(Unit) {
        // Both Unit-keyed effects run once per entry into composition. They are launched in
        // declaration order, so OnPageShow is issued ahead of LoadInitialData.
        viewModel.handleIntent(SubscriptionManagementPageIntent.OnPageShow)
    }

    // 订阅事件流
    LaunchedEffect(viewModel) {
        // A fresh SubscriptionEventCollector is built for every event, with the same delegate and
        // extraData each time. Collection is tied to the view model instance and restarts only if
        // that instance changes.
        viewModel.events.collect { event ->
            SubscriptionEventCollector(delegate, extraData).handleEvent(event)
        }
    }

    // 加载初始数据
    LaunchedEffect(Unit) {
        viewModel.handleIntent(SubscriptionManagementPageIntent.LoadInitialData)
    }

    // 主题配置
    val enableDebugView = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.globalProps?.enableDebugView ?: false
    PippitTheme(
        enableDebugView,
        queryItem,
        extraData
    ) {
        // The list is the only child of ContentContainer. The loading dialog and the cancel
        // dialogs below are siblings of the theme block, not part of the scrolling content.
        ContentContainer {
            // Every layout change of the list reports how many items are visible against the
            // total, which lets the view model judge whether the bottom of the records has been
            // reached.
            LazyListComponent(
                onScroll = { visibleCount, total ->
                    viewModel.handleIntent(SubscriptionManagementPageIntent.SetRecordBottomVisible(visibleCount, total))
                },
                items = {
                    state.subscriptionRecord?.let { record ->
                        item {
                            /**
                             * The subscription card is the first list item and is emitted only
                             * while subscriptionRecord is non-null.
                             */
                            SubscriptionRecordCard(record) { }
                        }
                    }
                    item {
                        // The membership header is always present, even when there are no payment
                        // records, so the list is never empty.
                        PageHeader()
                    }
                    if (state.paymentRecords.isNotEmpty()) {
                        items(state.paymentRecords.size) { index ->
                            val item = state.paymentRecords[index]
                            // Chooses the card segment for a row. With 3 records the indices map
                            // to START, BETWEEN and END. With 2 records they map to START and END.
                            // With 1 record index 0 matches the first branch, so the single row
                            // gets START, with only its top corners rounded.
                            val position = when (index) {
                                0 -> PaymentItemPosition.START
                                state.paymentRecords.size - 1 -> PaymentItemPosition.END
                                else -> PaymentItemPosition.BETWEEN
                            }

                            PaymentRecordRow(item, position, index)
                        }
                    } else {
                        item {
                            // Shown in place of the record rows only when paymentRecords is empty.
                            EmptyState()
                        }
                    }
                }
            )
        }
    }

    // The overlay stays up during the initial load, during a load of more records, and also
    // whenever hasMoreData is true, even if no load is running.
    val isShowLoading = state.isLoading || state.isLoadingMore || state.hasMoreData
    if (isShowLoading) {
        LottieLoadingDialog()
    }

    val retentionMaterial = state.retentionMaterial
    val retentionDialogStage = state.retentionDialogStage
    // A confirmation dialog takes priority. The retention dialog is targeted only when there is no
    // CommonDialogConfig and both the retention material and the stage are set. Otherwise the
    // target is null and the host has nothing to show.
    val dialogTarget = when {
        // The is-check is false when dialogInfo is null, which keeps the non-null assertions in
        // this branch from throwing in that case.
        state.dialogInfo?.config is CommonDialogConfig -> {
            SubscriptionCancelDialogTarget.Confirmation(
                dialogInfo = state.dialogInfo!!,
                config = state.dialogInfo!!.config as CommonDialogConfig
            )
        }
        retentionMaterial != null && retentionDialogStage != null -> {
            SubscriptionCancelDialogTarget.Retention(
                material = retentionMaterial,
                stage = retentionDialogStage
            )
        }
        else -> null
    }
    // While retention data is being prepared or an award is in progress, the retention dialog's
    // primary action is disabled.
    val isRetentionBusy = state.isPreparingRetention ||
        state.isAwardingRetention
    // The host also counts as busy while the view model switches between retention dialogs. Only
    // the retention target exits with its content, and dismissing either dialog sends
    // DismissRetention.
    SubscriptionCancelDialogMotionHost(
        target = dialogTarget,
        isBusy = isRetentionBusy || state.isSwitchingRetentionDialog,
        isExitWithContent = { it is SubscriptionCancelDialogTarget.Retention },
        onDismissRequest = {
            viewModel.handleIntent(SubscriptionManagementPageIntent.DismissRetention)
        }
    ) { target, visible ->
        when (target) {
            is SubscriptionCancelDialogTarget.Retention -> {
                // Each retention button maps to exactly one intent. The dialog only reports taps,
                // and the view model decides the next stage or whether to go on with the
                // cancellation.
                SubscriptionCancelRetentionDialog(
                    material = target.material,
                    stage = target.stage,
                    isOverlayVisible = visible,
                    isPrimaryActionEnabled = !isRetentionBusy,
                    onKeepSubscription = {
                        viewModel.handleIntent(SubscriptionManagementPageIntent.KeepSubscription)
                    },
                    onShowOffer = {
                        viewModel.handleIntent(SubscriptionManagementPageIntent.ShowRetentionOffer)
                    },
                    onAward = {
                        viewModel.handleIntent(SubscriptionManagementPageIntent.AwardRetention)
                    },
                    onContinueCancel = {
                        viewModel.handleIntent(SubscriptionManagementPageIntent.ContinueCancelAfterRetention)
                    },
                    onContinueOriginalCancel = {
                        viewModel.handleIntent(SubscriptionManagementPageIntent.ContinueOriginalCancelAfterRetention)
                    }
                )
            }
            is SubscriptionCancelDialogTarget.Confirmation -> {
                // showCommonDialog is called only while the host reports the confirmation target
                // visible. Both buttons send DialogAction with the same dialogInfo, which the view
                // model tells apart by CONFIRM or CANCEL.
                if (visible) showCommonDialog(
                    title = target.config.title,
                    subtitle = target.config.content,
                    contentBoldTexts = target.config.contentBoldTexts,
                    onFirstAction = {
                        viewModel.handleIntent(
                            SubscriptionManagementPageIntent.DialogAction(
                                dialogInfo = target.dialogInfo,
                                actionType = DialogActionType.CONFIRM
                            )
                        )
                    },
                    onSecondAction = {
                        viewModel.handleIntent(
                            SubscriptionManagementPageIntent.DialogAction(
                                dialogInfo = target.dialogInfo,
                                actionType = DialogActionType.CANCEL
                            )
                        )
                    },
                    primaryText = target.config.confirmButton,
                    secondaryText = target.config.cancelButton,
                )
            }
        }
    }
}

/**
 * Fills the screen with the level1 background colour and stacks the page content in a column.
 */
@Composable
fun ContentContainer(
    content: @Composable () -> Unit
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(PippitTheme.colorScheme.background.level1),
        contentAlignment = Alignment.Center
    ) {
        // Only the column is inset by the system bar's top padding, so the background still paints
        // behind the status bar while the content starts below it.
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
        ) {
            content()
        }
    }
}

@Composable
@Suppress(
    "TrailingCommaOnCallSite",
)
/**
 * Hosts the lazy list, reports its layout to the caller, and leaves a 16dp gap below it.
 */
fun LazyListComponent(
    onScroll: (visibleCount: Int, totalCount: Int) -> Unit,
    items: LazyListScope.() -> Unit
) {
    // The list state is remembered, so the scroll position survives recomposition and the layout
    // snapshot below can be observed.
    val listState = rememberLazyListState()

    // 监听LazyList滚动状态变化
    LaunchedEffect(listState) {
        // snapshotFlow emits whenever the layout info changes, including on scroll and on item
        // count changes. The effect is keyed only on listState, so the onScroll captured when it
        // starts is the one called for every emission.
        snapshotFlow { listState.layoutInfo }
            .collect { layoutInfo ->
                val visibleItemsInfo = layoutInfo.visibleItemsInfo
                val totalItemsCount = layoutInfo.totalItemsCount
                onScroll(visibleItemsInfo.size, totalItemsCount)
            }
    }

    LazyColumn(
        state = listState,
    ) {
        items()
    }

    Spacer(Modifier.height(16.dp))
}

/**
 * Draws the subscription info section: a title, then a rounded card showing either the membership
 * details or the tip shown to non-members.
 */
@Composable
fun SubscriptionRecordCard(
    info: SubscriptionRecord,
    onClickSubscribe: () -> Unit
) {
    Spacer(Modifier.height(16.dp))
    SectionTitle(text = stringResource(Res.string.subscription_management_page_subscription_info))
    Spacer(Modifier.height(12.dp))
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(PippitTheme.colorScheme.background.level2, RoundedCornerShape(16.dp))
    ) {
        // isVip alone picks the card body. For non-members the onClickSubscribe callback goes
        // unused.
        if (info.isVip) {
            SubscriptionRecordContent(info, onClickSubscribe)
        } else {
            CancelTipSection()
        }
    }
}

/**
 * Lays out the membership title, the renewal time and the price on the left, with an optional
 * unsubscribe button on the right drawn over the same box.
 */
@Composable
private fun SubscriptionRecordContent(
    info: SubscriptionRecord,
    onClickSubscribe: () -> Unit
) {
    // The button is not in the column's flow; it overlays the box at the end edge.
    Box(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp)) {
        // The 88dp end padding leaves room for the 76dp-wide button plus a 12dp gap (76 + 12 =
        // 88), so long titles do not run under it.
        Column(
            Modifier.padding(end = 88.dp)
        ) {
            Spacer(Modifier.height(4.dp))
            // 标题
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(Res.drawable.membership_icon),
                    stringResource(Res.string.vip_tab),
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    text = info.title,

                    style = TextStyle(
                        color = PippitTheme.colorScheme.text.primary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.selectFontWeight(),
                    )
                )
            }

            Spacer(Modifier.height(8.dp))
            // 自动续费时间
            Text(
                text = info.detailTime,
                style = TextStyle(
                    color = PippitTheme.colorScheme.text.secondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(400),
                )
            )

            Spacer(Modifier.height(2.dp))
            // 价格
            info.renewPrice?.let { renewPrice ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The current price is placed into the formatted string resource, while the
                    // original price is shown as given, with a line through it.
                    Text(
                        text = stringResource(Res.string.subscription_record_price_format, renewPrice.current),
                        style = TextStyle(
                            color = PippitTheme.colorScheme.text.secondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight(400),
                        )
                    )
                    renewPrice.original?.let { original ->
                        Spacer(Modifier.width(1.dp))
                        Text(
                            text = original,
                            style = TextStyle(
                                color = PippitTheme.colorScheme.text.tertiary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight(400),
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
        }

        // The unsubscribe button exists only while the subscription renews automatically. Clicks
        // pass through debounceClickable before reaching onClickSubscribe.
        if (info.hasAutoRenew) {
            // 退订按钮
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Column(
                    modifier = Modifier
                        .height(32.dp)
                        .width(76.dp)
                        .background(Color(0x0A000000), RoundedCornerShape(8.dp))
                        .debounceClickable {
                            onClickSubscribe.invoke()
                        },
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(Res.string.subscription_record_unsubscribe),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = PippitTheme.colorScheme.text.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.selectFontWeight(),
                            textAlign = TextAlign.Center
                        )

                    )
                    Spacer(modifier = Modifier.height(0.5.dp).fillMaxWidth())
                }
            }
        }
    }
}

/**
 * One payment history row. Rows from the same list are given matching segment shapes, so together
 * they look like a single rounded card.
 */
@Composable
fun PaymentRecordRow(
    item: PaymentRecordItem,
    position: PaymentItemPosition,
    index: Int, // 索引
) {
    // Only the first row rounds its top corners and only the last row rounds its bottom corners;
    // the rows in between are square.
    val shape = when (position) {
        PaymentItemPosition.START -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        PaymentItemPosition.BETWEEN -> RoundedCornerShape(0.dp)
        PaymentItemPosition.END -> RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    }

    // Like the subscription card, each row is inset 16dp from the screen edges on the level2
    // background.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(PippitTheme.colorScheme.background.level2, shape)
    ) {
        Column {
            if (position == PaymentItemPosition.START && index > 1) {
                Spacer(Modifier.height(8.dp).fillMaxWidth())
            }

            // 主体内容...
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(horizontal = 16.dp, vertical = 7.5.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title takes the remaining width and is cut to one ellipsized line, so
                    // the amount on the right always stays fully visible.
                    Text(
                        modifier = Modifier.weight(1.0f).padding(end = 8.dp),
                        text = item.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = PippitTheme.colorScheme.text.primary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                    // The currency sign is fixed in the text, and the amount is formatted by
                    // formatCents with 2 as its second argument.
                    Text(
                        text = "￥${formatCents(item.amount, 2)}",
                        style = TextStyle(
                            color = PippitTheme.colorScheme.text.primary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                }

                Spacer(Modifier.height(2.dp))
                // The format string is read from resources in composition, then passed to the
                // record, which builds the displayed time from it.
                val expireFormat = stringResource(Res.string.subscription_management_page_expire_format)
                val expireTime = item.formatPayTime(expireFormat)
                Text(
                    text = expireTime,
                    style = TextStyle(
                        color = PippitTheme.colorScheme.text.secondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }

            // With the caller's positions, an END row has index > 1 only when there are at least
            // three records. Lists of one or two records get no extra bottom spacing here.
            if (position == PaymentItemPosition.END && index > 1) {
                Spacer(Modifier.height(8.dp).fillMaxWidth())
            }
        }
    }
}

@Composable
private fun CancelTipSection() {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 24.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.subscription_management_page_establish_vip_account),
            style = TextStyle(
                color = PippitTheme.colorScheme.text.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal
            )
        )

        Spacer(Modifier.height(4.dp))

        Text(
            text = stringResource(Res.string.subscription_management_page_establish_vip_account_hint),
            style = TextStyle(
                color = PippitTheme.colorScheme.text.secondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            )
        )
    }
}

/**
 * Placeholder for an empty payment history, reusing the same heading and hint strings as
 * CancelTipSection under an illustration.
 */
@Composable
fun EmptyState() {
    Box(Modifier.fillMaxSize()) {
        // The column takes 80% of the available height and centres its content inside it, which
        // places the group a little above the middle.
        Column(
            Modifier.fillMaxWidth().fillMaxHeight(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(Res.drawable.subscription_list_empty_icon),
                contentDescription = stringResource(Res.string.subscription_list_empty_contentDescription),
                modifier = Modifier.size(60.dp, 49.dp),
            )

            Spacer(Modifier.height(23.dp))
            Text(
                text = stringResource(Res.string.subscription_management_page_establish_vip_account),
                style = TextStyle(
                    color = PippitTheme.colorScheme.text.primary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.selectFontWeight()
                )
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(Res.string.subscription_management_page_establish_vip_account_hint),
                style = TextStyle(
                    color = PippitTheme.colorScheme.text.secondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                )
            )

            Spacer(Modifier.height(18.dp))
        }
    }
}

/**
 * Section captions use a fixed colour rather than one from the theme's colour scheme, and are
 * indented 20dp from the start edge.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = Color(0x66000000),
            fontSize = 15.sp,
            fontWeight = FontWeight(400)
        ),
        modifier = Modifier.padding(start = 20.dp)
    )
}

/**
 * Emits the current membership caption with 24dp above and 12dp below. It is placed as one list
 * item between the subscription card and the payment rows.
 */
@Composable
fun PageHeader() {
    Spacer(Modifier.height(24.dp))
    SectionTitle(stringResource(Res.string.subscription_management_page_current_membership))
    Spacer(Modifier.height(12.dp))
}
