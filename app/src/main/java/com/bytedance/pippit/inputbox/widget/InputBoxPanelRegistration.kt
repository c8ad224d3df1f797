/*
 * Sets up the input box's panels and the toolbar that opens them. applyMarketingToolbarConfig
 * adjusts the toolbar items from an InputBoxConfig. openMarketingCreativePanel builds a
 * MarketingCreativePanelConfig payload from the same InputBoxConfig and opens the panel by the id
 * "panel_marketing_creative". It does not register that panel itself. MarketingCreativePanel and
 * the other panels are added to the container by registerInputBoxPanels.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionSnapshot
import com.bytedance.pippit.inputbox.marketing.MarketingPanelDisplayObserver
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.AdvancedSettingsPanel
import com.bytedance.pippit.inputbox.panel.impl.AgentModePanel
import com.bytedance.pippit.inputbox.panel.impl.AlbumPanel
import com.bytedance.pippit.inputbox.panel.impl.AtSelectPanel
import com.bytedance.pippit.inputbox.panel.impl.GenerationModePanel
import com.bytedance.pippit.inputbox.panel.impl.MarketingCreativePanel
import com.bytedance.pippit.inputbox.panel.impl.MarketingCreativePanelConfig
import com.bytedance.pippit.inputbox.panel.impl.MaterialSelectPanel
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanel
import com.bytedance.pippit.inputbox.panel.impl.PricingRulePanel
import com.bytedance.pippit.inputbox.panel.impl.ReplicatePanel
import com.bytedance.pippit.inputbox.panel.impl.SettingsPanel
import com.bytedance.pippit.inputbox.panel.impl.SkillMenuPanel
import com.bytedance.pippit.inputbox.panel.impl.VideoPreferencePanel
import com.bytedance.pippit.inputbox.panel.impl.preloadHalfAlbumPreview
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig

/**
 * Returns the result of withMarketingCreative unchanged unless two things hold: the marketing
 * entry is enabled, and the initial panel parses to MARKETING_CREATIVE. Only in that case are
 * items with id "skills" or "replicate" removed. For example, items [skills, replicate, model]
 * become [model], and every other item keeps its order.
 */
internal fun ToolbarConfig.applyMarketingToolbarConfig(
    config: InputBoxConfig,
): ToolbarConfig {
    val marketingCreativeEnabled = config.showMarketingCreativeEntry
    val withMarketingCreative = this.withMarketingCreative(marketingCreativeEnabled)
    if (!marketingCreativeEnabled) {
        return withMarketingCreative
    }
    if (parseInitialOpenPanel(config.initialOpenPanel) != InitialOpenPanel.MARKETING_CREATIVE) {
        return withMarketingCreative
    }
    return withMarketingCreative.copy(
        items = withMarketingCreative.items.filter { item ->
            item.id != "skills" && item.id != "replicate"
        },
    )
}

/**
 * The kind and the display observer are optional and default to null. They are passed into the
 * payload unchanged.
 */
internal fun openMarketingCreativePanel(
    panelContainer: IPanelContainer?,
    config: InputBoxConfig,
    kind: MarketingCreativeSelectionDraft.Kind? = null,
    displayObserver: MarketingPanelDisplayObserver? = null,
) {
    // With a null container the whole call does nothing. The initial selection is an empty
    // snapshot when the provider is absent or its snapshot() gives null. onApply yields true only
    // when a handler exists and returns true, so a missing handler reports false. The panel always
    // opens at PanelHeight.mid.
    panelContainer?.open(
        panelId = "panel_marketing_creative",
        payload = MarketingCreativePanelConfig(
            initialKind = kind,
            displayObserver = displayObserver,
            initialSelection = config.marketingCreativeSelectionSnapshotProvider?.snapshot()
                ?: MarketingCreativeSelectionSnapshot(),
            onApply = { draft ->
                config.marketingCreativeSelectionHandler?.handleSelection(draft) == true
            },
            trackingSnapshotProvider = config.marketingTrackingSnapshotProvider,
        ),
        height = PanelHeight.mid,
    )
}

/**
 * Registers one instance of each panel type into the container. Only AlbumPanel receives the sheet
 * drag callbacks.
 */
internal suspend fun registerInputBoxPanels(
    panelContainer: IPanelContainer,
    onSheetDragStart: (() -> Unit)?,
    onSheetDragProgress: ((Float) -> Unit)?,
    onSheetDragEnd: ((velocityY: Float, progress: Float) -> Unit)?,
    onSheetSwipeDownToDismiss: (() -> Unit)?,
) {
    panelContainer.register(ModelSelectPanel())
    // Each callback is wrapped in a lambda with a safe call, so any of the four nullable callbacks
    // can be null and its event is then ignored.
    panelContainer.register(
        AlbumPanel(
            onDragStart = { onSheetDragStart?.invoke() },
            onDragProgress = { progress -> onSheetDragProgress?.invoke(progress) },
            onDragEnd = { velocity, progress -> onSheetDragEnd?.invoke(velocity, progress) },
            onSwipeDownToDismiss = { onSheetSwipeDownToDismiss?.invoke() },
        ),
    )
    panelContainer.register(SettingsPanel())
    panelContainer.register(SkillMenuPanel())
    panelContainer.register(AgentModePanel())
    panelContainer.register(GenerationModePanel())
    panelContainer.register(ReplicatePanel())
    panelContainer.register(AdvancedSettingsPanel())
    panelContainer.register(VideoPreferencePanel())
    panelContainer.register(PricingRulePanel())
    panelContainer.register(MaterialSelectPanel())
    panelContainer.register(AtSelectPanel())
    panelContainer.register(MarketingCreativePanel())
    // Called last, after every panel has been registered.
    preloadHalfAlbumPreview()
}
