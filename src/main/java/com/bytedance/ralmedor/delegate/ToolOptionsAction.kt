/*
 * Runs a chosen tool option as a no-argument callback. It reports a tracking event when one is
 * named, hands the action to the data source, and may ask the view model to close.
 */
package com.bytedance.ralmedor.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.utils.VideoPostToolTracking
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageOptionEvent
import kotlinx.coroutines.launch

class ToolOptionsAction(
    private val action: AgentImageInfo.Action,
    private val delegate: BaseImageDelegate,
    private val materialId: String,
    private val map: Map<String, String>,
    private val event: ProducerImageOptionEvent
) : () -> Unit {
    /**
     * Tracking is skipped when generateEventName returns null, but the action still runs.
     */
    override fun invoke() {
        // Video post tool event report
        VideoPostToolTracking.generateEventName(action)?.let { eventName ->
            delegate.reportVideoPostToolAction(
                eventName,
                action,
                event.displayLocation
            )
        }
        // Perform the action
        delegate.dataSource.handleAction(
            delegate.host as FragmentActivity,
            materialId,
            action,
            map
        )
        // If the action requires closing the preview
        if (action.shouldClosePreview) {
            // The host must be both a FragmentActivity and a LifecycleOwner, or these casts throw.
            val lifecycleOwner = (delegate.host as LifecycleOwner)
            // requestClose suspends, so it is launched in the host's lifecycle scope, which is
            // cancelled when the host is destroyed.
            lifecycleOwner.lifecycleScope.launch {
                delegate.viewModel.requestClose()
            }
        }
    }
}
