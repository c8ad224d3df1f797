/*
 * Maps each floating state to a Pair of showCharacterList and isIndividualFloatBoxEmpty and
 * forwards it to the wrapped collector. The order is first show, then empty, matching the order
 * handleFlagPair destructures.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class PairFlagCollector(
    private val collector: FlowCollector<Pair<Boolean, Boolean>>
) : FlowCollector<FloatingState> {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(collector, this, redirect, false, 53720).a) {
        }
    }

    override suspend fun emit(it: FloatingState) {
        emitStatePair(it)
    }

    suspend fun emitStatePair(it: FloatingState) {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(it, this, redirect, false, 53721)
            if (result.a) {
                return
            }
        }
        // Every state produces a pair even when neither flag changed, so repeated values are
        // passed on unfiltered.
        collector.emit(it.showCharacterList to it.isIndividualFloatBoxEmpty)
    }
}
