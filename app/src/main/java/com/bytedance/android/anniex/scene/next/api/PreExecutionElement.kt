/*
 * Contract for building an optional idle task from a scene id and an input list.
 */
package com.bytedance.android.anniex.scene.next.api

import com.bytedance.android.anniex.scene.handler.idle.IdleTask

/**
 *   preCreate,预创建
 *
 * */
interface PreExecutionElement<T> {
    fun createTask(currentSceneId: String, input: List<T>): IdleTask<List<T>>?
}
