/*
 * Holds active pipelines by id and the global task status listeners, with synchronized removal.
 * Removing a pipeline that is present unbinds the empty listener from it, and PipeLine does this
 * later through runDelayed; unknown ids and null listeners are ignored.
 */
package com.alvabex.publish.common.task

import com.alvabex.publish.common.entity.PublishModel

object PipeLineManager {
    /**
     * 活跃的pipLine
     */
    private val pipeLines: MutableMap<Long, PipeLine<PublishModel>?> = LinkedHashMap()

    /**
     * 全局的listener
     */
    @JvmField
    val listeners: MutableSet<TaskStatusListener<out PublishModel?>> = LinkedHashSet()

    private val emptyListener: TaskStatusListener<PublishModel?> = object : TaskStatusListener<PublishModel?> {}

    @JvmStatic
    @Synchronized
    fun removeListener(listener: TaskStatusListener<out PublishModel?>?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    @JvmStatic
    @Synchronized
    fun removePipeLine(pipeLineId: Long) {
        val pipeLine = pipeLines.remove(pipeLineId)
        pipeLine?.unbindListener(emptyListener)
    }
}
