/*
 * Shows a panel where the user picks marketing template, hook and visual style cards from paged
 * catalogs in a two-column grid, then applies the combined selection. The Compose content renders
 * the view model's state and turns taps into intents for tab, category and card selection, paging,
 * retry and apply. A long-running effect collects the view model's Apply events, records tracking
 * and hands the selection to the config's onApply callback, closing the panel only when that
 * returns true. A local selectedCardId drives the long-press preview overlay apart from the view
 * model's selection. One tracking controller is shared by Content and the container's attach and
 * dismiss calls.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.inputbox.R
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeCatalogState
import com.bytedance.pippit.inputbox.marketing.MarketingCreativePanelEvent
import com.bytedance.pippit.inputbox.marketing.MarketingCreativePanelIntent
import com.bytedance.pippit.inputbox.marketing.MarketingCreativePanelViewModel
import com.bytedance.pippit.inputbox.marketing.MarketingCreativePreviewGate
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeTab
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelKeyboardPolicy
import com.bytedance.pippit.inputbox.report.MarketingCreativeTracking
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshot
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.util.showToast
import org.koin.androidx.compose.koinViewModel

// The panel's background.
private val colorSurface = Color.White

class MarketingCreativePanel : IPanel {
    override val panelId: String = "panel_marketing_creative"

    override val keyboardPolicy: PanelKeyboardPolicy = PanelKeyboardPolicy.SWITCH_TO_PANEL

    /**
     * Created once per panel instance, so attach, dismiss and the callbacks inside Content all
     * report to the same controller.
     */
    internal val trackingController = MarketingCreativePanelTrackingController()

    @Composable
    override fun Content(args: Any?, onDismiss: () -> Unit) {
        // Falls back to the default configuration when no marketing config was passed.
        val config = args as? MarketingCreativePanelConfig ?: MarketingCreativePanelConfig()

        // Resolved through Koin from the current view model store owner, so the same instance
        // survives recomposition.
        val viewModel = koinViewModel<MarketingCreativePanelViewModel>()
        // Seeding with currentState lets the first frame show the existing state without waiting
        // for the flow to emit.
        val state by viewModel.state.collectAsState(viewModel.currentState)
        // Id of the card whose preview overlay is shown.
        var selectedCardId by remember { mutableStateOf<String?>(null) }
        val gridState = rememberLazyGridState()

        // A lambda rather than a value, so each tracking call reads the provider at that moment;
        // with no provider, or a null snapshot from it, it yields a default snapshot.
        val snapshot = {
            config.trackingSnapshotProvider?.snapshot() ?: MarketingTrackingSnapshot()
        }

        // Re-bound on each recomposition; the tab lambda reads the delegated state when it is
        // called, so it reports the tab selected at that moment.
        trackingController.bind(
            snapshotProvider = snapshot,
            tabProvider = {
                MarketingCreativeTracking.tabKey(state.selectedTab)
            },
        )

        // Keyed on the initial kind and selection, so changing either cancels the running event
        // collection below and starts a fresh Prepare.
        LaunchedEffect(config.initialKind, config.initialSelection) {
            // A null kind opens on the template tab, the same as an explicit TEMPLATE kind.
            val initialTab = when (config.initialKind) {
                MarketingCreativeSelectionDraft.Kind.TEMPLATE, null -> MarketingCreativeTab.TEMPLATE
                MarketingCreativeSelectionDraft.Kind.HOOK -> MarketingCreativeTab.HOOK
                MarketingCreativeSelectionDraft.Kind.VISUAL_STYLE -> MarketingCreativeTab.STYLE
            }
            // The show event is tracked before Prepare is sent.
            MarketingCreativeTracking.trackPanel("show", snapshot())
            viewModel.sendIntent(
                MarketingCreativePanelIntent.Prepare(
                    initialTab = initialTab,
                    initialSelection = config.initialSelection,
                ),
            )

            // Suspends for the life of this effect, so Apply events are handled until the keys
            // change or the panel leaves composition.
            viewModel.getEvents().collect { event ->
                if (event is MarketingCreativePanelEvent.Apply) {
                    val selection = event.selection
                    val baseSnapshot = snapshot()
                    // For a template selection a blank templateId falls back to the card id, e.g.
                    // templateId "" and id "t1" give "t1"; other kinds keep the template id
                    // already in the snapshot.
                    val nextTemplateId = if (selection.kind == MarketingCreativeSelectionDraft.Kind.TEMPLATE) {
                        selection.templateId.ifBlank { selection.id }
                    } else {
                        snapshot().templateId
                    }
                    // Hook and style ids are always replaced from the selection, becoming null
                    // when it has none.
                    val nextSnapshot = baseSnapshot.copy(
                        templateId = nextTemplateId,
                        hookId = selection.hookSelection?.id,
                        styleId = selection.styleSelection?.id,
                    )
                    MarketingCreativeTracking.trackPanel(
                        action = "apply_template",
                        snapshot = nextSnapshot,
                        marketingTemplateId = nextSnapshot.templateId,
                        hookId = nextSnapshot.hookId,
                        visualStyleId = nextSnapshot.styleId,
                    )
                    // When onApply returns false, the panel stays open with nothing hidden or
                    // dismissed; on true, hide is tracked before the panel closes.
                    if (config.onApply(selection)) {
                        trackingController.onHide()
                        onDismiss()
                    }
                }
            }
        }

        // A preview overlay from another tab or category would point at a card that may no longer
        // be visible, so it is cleared whenever either changes.
        LaunchedEffect(state.selectedTab, state.selectedCategoryId) {
            selectedCardId = null
        }

        // Keyed on whether the grid is scrolling, so this runs again each time that flips. The overlay is cleared
        // only when it becomes true.
        LaunchedEffect(gridState.isScrollInProgress) {
            if (gridState.isScrollInProgress) {
                selectedCardId = null
            }
        }

        Column(
            modifier = marketingUsableDisplayModifier(
                observer = config.displayObserver,
                state = state,
            )
                .fillMaxWidth()
                .background(colorSurface),
        ) {
            MarketingCreativeHeader()
            // Tabs that already have a picked card are the keys of selectedCardIds, letting the
            // tab row mark them.
            MarketingCreativeTabs(
                selectedTab = state.selectedTab,
                selectedTabs = state.selectedCardIds.keys,
                onSelect = { tab ->
                    viewModel.sendIntent(MarketingCreativePanelIntent.SelectTab(tab))
                },
            )

            // Catalog states other than the three handled here render nothing between the tabs and
            // the apply bar.
            when (val catalog = state.selectedCatalog) {
                MarketingCreativeCatalogState.Loading -> {
                    MarketingCreativeStatus(text = getString(R.string.inputbox_loading))
                }

                MarketingCreativeCatalogState.Failed -> {
                    MarketingCreativeStatus(
                        text = getString(R.string.inputbox_load_failed_retry),
                        onRetry = {
                            viewModel.sendIntent(MarketingCreativePanelIntent.Retry)
                        },
                    )
                }

                is MarketingCreativeCatalogState.Content -> {
                    MarketingCreativeCategories(
                        categories = catalog.categories,
                        selectedCategoryId = state.selectedCategoryId,
                        onSelect = { categoryId ->
                            viewModel.sendIntent(MarketingCreativePanelIntent.SelectCategory(categoryId))
                        },
                    )
                    // An empty filtered list shows a status message instead of an empty grid.
                    if (state.visibleCards.isEmpty()) {
                        MarketingCreativeStatus(text = getString(R.string.inputbox_marketing_empty))
                    } else {
                        // weight with fill = false lets the grid shrink to its content yet never
                        // take more than the remaining height, so the apply bar below stays on
                        // screen.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .fillMaxWidth()
                                .padding(horizontal = 18.dp),
                            state = gridState,
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            val cards = state.visibleCards
                            // Keying by card id keeps each item's composition tied to its card
                            // when pages are appended.
                            itemsIndexed(cards, key = { _, card -> card.id }) { index, card ->
                                // Requests the next page once the item is close to the end of the list.
                                if (index >= state.visibleCards.lastIndex - 4) {
                                    // Keyed on the card id, so each of the last five cards sends
                                    // LoadMore once when it is composed; with 20 cards, indexes 15
                                    // to 19 can each send one, meaning several LoadMore intents
                                    // may arrive for one page.
                                    LaunchedEffect(card.id) {
                                        viewModel.sendIntent(MarketingCreativePanelIntent.LoadMore)
                                    }
                                }
                                // isSelected is the view model's choice for the current tab, while
                                // showOverlay is only the local long-press preview; the two are
                                // independent.
                                MarketingCreativeCardView(
                                    card = card,
                                    isSelected = card.id == state.selectedCardId,
                                    showOverlay = card.id == selectedCardId,
                                    onSelect = {
                                        if (card.isHydrated) {
                                            // Taps on cards that are not yet hydrated are ignored,
                                            // so only fully loaded cards reach the selection.
                                            viewModel.sendIntent(MarketingCreativePanelIntent.SelectCard(card.id))
                                        }
                                    },
                                    onLongPress = {
                                        if (!MarketingCreativePreviewGate.allowPreview(NetworkUtils.isNetworkAvailable())) {
                                            showToast("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25")
                                        } else {
                                            // Long-pressing the card whose preview is open closes
                                            // it; long-pressing another card moves the preview
                                            // there.
                                            selectedCardId = if (selectedCardId == card.id) null else card.id
                                        }
                                    },
                                    onDismissOverlay = {
                                        if (selectedCardId == card.id) {
                                            // Checked so that a late dismiss from one card cannot
                                            // close a preview that has since moved to another
                                            // card.
                                            selectedCardId = null
                                        }
                                    },
                                )
                            }
                            // An extra grid item after the cards that adds 8dp of space at the end
                            // of the scrollable list.
                            item {
                                Spacer(Modifier.height(8.dp))
                            }
                        }
                    }
                }

                else -> Unit
            }

            // Apply is enabled only when the state can build a selection draft; tapping it sends
            // an intent whose resulting Apply event is handled by the collector above, while
            // cancel tracks a dismissal and closes without involving the view model.
            MarketingCreativeApplyBar(
                selectedCardsByTab = state.selectedCardsByTab,
                selectedCount = state.selectedCardIds.size,
                canApply = state.buildSelectionDraft() != null,
                onCancel = {
                    trackingController.onDismiss()
                    onDismiss()
                },
                onApply = {
                    viewModel.sendIntent(MarketingCreativePanelIntent.Apply)
                },
            )
        }
    }

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        // Tracking marks the panel as shown as soon as the container attaches it, before its
        // content is composed.
        trackingController.onShow()
    }

    override fun dismiss() {
        // Clears tracking state when the container dismisses the panel; the cancel and successful
        // apply paths report onDismiss or onHide themselves before closing.
        trackingController.reset()
    }
}
