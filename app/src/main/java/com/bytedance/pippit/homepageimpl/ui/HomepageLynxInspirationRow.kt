/*
 * Decides whether the homepage inspiration row is drawn by a Lynx card area host or left to the
 * native row. It builds the layout contract, host state and render config, then places the host in
 * an oversized, shifted box. When the host asks for a native fallback, the reason is kept in
 * Compose state until the card ids change. Every composition after that returns false.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaHostState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

/**
 * Sends the data context's refresh commit id to both callbacks, the refresh-applied callback
 * first.
 */
internal fun notifyRefreshedContent(
    dataContext: HomepageLynxCardAreaDataContext,
    onRefreshApplied: (String) -> Unit,
    onVisibleMediaReady: (String) -> Unit,
) {
    val refreshId = dataContext.refreshCommit.id
    onRefreshApplied(refreshId)
    onVisibleMediaReady(refreshId)
}

@Composable
internal fun HomepageLynxInspirationRow(
    cards: List<HomepageP1GCard>,
    dataPayload: String,
    dataContext: HomepageLynxCardAreaDataContext,
    config: HomepageLynxCardAreaRenderConfig,
    layoutContract: HomepageLynxCardAreaLayoutContract,
    hostState: HomepageLynxCardAreaHostState,
    height: Dp,
    topInset: Dp,
    horizontalInset: Dp,
    onIntent: (HomepageIntent) -> Unit,
    onRefreshApplied: (String) -> Unit,
    onVisibleMediaReady: (String) -> Unit,
    onFallbackToNative: (String) -> Unit,
) {
    // BoxWithConstraints supplies maxWidth, the full width the row receives at the given height.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
    ) {
        // The host extends past the row's bounds by the insets on every side it is shifted towards.
        val fragmentWidth = maxWidth + (horizontalInset * 2)
        // The negative offset shifts the host left and up. For maxWidth 360dp and an inset of 8dp,
        // the host is 376dp wide, starts 8dp left of the row, and is taller by topInset.
        Box(
            modifier = Modifier
                .offset(x = -horizontalInset, y = -topInset)
                .width(fragmentWidth)
                .height(height + topInset),
        ) {
            HomepageLynxCardAreaHost(
                cards = cards,
                dataPayload = dataPayload,
                dataContext = dataContext,
                config = config,
                layoutContract = layoutContract,
                hostState = hostState,
                modifier = Modifier.fillMaxHeight(),
                onIntent = onIntent,
                onRefreshApplied = onRefreshApplied,
                onVisibleMediaReady = onVisibleMediaReady,
                onFallbackToNative = onFallbackToNative,
            )
        }
    }
}

/**
 * Shows the Lynx inspiration row and returns true, or returns false when the caller
 * should render the native row instead.
 */
@Composable
internal fun HomepageLynxInspirationRowOrFallback(
    cards: List<HomepageP1GCard>,
    dataPayload: String?,
    dataContext: HomepageLynxCardAreaDataContext?,
    widthScale: Float,
    rowHeight: Dp,
    isEnabled: Boolean,
    visible: Boolean,
    allowsInteraction: Boolean,
    allowsAutoScroll: Boolean,
    allowsVideoPlayback: Boolean,
    onIntent: (HomepageIntent) -> Unit,
    onRefreshApplied: (String) -> Unit,
    onVisibleMediaReady: (String) -> Unit,
): Boolean {
    // Keyed by the ids rather than the list, so a new list with the same ids in the same order
    // keeps any recorded fallback. A changed, added or reordered id resets it.
    val cardsFingerprint = remember(cards) { cards.map { card -> card.id } }
    // 16dp / 2 = 8dp.
    val horizontalInset = MainCardHorizontalInset / 2
    val topInset = LynxCollageCardTopInset
    // The height scale reuses widthScale, and dp values are passed as raw floats. For example, a
    // rowHeight of 200dp gives a viewportHeight of 208f.
    val layoutContract = remember(rowHeight, widthScale) {
        HomepageLynxCardAreaLayoutContract(
            widthScale = widthScale,
            heightScale = widthScale,
            viewportHeight = (rowHeight + horizontalInset).value,
            drawingTopInset = topInset.value,
            leadingInset = horizontalInset.value,
            trailingInset = horizontalInset.value,
            cardSpacing = 8f,
        )
    }
    val config = buildRenderConfig(cards, isEnabled)
    // Reset whenever the set of cards changes, so a new card set gets another Lynx attempt.
    var pendingFallbackReason by remember(cardsFingerprint) {
        mutableStateOf<String?>(null)
    }
    // Any missing input or a recorded fallback reason makes the caller render the native row.
    if (config == null || dataPayload == null || dataContext == null || pendingFallbackReason != null) {
        return false
    }
    // Each permission also requires the row to be visible, so a hidden row never interacts,
    // auto-scrolls or plays video.
    val hostState = HomepageLynxCardAreaHostState(
        isVisible = visible,
        allowsInteraction = visible && allowsInteraction,
        allowsAutoScroll = visible && allowsAutoScroll,
        allowsVideoPlayback = visible && allowsVideoPlayback,
    )
    // When the host reports a fallback, the stored reason makes the next composition return false.
    // The current refresh id is still sent through both callbacks.
    HomepageLynxInspirationRow(
        cards = cards,
        dataPayload = dataPayload,
        dataContext = dataContext,
        config = config,
        layoutContract = layoutContract,
        hostState = hostState,
        height = rowHeight,
        topInset = horizontalInset,
        horizontalInset = topInset,
        onIntent = onIntent,
        onRefreshApplied = onRefreshApplied,
        onVisibleMediaReady = onVisibleMediaReady,
        onFallbackToNative = { reason ->
            pendingFallbackReason = reason
            notifyRefreshedContent(dataContext, onRefreshApplied, onVisibleMediaReady)
        },
    )
    // True means the Lynx host was emitted in this composition.
    return true
}

// The card row's side inset (half of it on each side of the host) and the room above the cards.
private val MainCardHorizontalInset = 16.dp
private val LynxCollageCardTopInset = 8.dp
