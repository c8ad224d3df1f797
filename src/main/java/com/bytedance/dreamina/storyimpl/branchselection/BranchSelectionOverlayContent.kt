/*
 * Renders the branch-selection overlay from a BranchSelectionUiState and turns taps into
 * BranchSelectionIntent values sent through onIntent. If every option passes isVisualOption, the
 * options appear as a horizontal row of image cards; otherwise they appear as a vertical stack of
 * pills. Depending on phase and mode, a self-continue pill, an action row, a waiting countdown
 * text and a tail swipe hint follow the options. Bottom padding grows by the IME height when the
 * keyboard overlaps the view. Whether the tail swipe hint shows is held in remembered state that a
 * LaunchedEffect recomputes whenever its keyed inputs change.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.util.isKeyboardOverlapping

/**
 * 浮层 UI 入口。
 */
internal class BranchSelectionOverlayContent {
    @Composable
    fun AnimatedVisibilityScope.Content(
        state: BranchSelectionUiState,
        isOverlayVisible: Boolean,
        onIntent: (BranchSelectionIntent) -> Unit,
        providerHeaderText: String,
        providerSelfContinueLabel: String,
        commercialCountdownText: String,
        isAwaitingPlaybackInput: Boolean,
        hasPlaybackReachedEnd: Boolean,
        onForwardSwipe: (Float) -> Unit,
    ) {
        val view = LocalView.current
        val density = LocalDensity.current
        // This is the keyboard's bottom inset in pixels. It is converted to dp only when the view
        // reports being overlapped; otherwise the extra padding stays at 0 dp.
        val bottomIme = WindowInsets.ime.getBottom(density)
        // 键盘遮挡时底部额外让出的高度
        val entryEscapeHeight =
            if (view.isKeyboardOverlapping(bottomIme)) with(density) { bottomIme.toDp() } else 0.dp

        // 关键业务状态（参与渲染分支）
        val isOverlayReady = isOverlayVisible && state.phase == BranchOverlayPhase.Ready
        val isBranchMode = state.mode == BranchOverlayMode.Branch
        val isTailMode = state.mode == BranchOverlayMode.Tail
        val hasCandidates = state.options.isNotEmpty()
        // Passed to the image row, and compared with index 0 in the pill list, so at most the
        // first candidate is emphasised.
        val shouldHighlightFirstCandidate =
            isAwaitingPlaybackInput && state.highlightFirstCandidate && state.options.isNotEmpty()
        val canShowSelfContinue = shouldShowSelfContinue(state, isOverlayVisible)

        // 辅助展示逻辑（仅参与 UI 细节）
        // 所有候选都可按图片展示时使用横排卡片
        val shouldUseExpandedHorizontalLayout = hasCandidates &&
                state.options.all { isVisualOption(it) }
        val shouldShowTailSwipeTips = isOverlayReady && isTailMode && hasPlaybackReachedEnd
        // Keyed on anchor, mode, phase and end-of-playback, so a change to any of them recreates
        // the state as false. isOverlayVisible and isTailHintDismissed are not keys here, so they
        // change the value only through the effect below.
        val isTailDragHintVisible = remember(
            state.anchorInspirationId,
            state.mode,
            state.phase,
            hasPlaybackReachedEnd
        ) { mutableStateOf(false) }
        // The effect runs after composition, so after a key change the hint first renders hidden
        // and then takes the computed value. Example: Tail mode, Ready, visible, playback ended
        // and not dismissed gives true; a later dismissal re-runs the effect and sets false.
        LaunchedEffect(
            state.anchorInspirationId,
            state.mode,
            state.phase,
            state.isTailHintDismissed,
            hasPlaybackReachedEnd,
            isOverlayVisible
        ) {
            isTailDragHintVisible.value = shouldShowTailSwipeTips && !state.isTailHintDismissed
        }

        // 顶层主浮层容器：渐变背景，并检测前进方向的滑动。
        // 转场整体出现/消失由外层 AnimatedVisibility 处理。
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(branchSelectionOverlayBrush())
                .detectForwardSwipe(onForwardSwipe)
        ) {
            // 顶部标题 + 分支候选区域，底部预留动作栏高度与键盘遮挡高度。
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 46.dp)
                    .padding(
                        top = BranchSelectionContentTopPadding,
                        bottom = branchSelectionEntryPadding(isOverlayReady) + entryEscapeHeight
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // A null or whitespace-only header from state falls back to providerHeaderText.
                val headerDisplayText = state.headerText?.takeIf { it.isNotBlank() } ?: providerHeaderText
                BranchSelectionHeaderText(
                    text = headerDisplayText,
                    isVisualLayout = shouldUseExpandedHorizontalLayout
                )

                Spacer(modifier = Modifier.height(16.dp))

                if (shouldUseExpandedHorizontalLayout) {
                    // The row reports the tapped index, which is wrapped into a Select intent
                    // here.
                    BranchSelectionVisualOptionsRow(
                        options = state.options,
                        isTailMode = isTailMode,
                        highlightFirstCandidate = shouldHighlightFirstCandidate,
                        countdownRemainingSeconds = state.countdownRemainingSeconds,
                        selectedIndex = state.selectedIndex,
                        pendingSelectionIndex = state.pendingSelectionIndex,
                        isCountdownPaused = state.isCountdownPaused,
                        onIntent = { onIntent(BranchSelectionIntent.Select(it)) },
                    )
                    // Without the self-continue pill, a 14 dp gap follows the row. With the pill,
                    // the 28 dp spacer before it is used instead.
                    if (!canShowSelfContinue) {
                        Spacer(modifier = Modifier.height(14.dp))
                    }
                } else {
                    // An option is selected if it is either the committed or the pending choice.
                    // hasPendingSelection is true when another index holds either one: with
                    // selectedIndex 1, option 0 reports true. Countdown auto-select applies only
                    // in Branch mode and skips index 0 while playback awaits input, so index 0
                    // gets false and index 1 gets true.
                    state.options.forEachIndexed { index, option ->
                        BranchSelectionOptionPill(
                            option = option,
                            isSelected = index == state.selectedIndex || index == state.pendingSelectionIndex,
                            hasPendingSelection = (state.selectedIndex != null && state.selectedIndex != index) ||
                                    (state.pendingSelectionIndex != null && state.pendingSelectionIndex != index),
                            isFirstTailCandidate = shouldHighlightFirstCandidate && index == 0,
                            allowCountdownAutoSelect = isBranchMode && (index > 0 || !isAwaitingPlaybackInput),
                            countdownRemainingSeconds = state.countdownRemainingSeconds,
                            isCountdownPaused = state.isCountdownPaused,
                            onClick = { onIntent(BranchSelectionIntent.Select(index)) },
                        )
                        // A 12 dp gap follows every pill, including the last one.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                // 候选之后的“继续”节点
                if (canShowSelfContinue) {
                    if (shouldUseExpandedHorizontalLayout) {
                        Spacer(modifier = Modifier.height(28.dp))
                    }
                    // A null or blank label from state falls back to providerSelfContinueLabel,
                    // the same rule the header uses.
                    val selfContinueDisplayLabel = state.selfContinueLabel
                        ?.takeIf { it.isNotBlank() }
                        ?: providerSelfContinueLabel
                    BranchSelectionSelfContinuePill(
                        label = selfContinueDisplayLabel,
                        isCountdownPaused = state.isCountdownPaused,
                        shouldUseExpandedHorizontalLayout = shouldUseExpandedHorizontalLayout,
                        onClick = { onIntent(BranchSelectionIntent.SelfContinue) }
                    )
                }

                // This spacing depends on whether the self-continue pill and the horizontal layout
                // are present, so the action row sits at a different distance in each combination.
                if (isOverlayReady) {
                    Spacer(
                        modifier = Modifier.height(
                            branchSelectionActionRowSpacing(canShowSelfContinue, shouldUseExpandedHorizontalLayout)
                        )
                    )
                    // In Branch mode the inline skip shows only when the countdown is paused and
                    // options exist; Tail mode always shows it. Continue sends Select(0), skip
                    // sends Select(1), and the slider sends SelfContinue.
                    val showChromeSkip = when (state.mode) {
                        BranchOverlayMode.Branch -> state.isCountdownPaused && state.options.isNotEmpty()
                        BranchOverlayMode.Tail -> true
                    }
                    // 底部操作条
                    BranchSelectionActionRow(
                        mode = state.mode,
                        isArchiveOpen = true,
                        showInlineSkipCandidate = showChromeSkip,
                        onContinueClick = { onIntent(BranchSelectionIntent.Select(0)) },
                        onSliderClick = { onIntent(BranchSelectionIntent.SelfContinue) },
                        onSkipClick = { onIntent(BranchSelectionIntent.Select(1)) },
                    )
                }

                // 等待阶段展示外部可配置的倒计时文案
                if (state.phase == BranchOverlayPhase.Waiting) {
                    // This branch checks only the phase, not isOverlayVisible, so the Waiting
                    // text's presence follows the phase alone.
                    Text(
                        text = commercialCountdownText,
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                } else if (isOverlayReady) {
                    // Spacers sized to the large button and the circle frame the hint. Its visible
                    // flag also needs the live condition, so leaving Tail mode or Ready hides the
                    // hint in the same composition, without waiting for the effect.
                    Spacer(modifier = Modifier.height(BranchSelectionLargeButtonSize))
                    // 尾流播放到结尾后显示上滑提示
                    BranchSelectionTailSwipeHint(
                        visible = shouldShowTailSwipeTips && isTailDragHintVisible.value
                    )
                    // This trailing circle-sized spacer adds to the bottom padding, which keeps
                    // the hint above the lower edge.
                    Spacer(modifier = Modifier.height(BranchSelectionCircleSize))
                }
            }
        }
    }
}
