/*
 * Asks the node manager for the thread node of a PPThread whose id getThreadId reads from the
 * given text state.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.MutableState
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.INodeManager
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread

private class ThreadCreator(
    private val manager: INodeManager,
    private val state: MutableState<String>
) {
    suspend operator fun invoke() {
        manager.getThreadNode(PPThread(threadId = getThreadId(state)))
    }
}
