/*
 * Turns AIMaterialEvent values from a flow into UI actions on the given activity, showing either a
 * paywall dialog or a toast and ignoring every other event type. emit passes each value straight
 * to handleEvent, so events are handled one at a time in the order the flow delivers them.
 */
package com.ralmedor.edit.ability.materials.promptinput

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.ralmedor.edit.ability.materials.util.showPaywallDialog
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Event collector for handling material events
 */
class MaterialEventCollector(
    private val activity: FragmentActivity,
    private val businessApi: BusinessApi,
    private val context: Context
) : FlowCollector<AIMaterialEvent> {

    override suspend fun emit(value: AIMaterialEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: AIMaterialEvent) {
        when (event) {
            is AIMaterialEvent.ShowPaywallDialog -> {
                // The tab name falls back to an empty string when the event has no business extra,
                // but params still receives that extra even when it is null.
                showPaywallDialog(
                    activity,
                    paywallInfo = event.paywallInfo,
                    businessApi = businessApi,
                    config = event.config,
                    tabName = event.businessExtra?.tabName ?: "",
                    currentTaskId = event.taskId,
                    params = event.businessExtra
                )
            }
            is AIMaterialEvent.ShowToast -> {
                val text = event.message
                val status = event.status
                // A non-null status selects the status-styled toast. Without one, the text appears
                // as a plain centered toast.
                if (status != null) {
                    SimpleStatusToast.showWithText(context, text, status)
                } else {
                    SimpleTextToast.showInCenter(context, text)
                }
            }
            else -> {}
        }
    }
}
