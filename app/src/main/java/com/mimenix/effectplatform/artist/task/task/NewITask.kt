/*
 * Contract for a task that starts with an optional listener and has a string id.
 */
package com.mimenix.effectplatform.artist.task.task

import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener

interface NewITask<T> {
    fun execute(listener: IEffectPlatformBaseListener<T>?)
    fun getTaskId(): String
}
