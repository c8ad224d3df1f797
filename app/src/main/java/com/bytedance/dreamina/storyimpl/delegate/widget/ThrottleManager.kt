/*
 * A process-wide debouncer whose job and flag are shared by all callers. The first call of a burst
 * runs startAction at once. Each call cancels the pending job and restarts a 100 ms timer, so
 * endAction runs on Main only after 100 ms pass with no new call.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import com.bytedance.dreamina.storyimpl.util.logMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ThrottleManager {

    private var job: Job? = null
    var isThrottling = false

    fun reset() {
        job?.cancel()
        isThrottling = false
    }

    // 处理节流逻辑
    fun handleThrottleUpdate(
        coroutineScope: CoroutineScope,
        startAction: () -> Unit,
        endAction: () -> Unit
    ) {
        job?.cancel()
        if (!isThrottling) {
            isThrottling = true
            // 第一次事件进来的时候执行
            startAction()
        }

        // Example: calls at 0, 60 and 120 ms run startAction once at 0 and endAction once at about
        // 220 ms.
        job = coroutineScope.launch {
            delay(100L)
            isThrottling = false
            // 最后一次事件进来的时候执行
            launch(Dispatchers.Main) {
                endAction()
                logMessage("[Animation]: handleThrottleUpdate endAction", "InputBox")
            }
        }
    }
}
