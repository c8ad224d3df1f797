/*
 * Passes each shots-info attachment emitted by a flow to the owning component's updateShotsInfo,
 * one value at a time, with the flow suspended until each update returns.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import kotlinx.coroutines.flow.FlowCollector

internal class InitObserverCollector(
    private val component: ShotsComponent,
) : FlowCollector<PippitShotsInfoAttachment> {
    override suspend fun emit(value: PippitShotsInfoAttachment): Unit =
        value.emitShotsInfo()

    private suspend fun PippitShotsInfoAttachment.emitShotsInfo(): Unit =
        component.updateShotsInfo(this)
}
