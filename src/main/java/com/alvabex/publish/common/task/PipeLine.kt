package com.alvabex.publish.common.task

import com.alvabex.publish.common.log.ALogUtils
import com.alvabex.publish.common.util.runDelayed

class PipeLine<T> {
    /**
     * 自身持有首节点
     */
    private var head: TaskNode<T>? = null

    @JvmField
    var logTag: String = ""

    @JvmField
    var pipeLineId: Long = 0


    @JvmField
    var listeners: MutableSet<TaskStatusListener<Any>> = LinkedHashSet()

    /**
     * Synchronized so that two cancels on one pipeline do not interleave. The pipeline is removed
     * from PipeLineManager; its tasks are not run again (Task has no cancel of its own).
     */
    @Synchronized
    fun cancel(): PipeLine<T>? {
        ALogUtils.logInfo(logTag, "cancel")
        PipeLineManager.removePipeLine(pipeLineId)
        return this
    }


    /**
     * The removal is posted through runDelayed, so the listener stays in the set until that runs.
     * A null listener is ignored. Returns this so calls can be chained.
     */
    fun unbindListener(listener: TaskStatusListener<T?>?): PipeLine<T>? {
        ALogUtils.logInfo(logTag, "unbindListener")
        if (listener != null) {
            runDelayed {
                // The cast to TaskStatusListener<Any> is unchecked.
                listeners.remove(listener as TaskStatusListener<Any>)
                ALogUtils.logInfo(
                    logTag,
                    "unbindListener remove ,outerListeners:$listeners"
                )
            }
        }
        return this
    }

}
