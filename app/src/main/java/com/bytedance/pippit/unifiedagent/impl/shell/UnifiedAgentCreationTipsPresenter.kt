/*
 * Shows a rotating tip strip while an agent message run is active and still generating. startTips
 * combines the active run id, stamped with its start time, with the configured show delay. On each
 * emission it hides the strip and resets the tip index, and for a non-blank run it waits out the
 * rest of the delay before setting chatLoadingVisible. shouldShow and currentTipText read that
 * flag together with the ui state and config as Compose state. Content draws the current tip and
 * advances tipIndex on a timer or on click.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.inputbox.creationtips.CreationTipsConfig
import com.bytedance.pippit.inputbox.creationtips.CreationTipsExperiment
import com.bytedance.pippit.inputbox.creationtips.CreationTipsPicker
import com.bytedance.pippit.inputbox.creationtips.CreationTipsRepository
import com.bytedance.pippit.inputbox.creationtips.CreationTipsSurface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@JvmField
var creationTipsRedirector: ChangeQuickRedirect? = null

// Both snake_case and camelCase keys are accepted.
fun isMarketingAgentPlacement(params: Map<String, String>?): Boolean {
    if (creationTipsRedirector != null) {
        val result = PatchProxy.a(params, null, creationTipsRedirector!!, true, 98126)
        if (result.a) {
            return result.e
        }
    }
    val map = params ?: emptyMap()
    if ((map["placement_name"] ?: map["placementName"]).equals("marketing_agent", true)) {
        return true
    }
    return !(map["marketing_set_info"] ?: map["marketingSetInfo"]).isNullOrBlank()
}

/**
 * Any size of one or less yields 0. Example: currentIndex 2 and size 3 give 3 % 3 = 0.
 */
fun nextIndex(currentIndex: Int, size: Int): Int {
    if (size <= 1) {
        return 0
    }
    return (currentIndex + 1) % size
}

private const val CHAT_LOADING_SHOW_DELAY_MS = 3000L

// 轮播到下一条 tip，列表为空时回到 0。
private fun nextTipIndex(current: Int, size: Int): Int = if (size <= 0) 0 else (current + 1) % size

class UnifiedAgentCreationTipsPresenter(
    private val agentViewModel: UnifiedAgentViewModel,
    coroutineScope: CoroutineScope,
    private val isGenerating: (UnifiedAgentUiState) -> Boolean,
    private val isMarketingConversation: () -> Boolean,
) {
    private val tipIndex = MutableStateFlow(0)
    /**
     * Read only as a LaunchedEffect key in Content, so incrementing it restarts the rotation
     * timer.
     */
    private val tipCounter = MutableStateFlow(0)
    /**
     * Set false on every run or delay change, and set true only once the delay has elapsed for a
     * non-blank run.
     */
    private val chatLoadingVisible = MutableStateFlow(false)

    init {
        // The composables repeat this same experiment check, so when it fails no flows are
        // collected and nothing renders.
        if (CreationTipsExperiment.isEnabledUnless(isMarketingConversation())) {
            startTips(coroutineScope)
        }
    }

    private fun startTips(coroutineScope: CoroutineScope) {
        CreationTipsRepository.refreshIfNeeded()
        coroutineScope.launch {
            // The run side stamps the time once per distinct run id, so a later delay change
            // re-emits the same start time and the wait resumes from it. collectLatest cancels a
            // pending delay when a newer pair arrives, so an ended run never turns the strip on.
            combine(
                agentViewModel.uiStateFlow()
                    .map { it.activeMessageRunId?.takeIf(String::isNotBlank) }
                    .distinctUntilChanged()
                    .map { activeRunId ->
                        // 这里必须跟着 active run 切换重启等待流程。
                        activeRunId to SystemClock.elapsedRealtime()
                    },
                CreationTipsRepository.configFlow
                    .map { config ->
                        config?.chatLoading?.showDelayMs?.coerceAtLeast(0L) ?: CHAT_LOADING_SHOW_DELAY_MS
                    }
                    .distinctUntilChanged()
                ,
            ) { activeRunState, showDelayMs ->
                activeRunState to showDelayMs
            }.collectLatest { (activeRunState, showDelayMs) ->
                val (activeRunId, activeRunStartedAt) = activeRunState

                // 这里每次 run 变化都先隐藏，再等待展示延迟。
                chatLoadingVisible.value = false
                tipIndex.value = 0

                // active run 结束后直接收口，不保留 tips。
                if (activeRunId.isNullOrEmpty()) {
                    return@collectLatest
                }

                // 保留同一个 run 的剩余等待时间。
                val elapsedSinceRunStarted = SystemClock.elapsedRealtime() - activeRunStartedAt
                // Example: with a 3000 ms delay and a config change 1200 ms into the run, the new
                // wait is 1800 ms. Once past the delay the wait is 0 and the strip shows at once.
                delay((showDelayMs - elapsedSinceRunStarted).coerceAtLeast(0L))

                // run 没变并且仍在 active，才真正展示轮播内容。
                chatLoadingVisible.value = true
            }
        }
    }

    // 只在真正有可见 tips 的时候才能展示横条。
    @Composable
    fun shouldShow(): Boolean {
        if (!CreationTipsExperiment.isEnabledUnless(isMarketingConversation())) {
            return false
        }

        val uiState = agentViewModel.uiStateFlow()
            .collectAsState(initial = agentViewModel.currentState)
        val config = CreationTipsRepository.configFlow.collectAsState()
        val visible = chatLoadingVisible.collectAsState()
        val activeRunId = readUiState(uiState).activeMessageRunId?.takeIf { it.isNotBlank() }

        // 横条展示以 activeRunId 为锚点；没有活动中的消息运行态就不显示。
        if (activeRunId.isNullOrEmpty()) {
            return false
        }

        // 展示开关不只看可见性，还要看当前消息是否仍处于可见生成态。
        val inFlight = isGenerating(readUiState(uiState))
        if (!inFlight) {
            return false
        }

        // 这里必须只在延迟到点并真正翻到消息态后才返回可见。
        if (!readVisible(visible)) {
            return false
        }

        val shownTips = CreationTipsPicker.filterTips(
            config = readTipsConfig(config),
            surface = CreationTipsSurface.CHAT_LOADING,
        )
        return shownTips.isNotEmpty()
    }

    /**
     * Builds on shouldShow, then clamps the index because the filtered list can shrink after
     * tipIndex was set. Example: index 4 with 3 tips becomes 2. With no tips the range is 0..0 and
     * getOrNull returns null; blank text also yields null.
     */
    @Composable
    fun currentTipText(): String? {
        if (!shouldShow()) {
            return null
        }
        val config = CreationTipsRepository.configFlow.collectAsState()
        val index = tipIndex.collectAsState()
        val shownTips = CreationTipsPicker.filterTips(
            config = readTipsConfigSnapshot(config),
            surface = CreationTipsSurface.CHAT_LOADING,
        )
        val safeIndex = readTipIndex(index).coerceIn(0, (shownTips.size - 1).coerceAtLeast(0))
        return shownTips.getOrNull(safeIndex)?.text?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Draws a QueueHelperRow only after checking the experiment, a non-null config and a non-empty
     * tip list. It does not consult shouldShow or chatLoadingVisible.
     */
    @Composable
    fun Content(
        showHelper: Boolean = false,
        itemHeight: Dp = 16.dp,
    ) {
        if (!CreationTipsExperiment.isEnabledUnless(isMarketingConversation())) {
            return
        }
        val uiState = agentViewModel.uiStateFlow()
            .collectAsState(initial = agentViewModel.currentState)
        val config = readTipsConfigLatest(CreationTipsRepository.configFlow.collectAsState())
            ?: return
        val shownTips = CreationTipsPicker.filterTips(
            config = config,
            surface = CreationTipsSurface.CHAT_LOADING,
        )
        val index = tipIndex.collectAsState()
        val counter = tipCounter.collectAsState()
        if (shownTips.isEmpty()) {
            return
        }

        // A change to the active run, the tip ids, the rotate interval or tipCounter cancels the
        // loop and starts a fresh interval.
        LaunchedEffect(
            readUiStateSnapshot(uiState).activeMessageRunId,
            shownTips.map { it.id },
            config.chatLoading.rotateAfterMs,
            readTipCounter(counter),
        ) {
            // Intervals below one second are raised to 1000 ms, so a configured 0 still rotates
            // once per second.
            val rotateInterval = config.chatLoading.rotateAfterMs.coerceAtLeast(1000L)
            while (true) {
                delay(rotateInterval)
                tipIndex.value = nextTipIndex(tipIndex.value, shownTips.size)
            }
        }
        val strings = guidanceQueueStrings()
        // shownTips is non-empty here, so lastIndex is at least 0 and the clamp keeps a stale
        // index in range.
        val safeIndex = readTipIndexLatest(index).coerceIn(0, shownTips.lastIndex)
        QueueHelperRow(
            strings = strings,
            text = shownTips[safeIndex].text,
            onClick = {
                tipIndex.value = nextTipIndex(tipIndex.value, shownTips.size)
                // 递增计数会重启 LaunchedEffect，轮播计时重新开始。
                tipCounter.value = tipCounter.value + 1
            },
            showDivider = showHelper,
        )
    }

    /**
     * Each read helper below only returns state.value.
     */
    private fun readUiState(state: State<UnifiedAgentUiState>): UnifiedAgentUiState = state.value

    private fun readTipsConfig(state: State<CreationTipsConfig?>): CreationTipsConfig? = state.value

    private fun readVisible(state: State<Boolean>): Boolean = state.value

    private fun readTipsConfigSnapshot(
        state: State<CreationTipsConfig?>,
    ): CreationTipsConfig? = state.value

    private fun readTipIndex(state: State<Int>): Int = state.value

    private fun readUiStateSnapshot(state: State<UnifiedAgentUiState>): UnifiedAgentUiState = state.value

    private fun readTipsConfigLatest(state: State<CreationTipsConfig?>): CreationTipsConfig? = state.value

    private fun readTipIndexLatest(state: State<Int>): Int = state.value

    private fun readTipCounter(state: State<Int>): Int = state.value
}
