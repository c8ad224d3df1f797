package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.StateHookUpdater

/**
 * Updates the row's line text state from a layout payload, clearing it when the row has no detail text.
 */
class LegacyInboxNotificationRowBodyLayoutHandler(
    private val rowPayload: Map<String, Any?>,
    private val currentValue: String,
    private val stateUpdater: StateHookUpdater<String>,
    private val key: String
) : (Map<String, Any>) -> Unit {
    override fun invoke(payload: Map<String, Any>) {
                                        // Detail presence is read from the row payload, not the
                                        // layout payload; without it the text is cleared once.
                                        if (!hasDetailText(rowPayload)) {
                                          if (currentValue != "") stateUpdater.dispatch("")
                                          return
                                        }
                                        val m = extractLineText(payload, key)
                                        // Dispatch only on change, so repeated layouts send no
                                        // redundant updates.
                                        if (m != currentValue) stateUpdater.dispatch(m)
                       
    }
}
