package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.panel.IPanelContainer

internal class InputBoxMediaPickerHandoffCoordinator {
    /**
     * Holds at most one pending id, so a newer handoff overwrites an older one.
     */
    private var pendingPanelId: String? = null

    /**
     * A null handoff or source id returns null and leaves the pending id unchanged.
     */
    fun rememberHandoff(handoff: InputBoxMediaPickerPanelHandoff?): String? {
        return handoff?.sourcePanelId?.also { pendingPanelId = it }
    }

    /**
     * Returns true at most once per remembered id. A different id leaves the pending one in place.
     */
    fun consumeHandoff(panelId: String): Boolean {
        if (pendingPanelId != panelId) return false
        pendingPanelId = null
        return true
    }

    fun handleOpenMediaPicker(
        event: InputBoxEvent.OpenMediaPicker,
        viewModel: InputBoxViewModel,
        panelContainer: IPanelContainer,
        shouldExpandForMediaPreview: Boolean
    ) {
        // Step 1: Determine if we should expand and hand off to panel
        val shouldHandOffToPanel = event.panelHandoff?.isHandoffAllowed() == true
        // A panel handoff always expands the input box, whatever the preview flag says.
        val shouldExpandInputBox = shouldHandOffToPanel || shouldExpandForMediaPreview

        // Step 2: Capture the interaction snapshot before the picker opens
        viewModel.handleIntent(
            InputBoxIntent.CaptureInteractionSnapshot(
                expandedInputBox = shouldExpandInputBox,
                openMediaPickerFromPanel = shouldHandOffToPanel
            )
        )

        // Step 3: Handle panel handoff after snapshot is saved
        val sourcePanelId = rememberHandoff(event.panelHandoff)
        // Closing happens only after the snapshot intent, so the snapshot records the panel as the
        // picker's origin.
        if (sourcePanelId != null) {
            panelContainer.close(sourcePanelId)
        }
    }
}
