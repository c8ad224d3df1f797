package com.bytedance.geckox.utils

import java.lang.ref.WeakReference

/**
 * A wrapper class for task, subclasses of which can execute tasks in order.
 */
internal abstract class SequenceTaskShell(executor: GeckoBucketExecutor, task: GeckoBucketTask): Runnable {
    protected val task: GeckoBucketTask = task
    /**
     * Held weakly so a shell does not keep the executor alive.
     */
    protected val executorRef: WeakReference<GeckoBucketExecutor> = WeakReference(executor)
}
