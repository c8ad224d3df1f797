/*
 * Base class for tasks whose execute stores the caller's listener and then runs the subclass's
 * startTask. Subclasses report through listener, which only execute assigns.
 */
package com.mimenix.effectplatform.artist.task.task

import android.os.Handler
import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener

abstract class NewNormalTask<T>(handler: Handler?, taskId: String) : NewITask<T> {
    private var cancelled = false
    private var handler: Handler? = null
    private var taskId: String

    var listener: IEffectPlatformBaseListener<T>? = null
        private set

    abstract fun startTask()

    override fun getTaskId(): String {
        return taskId
    }

    override fun execute(listener: IEffectPlatformBaseListener<T>?) {
        if (cancelled) {
            return
        }
        // The listener is assigned before startTask so the subclass can already use it while
        // starting.
        this.listener = listener
        startTask()
    }

    init {
        this.handler = handler
        this.taskId = taskId
    }
}
