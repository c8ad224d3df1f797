/*
 * Minimal task-running contract that FluentThreadPool implements and can forward to.
 */
package com.bytedance.aweme.fluent.common.thread

interface IThreadPool {
    fun execute(runnable: Runnable)
}
