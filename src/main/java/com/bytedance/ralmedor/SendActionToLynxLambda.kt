/*
 * Runs one image action: it reports a tracking event when one is named, hands the action, scene
 * and map to the activity's data source, then closes the preview if the action asks.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.utils.VideoPostToolTracking
import com.bytedance.ralmedor.viewmodel.AgentImageInfo

class SendActionToLynxLambda internal constructor(
    private val action: AgentImageInfo.Action,
    private val activity: ProducerActivity,
    private val scene: String,
    private val map: Map<String, String>
) :
    Function0<Unit> {
    override fun invoke() {
        // A null event name skips only the report; the action is still handled.
        VideoPostToolTracking.instance.generateEventName(action)?.let {
            activity.reportVideoPostToolAction(it, action)
        }
        activity.dataSource.handleImageAction(
            activity, scene, action, map
        )
        // The back press comes after handling, so the action is dispatched before the preview
        // closes.
        if (action.shouldClosePreview) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
