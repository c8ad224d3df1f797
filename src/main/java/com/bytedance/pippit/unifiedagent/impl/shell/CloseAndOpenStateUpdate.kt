/*
 * Reducer that clears server-binding confirmation and opens preview only when the page config has
 * a canvas project.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal object CloseAndOpenStateUpdate : (UnifiedAgentUiState) -> UnifiedAgentUiState {
    override fun invoke(current: UnifiedAgentUiState): UnifiedAgentUiState {
        val scProject = current.pageConfig?.canvasProject
        // A null pageConfig or a null canvasProject both yield false.
        val autoOpenCanvasPreview = scProject != null
        return current.copy(
            hasServerBindingConfirmed = false,
            isPreview = autoOpenCanvasPreview
        )
    }
}
