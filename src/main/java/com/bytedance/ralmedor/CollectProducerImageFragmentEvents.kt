/*
 * Collects the fragment model's event flow, keeps only ProducerImageFragmentEvent values, and
 * passes each one to a ProducerImageFragmentEventCollector for this fragment; the call suspends
 * while that collection runs.
 */
package com.bytedance.ralmedor

import com.bytedance.hotfix.PatchProxy
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentEvent
import kotlinx.coroutines.flow.filterIsInstance
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

suspend fun ProducerImageFragment.collectProducerImageFragmentEvents() {
    // A hotfix patch may take over this call.
    val result = PatchProxy.a(Unit, this, changeQuickRedirect, false, 1489)
    if (result.a) {
        return
    }
    // filterIsInstance drops events of other types before they reach the collector, so its emit
    // only ever receives the expected event type.
    fragmentModel.events.filterIsInstance<ProducerImageFragmentEvent>().collect(ProducerImageFragmentEventCollector(this@collectProducerImageFragmentEvents))
}
