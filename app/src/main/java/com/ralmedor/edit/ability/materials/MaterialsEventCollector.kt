/*
 * Receives AIMaterialEvent values from a flow and turns the two UI-facing kinds into visible
 * effects: a paywall dialog or a toast. Each emitted value goes straight to handleEvent. The
 * business API is read from the shared MutableState when each event arrives, not captured once.
 */
package com.ralmedor.edit.ability.materials

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.ralmedor.edit.ability.materials.util.showPaywallDialog
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 事件收集器（协程状态下收集）
 */
internal class MaterialsEventCollector(
    private val context: Context,
    private val businessApiState: MutableState<BusinessApi>
) : FlowCollector<AIMaterialEvent> {

    override suspend fun emit(value: AIMaterialEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: AIMaterialEvent) {
        // Events other than these two kinds reach the empty branch and are dropped.
        when (event) {
            is AIMaterialEvent.ShowPaywallDialog -> {
                // The context is cast to FragmentActivity, so a collector built with any other
                // context throws ClassCastException on the first paywall event. A missing
                // businessExtra gives an empty tab name.
                showPaywallDialog(
                    context = context as FragmentActivity,
                    paywallInfo = event.paywallInfo,
                    config = event.config,
                    businessApi = businessApiState.value,
                    tabName = event.businessExtra?.tabName.orEmpty(),
                    currentTaskId = event.taskId,
                    params = event.businessExtra
                )
            }

            is AIMaterialEvent.ShowToast -> {
                // A toast with a status uses the status toast; one without a status shows plain
                // text in the centre.
                if (event.status != null) {
                    SimpleStatusToast.showWithText(context, event.message, event.status)
                } else {
                    SimpleTextToast.showInCenter(context, event.message)
                }
            }

            else -> {}
        }
    }

}
