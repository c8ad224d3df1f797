/*
 * Starts bridge tasks and tracks the latest one as current. dispatch skips a task equal to
 * current, so dispatching A twice in a row starts it once, but A, B, A starts A again and queues
 * it twice. Every dispatched task stays queued until clear cancels them all.
 */
package com.bytedance.dreamina.web.dispatcher

import android.webkit.WebView
import com.bytedance.dreamina.web.task.BaseTask
import java.util.Vector

class JsTaskDispatcher {

    private var webView: WebView? = null
    private val queue = Vector<BaseTask>()
    var current: BaseTask? = null
        get() {
            return field
        }

    abstract class TaskCallBack(jsTaskDispatcher: JsTaskDispatcher) : BaseTask.CallBack {

        private val dispatcher = jsTaskDispatcher
    }

    fun clear() {
        webView = null
        current = null
        queue.forEach { task -> task.cancel() }
        queue.clear()
    }

    private fun isCurrent(task: BaseTask): Boolean {
        return current == task
    }

    private fun enqueue(task: BaseTask) {
        queue.add(task)
    }

    fun dispatch(task: BaseTask) {

        if (!isCurrent(task)) {
            current = task
            enqueue(task)
            current?.start()
        }

    }
}
