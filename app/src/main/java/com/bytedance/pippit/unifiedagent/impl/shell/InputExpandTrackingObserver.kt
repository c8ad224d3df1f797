package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import kotlin.jvm.internal.Ref

private suspend fun UnifiedAgentInputBoxFragment.observeInputExpandForTracking() {
    // Seeded with the view model's current mode, so a box that is already expanded when collection
    // starts is not reported as a new expansion.
    val presentationMode = Ref.ObjectRef<InputBoxPresentationMode>()
    presentationMode.element = viewModel.presentationMode
    viewModel.uiStateFlow.collect(InputExpandTrackingCollector(this, presentationMode))
}
