/*
 * Feeds each list of part nodes from a state listener into a produceState scope, so the list
 * becomes the current value of the produced Compose state.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.ProduceStateScope
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase

internal class MessageItemPartNodesObserver(
    private val scope: ProduceStateScope<List<PartNodeBase>>
) : StateChangeListener<List<PartNodeBase>> {

    /**
     * Errors go to the default handling and do not change the produced value.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
    }


    override fun onValue(value: List<PartNodeBase>) {
        scope.value = value
    }

}
