/*
 * Builds the homepage's scenario-tools UI from a ScenarioToolsViewModel held in the hosting view's
 * ViewModelStoreOwner. homepageScenarioComponents collects the view model's state and events,
 * reports host visibility to it, and returns composable components keyed by shell slot.
 * ScenarioToolsTop draws the tool rows and reports visibility, clicks and guide actions back as
 * ScenarioToolsIntent values, each tagged with the current snapshot epoch. View-model events are
 * either turned into HomepageIntent values for the caller or shown as a toast.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.scenario.ScenarioTool
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsEvent
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsIntent
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsState
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsViewModel
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import org.koin.core.context.GlobalContext

@Composable
internal fun homepageScenarioComponents(
    visible: Boolean,
    onIntent: (HomepageIntent) -> Unit,
): Map<HomepageShellSlot, HomepageShellComponent> {
    // Without a ViewModelStoreOwner on the view tree, no view model is created and no slots are
    // contributed.
    val owner = LocalView.current.findViewTreeViewModelStoreOwner() ?: return emptyMap()
    // Remembered per owner. ViewModelProvider keeps the instance in the owner's store, so the
    // factory runs only when that store has none yet. The factory ignores modelClass and always
    // returns the Koin-provided ScenarioToolsViewModel, which makes the cast unchecked.
    val viewModel = remember(owner) {
        ViewModelProvider(
            owner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return GlobalContext.get().get<ScenarioToolsViewModel>() as T
                }
            },
        )[ScenarioToolsViewModel::class.java]
    }
    // Seeding with currentState() gives the first composition real state before the flow emits.
    val state by viewModel.state.collectAsState(viewModel.currentState())
    // Lets the collector below call the latest onIntent without restarting collection when the
    // caller passes a new lambda.
    val currentOnIntent by rememberUpdatedState(onIntent)
    // Collection starts once per view model instance and is cancelled when this leaves
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.getEvents().collect { event ->
            when (event) {
                is ScenarioToolsEvent.Route -> currentOnIntent(HomepageIntent.ClickEntry(event.action))
                is ScenarioToolsEvent.Track -> currentOnIntent(HomepageIntent.Track(event.intent))
                // 2130904643 is a string resource id
                ScenarioToolsEvent.Unavailable -> showToast(getString(2130904643))
            }
        }
    }
    // Re-sent on the first composition and on every change of visible.
    LaunchedEffect(viewModel, visible) {
        viewModel.setIntent(ScenarioToolsIntent.Visibility(visible))
    }
    // On leaving composition, or when the view model changes, the tools are reported hidden.
    DisposableEffect(viewModel) {
        onDispose {
            viewModel.setIntent(ScenarioToolsIntent.Visibility(false))
        }
    }
    val snapshot = state.snapshot
    // No tools and no guide means neither slot is filled.
    if (snapshot.topTools.isEmpty() && snapshot.moreTools.isEmpty() && state.guideId == null) return emptyMap()
    return mapOf(
        HomepageShellSlot.TOOLS to HomepageShellComponent(
            key = "scenario-tools-v2",
        ) { scope ->
            ScenarioToolsTop(
                state = state,
                scope = scope,
                onIntent = viewModel::setIntent,
            )
        },
        HomepageShellSlot.OVERLAY to HomepageShellComponent(
            key = "scenario-tools-more-v2",
        ) { scope ->
            if (state.isMoreVisible && visible) {
                // The overlay is drawn only while the more panel is open and the host is visible.
                // Otherwise the slot still exists but renders nothing.
                ScenarioToolsMore(
                    state = state,
                    scope = scope,
                    onIntent = viewModel::setIntent,
                )
            }
        },
    )
}

@Composable
internal fun ScenarioToolsTop(
    state: ScenarioToolsState,
    scope: HomepageShellComponentScope,
    onIntent: (ScenarioToolsIntent) -> Unit,
) {
    val snapshot = state.snapshot
    // The top row only counts as shown while its scope is visible and the more panel is not open
    val reportVisible = scope.isVisible && state.hasTopTools && !state.isMoreVisible
    // Keying on both lists re-sends the report when the tools change, even if reportVisible stays
    // the same.
    LaunchedEffect(reportVisible, snapshot.epoch, snapshot.topTools, snapshot.moreTools) {
        onIntent(ScenarioToolsIntent.TopVisibility(reportVisible, snapshot.epoch))
    }
    // The onDispose closure captures this composition's snapshot. When the epoch changes, the
    // previous epoch is therefore reported hidden.
    DisposableEffect(snapshot.epoch) {
        onDispose { onIntent(ScenarioToolsIntent.TopVisibility(false, snapshot.epoch)) }
    }
    // Clicks are dropped unless the row counts as shown. Rank is the 1-based index in top tools
    // followed by more tools. For example, with top [A, B] and more [C, D, E], clicking D gives
    // rank 4.
    val clickTool = { tool: ScenarioTool ->
        if (reportVisible) {
            onIntent(
                ScenarioToolsIntent.Click(
                    tool = tool,
                    epoch = snapshot.epoch,
                    rank = (snapshot.topTools + snapshot.moreTools).indexOf(tool) + 1,
                    position = "creation_bottom_bar",
                ),
            )
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (snapshot.topTools.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                snapshot.topTools.forEach { tool ->
                    ScenarioTopCard(
                        tool = tool,
                        layout = scope.layoutContext(),
                        enhanced = true,
                        modifier = Modifier.weight(1f),
                    ) { clickTool(tool) }
                }
                // A lone top card gets a weighted spacer beside it, so it fills half the row
                // instead of all of it.
                if (snapshot.topTools.size == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
        if (snapshot.moreTools.isNotEmpty() || state.guideId != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each more card receives the number of more tools as rank, not its own position.
                snapshot.moreTools.forEach { tool ->
                    ScenarioTopCard(
                        tool = tool,
                        layout = scope.layoutContext(),
                        enhanced = false,
                        modifier = Modifier.weight(1f),
                        rank = snapshot.moreTools.size,
                    ) { clickTool(tool) }
                }
                if (state.guideId != null) {
                    // Guide text is passed only while the row counts as shown, and null otherwise.
                    // Guide callbacks carry the snapshot epoch. The entry opens the more panel
                    // only while the scope is visible.
                    HomepageMoreToolsGuide(
                        text = if (reportVisible) state.guideId else null,
                        modifier = if (snapshot.moreTools.size == 3) {
                            // With exactly three more tools, the entry takes a fixed 60dp.
                            Modifier.width(60.dp)
                        } else {
                            // Otherwise the entry takes an equal weighted share of the row.
                            Modifier.weight(1f)
                        },
                        onShown = { guideId -> onIntent(ScenarioToolsIntent.MoreGuideShown(guideId, snapshot.epoch)) },
                        onDismiss = { guideId -> onIntent(ScenarioToolsIntent.DismissMoreGuide(guideId, snapshot.epoch)) },
                    ) { guideVisible ->
                        ScenarioMoreEntry(
                            layout = scope.layoutContext(),
                            modifier = Modifier.fillMaxWidth(),
                            rank = snapshot.moreTools.size,
                            highlighted = guideVisible,
                        ) { if (scope.isVisible) onIntent(ScenarioToolsIntent.More(true)) }
                    }
                }
            }
        }
    }
}
