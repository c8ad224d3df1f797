/*
 * Feeds every session UI state emission to ActiveMessageRunGeneratingCollector.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

private suspend fun UnifiedAgentInputBoxFragment.observeActiveMessageRunGenerating() {
    sessionViewModel.uiStateFlow().collect(ActiveMessageRunGeneratingCollector(this))
}
