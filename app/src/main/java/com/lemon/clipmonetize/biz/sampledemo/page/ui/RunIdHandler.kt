/*
 * Turns a run id into a fetchRun call on the thread manager, launched as a coroutine in the given
 * scope.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class RunIdHandler(
    private val scope: CoroutineScope,
    private val manager: IThreadManager?
) : (String) -> Unit {
    override fun invoke(runId: String) {
        scope.launch {
            // A null manager still launches a coroutine, and that coroutine then does nothing.
            manager?.fetchRun(runId)
        }
    }
}
