/*
 * Contract for a named, grouped task with a priority and state, which callers can check for
 * readiness or completion, run and reset.
 */
package com.mimenix.core.popmanager.task

import com.mimenix.core.popmanager.bean.PopTaskState

interface IPopTask {

    val priority: Int

    val state: PopTaskState

    fun getName(): String

    fun setName(name: String)

    fun setGroup(group: String)

    fun reset()

    fun isReady(): Boolean

    fun isDone(): Boolean

    fun run()

}
