/*
 * Renders the credits center screen from a snapshot-state holder of CreditsCenterState and turns
 * user actions into CreditsCenterIntent messages for the page model. renderContent reads
 * stateHolder.value during composition and picks one of three bodies: a full-screen loader, a
 * network error with retry, or the summary card with the history list and action bar. Because it
 * reads that state, it recomposes whenever the holder's value changes. Most callbacks go through
 * small private helpers that each send one intent, while the credit rules and in-page calendar
 * links open deeplinks directly without the model. The history list asks the model for another
 * page when a scroll stops near its end.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.LottieLoadingDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.NetError
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsCenterTexts
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel.CreditsCenterIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel.CreditsCenterPageModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel.CreditsCenterState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CREDITS_CALENDAR
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CREDITS_HISTORY
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink

import org.jetbrains.compose.resources.stringResource

/**
 * 积分中心内容组件
 */
class CreditsCenterContent(
    private val viewModel: CreditsCenterPageModel,
    private val showActionBar: Boolean,
    private val actionBarHeight: Float,
    private val stateHolder: State<CreditsCenterState>,
) {
    /**
     * Must run inside a Column because it uses ColumnScope.weight to share height: the top bar and
     * spacer take fixed space, and the chosen body fills the rest.
     */
    @Composable
    fun renderContent(scope: ColumnScope) {
        with(scope) {
            CreditsTopBar(
                title = stringResource(CreditsCenterTexts.CREDITS_TITLE.getStringResource()),
                onBackClick = { onBackClick(viewModel) },
                onChargeCreditsClick = { onCreditsChargeClick(viewModel) },
                onCreditsCalendarClick = { onCreditsCalendarClick(viewModel) },
            )
            Spacer(modifier = Modifier.size(16.dp))

            // The loader shows only when nothing has been loaded yet. With isLoading true and a
            // summary already present, this falls through, so a refresh keeps the old content on
            // screen instead of the loader.
            if (stateHolder.value.isLoading && stateHolder.value.creditsSummary == null) {
                LottieLoadingDialog()
            } else if (stateHolder.value.errorMessage != null ||
                (stateHolder.value.creditsSummary == null && !stateHolder.value.isLoading)
            ) {
                // Reached when an error message is set, even if a summary is loaded, or when
                // loading has finished with no summary; in that second case NetError gets a null
                // message. Retry sends RefreshData.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    NetError(
                        modifier = Modifier.fillMaxWidth(),
                        message = stateHolder.value.errorMessage,
                        onRetry = { onRefreshClick(viewModel) },
                    )
                }
            } else {
                // weight(1f) gives this column the height left after the unweighted
                // CreditsActionBar below is measured, so the bar stays visible under the list.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    ) {
                        // The branch conditions already rule out a null summary here; let is still
                        // needed because each stateHolder.value read is a fresh access the
                        // compiler cannot smart-cast.
                        stateHolder.value.creditsSummary?.let { summary ->
                            CreditsSummaryCard(summary = summary, onCreditRulesClick = { openCreditRules() })
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 28.dp, top = 20.dp, end = 28.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(Res.string.CREDITS_HISTORY),
                            style = TextStyle(
                                color = PippitTheme.colorScheme.text.primary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                        // This label opens the credit details deeplink itself, whereas the top
                        // bar's calendar action goes through the model as ClickCreditsCalendar.
                        Text(
                            text = stringResource(Res.string.CREDITS_CALENDAR),
                            modifier = Modifier.preciseClick(
                                onClick = { openCreditDetails() },
                            ).padding(vertical = 12.dp),
                            style = TextStyle(
                                color = PippitTheme.colorScheme.text.primary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                    // Padding comes before clip, so the 16dp inset lies outside the rounded card,
                    // and clip comes before background, so the level1 fill takes the rounded
                    // corners. The 16dp bottom padding applies only to the empty state; with rows,
                    // the card reaches the bottom of the column.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .padding(bottom = if (stateHolder.value.creditHistory.isEmpty()) 16.dp else 0.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(PippitTheme.colorScheme.background.level1),
                    ) {
                        if (stateHolder.value.creditHistory.isEmpty()) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                EmptyState()
                            }
                        } else {
                            // The list state is remembered only inside the non-empty branch, so it
                            // is forgotten and starts again at the top whenever the history
                            // becomes empty.
                            val listState = rememberLazyListState()
                            // derivedStateOf wraps layoutInfo so that the index reads below follow
                            // the latest measured layout.
                            val layoutInfo by remember { derivedStateOf { listState.layoutInfo } }
                            // Holds whether the previous composition saw a scroll in progress.
                            // Together with the assignment after the check, it makes the load
                            // check run once, on the composition where scrolling goes from true to
                            // false.
                            var isLoadMoreTriggered by remember { mutableStateOf(listState.isScrollInProgress) }

                            // First visible index recorded at the last scroll stop; it is compared
                            // with the current one to tell which way the finished scroll went.
                            var lastVisibleIndex by remember { mutableStateOf(
                                layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
                            )}
                            val currentFirstIndex = layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0

                            if (!listState.isScrollInProgress && isLoadMoreTriggered) {
                                // True when the first visible row has not moved back toward the
                                // top since the last stop. For example, last stop 5 and now 12
                                // gives true, and now 3 gives false; equal indexes also count as
                                // true.
                                val isScrollUp = currentFirstIndex >= lastVisibleIndex
                                // The total includes the footer row. With 20 history rows (21
                                // items) and last visible index 17, the result is 21 - 17 - 1 =
                                // 3, which triggers a load. It counts from the last visible row,
                                // not the first.
                                val remainingItems = layoutInfo.totalItemsCount -
                                    (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: currentFirstIndex) - 1

                                // Every condition must hold: no full load or load-more is running,
                                // the model reports more data, the direction check passed, and the
                                // remaining-items limit is met. With hasMoreData false, nothing is
                                // sent even at the very bottom.
                                if (!stateHolder.value.isLoading &&
                                    !stateHolder.value.isLoadingMore && stateHolder.value.hasMoreData &&
                                    isScrollUp && remainingItems <= 3
                                ) {
                                    viewModel.sendIntent(CreditsCenterIntent.LoadMoreData)
                                }
                                // Updated at every scroll stop, whether or not a load was sent, so
                                // the next direction check compares against this stop.
                                lastVisibleIndex = currentFirstIndex
                            }

                            // 记录是否开始滚动
                            isLoadMoreTriggered = listState.isScrollInProgress

                            // Fills the rounded card; the 8dp vertical content padding scrolls
                            // with the rows rather than staying fixed.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = listState,
                                contentPadding = PaddingValues(vertical = 8.dp),
                                verticalArrangement = Arrangement.Top,
                            ) {
                                // Rows come from buildCreditsList, which always appends one
                                // footer, so totalItemsCount is the history size plus one.
                                buildCreditsList(stateHolder, this)
                            }
                        }
                    }
                }
                // Placed after the weighted column in the outer scope. The invite entrance shows
                // only when ugInviteEntranceSchema is non-null and not blank. This bar and the top
                // bar both send ClickChargeCredits, through two helpers with the same body.
                CreditsActionBar(
                    showActionBar = showActionBar,
                    actionBarHeight = actionBarHeight,
                    isVip = stateHolder.value.isVip,
                    showVipPageEntrance = stateHolder.value.showVipPageEntrance,
                    showUgInviteEntrance = !stateHolder.value.ugInviteEntranceSchema.isNullOrBlank(),
                    onSubscribeClick = { onSubscribeClick(viewModel) },
                    onChargeCreditsClick = { onChargeCreditsClick(viewModel) },
                    onInviteClick = { onInviteClick(viewModel) },
                )
            }
        }
    }

    /**
     * Opens the credit details page through a fixed deeplink; the view model is not told.
     */
    private fun openCreditDetails() {
        openDeeplink("pippit://main/lynx?dynamic=3&hide_loading=1&immersive_mode=1&should_full_screen=1&hide_nav_bar=1&loading_bgcolor=ffffff&status_bar_color=00000000&status_font_dark=1&present_style=over_full_screen&support_gesture_exit=0&channel=pippit_credit_details&bundle=template.js")
    }

    private fun openCreditRules() {
        // The deeplink target comes from getString with the key credit_rules, not from the state.
        openDeeplink(getString("credit_rules"))
    }

    /**
     * 返回
     */
    private fun onBackClick(viewModel: CreditsCenterPageModel) {
        viewModel.sendIntent(CreditsCenterIntent.ClickBack)
    }

    /**
     * 积分日历
     */
    private fun onCreditsCalendarClick(viewModel: CreditsCenterPageModel) {
        // Used by the top bar only; the in-page calendar label calls openCreditDetails instead.
        viewModel.sendIntent(CreditsCenterIntent.ClickCreditsCalendar)
    }

    /**
     * 邀请
     */
    private fun onInviteClick(viewModel: CreditsCenterPageModel) {
        viewModel.sendIntent(CreditsCenterIntent.ClickInvite)
    }

    /**
     * 充值积分
     */
    private fun onCreditsChargeClick(viewModel: CreditsCenterPageModel) {
        // Wired to the top bar; onChargeCreditsClick below sends the same intent for the action
        // bar.
        viewModel.sendIntent(CreditsCenterIntent.ClickChargeCredits)
    }

    /**
     * 充值积分
     */
    private fun onChargeCreditsClick(viewModel: CreditsCenterPageModel) {
        viewModel.sendIntent(CreditsCenterIntent.ClickChargeCredits)
    }

    /**
     * 刷新数据
     */
    private fun onRefreshClick(viewModel: CreditsCenterPageModel) {
        // Used only by the NetError retry button.
        viewModel.sendIntent(CreditsCenterIntent.RefreshData)
    }

    /**
     * 开通订阅
     */
    private fun onSubscribeClick(viewModel: CreditsCenterPageModel) {
        viewModel.sendIntent(CreditsCenterIntent.ClickSubscribe)
    }

    /**
     * Fills the given LazyListScope with one row per history entry, addressed by index, and then
     * one footer item.
     */
    private fun buildCreditsList(stateHolder: State<CreditsCenterState>, scope: LazyListScope) {
        // creditHistory is read once, so the item count and the rows' lookups use the same list.
        val items = stateHolder.value.creditHistory
        // 插入交易记录项
        scope.items(items.size) { index ->
            val item = items[index]
            // No key is given, so rows are matched by position when the list changes.
            CreditHistoryItem(item)
        }
        scope.item {
            // Added unconditionally, so the footer always counts as one list item, even when no
            // load is running.
            LoadingMoreItem(stateHolder)
        }
    }
}
