package com.bytedance.android.anniex.lite.flow.base.dispatch

import kotlinx.coroutines.CoroutineScope

/**
 * INPUT is contravariant, so a task for a supertype accepts subtype inputs.
 */
interface IAnnieTask<in INPUT> {

    /**
     * Runs this task with the given input; does nothing by default.
     */
    suspend fun run(scope: CoroutineScope, input: INPUT) {}
}
