package com.mimenix.loom.action

import com.mimenix.loom.api.action.UIAction
import com.mimenix.loom.api.renderer.RenderContext

/**
 * UIAction that merges a single map argument into the UI state.
 */
class SetStateUIAction : UIAction {
    override fun execute(context: RenderContext, args: List<Any?>?): Any? {
        // Any argument count other than one, or a non-map argument, leaves state unchanged.
        if (args != null && args.size == 1) {
            @Suppress("UNCHECKED_CAST")
            val state = args[0] as? Map<String, Any?> ?: return null

            // Merges: existing keys are overwritten, and keys missing from the map are kept.
            context.uiState.putAll(state)
        }
        return null
    }
}
