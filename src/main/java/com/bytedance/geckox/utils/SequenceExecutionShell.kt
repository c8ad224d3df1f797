/*
 * Runs a bucket task and, once it ends, picks one waiting task from the executor's pending queue
 * and schedules it, so tasks that share a bucket run one at a time in pathHashVersion order.
 * Building the shell moves the task to Running, marks its bucket as running and records the task's
 * version as that bucket's last execution. After the task runs, run marks it Finished, frees the
 * bucket and scans the queue under the pendingQueue lock. The executor is held weakly, so if it
 * has been collected no later task is scheduled.
 */
package com.bytedance.geckox.utils

import com.bytedance.geckox.logger.GeckoLogger

/**
 * Wraps a task so that tasks of the same bucket are executed one after another, in order.
 */
internal class SequenceExecutionShell(executor: GeckoBucketExecutor, task: GeckoBucketTask):
    SequenceTaskShell(executor, task) {
    /**
     * Bookkeeping happens at construction, so creating a shell already claims the bucket before
     * the executor runs it.
     */
    init {
        // A task that is not Waiting is only logged and is then forced to Running, so construction
        // never fails on a bad status.
        if (!task.status.compareAndSet(
                // status change from waiting to running
                GeckoBucketTask.Status.Waiting.ordinal,
                GeckoBucketTask.Status.Running.ordinal
            )
        ) {
            GeckoLogger.d("GeckoBucketExecutor") {
                "Status of task[${task}] is incorrect, except ${GeckoBucketTask.Status.Waiting.name}"
            }
            // reset status
            task.status.set(GeckoBucketTask.Status.Running.ordinal)
        }
        GeckoLogger.d("GeckoBucketExecutor") {
            "${task} will be execution, transfer bucket(${task.bucketName}) from idle to running, " +
                "update last execution from ${executor.lastExecution[task.bucketName] ?: 0} to ${task.pathHashVersion}"
        }
        executor.runningBucket.add(task.bucketName)
        // The next task accepted for this bucket must carry exactly this version plus one.
        executor.lastExecution[task.bucketName] = task.pathHashVersion
    }

    override fun run() {
        GeckoLogger.d("GeckoBucketExecutor") { "${task} starting to run with ${Thread.currentThread()}" }
        try {
            task.run()
        } finally {
            // The status becomes Finished even when the task throws, and even when it was not
            // Running.
            if (!task.status.compareAndSet(
                    // status change from running to finished
                    GeckoBucketTask.Status.Running.ordinal,
                    GeckoBucketTask.Status.Finished.ordinal
                )
            ) {
                GeckoLogger.d("GeckoBucketExecutor") {
                    "Status of task[${task}] is incorrect, except ${GeckoBucketTask.Status.Running.name}"
                }
                // reset status
                task.status.set(GeckoBucketTask.Status.Finished.ordinal)
            }

            executorRef.get()?.let { executor ->
                synchronized(executor.pendingQueue){
                    GeckoLogger.d("GeckoBucketExecutor") {
                        "${task} finished, transfer bucket(${task.bucketName}) from running to idle"
                    }
                    // Frees the bucket before the scan, so the bucket that just finished can
                    // supply the next task.
                    executor.runningBucket.remove(task.bucketName)
                    val iterator = executor.pendingQueue.iterator()
                    val skippedBucket = mutableSetOf<String>()
                    var nextTask : GeckoBucketTask? = null
                    while (iterator.hasNext()) {
                        val taskItem = iterator.next()
                        // Non-Waiting entries are dropped from the queue during the scan, not
                        // merely skipped.
                        if (taskItem.status.get() != GeckoBucketTask.Status.Waiting.ordinal) {
                            GeckoLogger.d("GeckoBucketExecutor") {
                                "Find ${taskItem} in incorrect status, except ${GeckoBucketTask.Status.Waiting.name}, remove it."
                            }
                            iterator.remove()
                            continue
                        }
                        val lastExecution = executor.lastExecution[taskItem.bucketName] ?: 0

                        // Once one task of a bucket has been found out of order, later tasks of
                        // that bucket are skipped for the rest of this scan.
                        if (skippedBucket.contains(taskItem.bucketName)) {
                            GeckoLogger.d("GeckoBucketExecutor") {
                                "Skip non-head task ${taskItem}, last execution one is ${lastExecution}"
                            }
                            continue
                        }

                        // the bucket is still busy with another task
                        if (executor.runningBucket.contains(taskItem.bucketName)) {
                            continue
                        }

                        // An unseen bucket counts as 0, so its first runnable task needs version
                        // 1.
                        val expectedExecutionId = lastExecution + 1
                        // For example, with lastExecution 4, a task with version 5 is taken, while
                        // a task with version 7 is skipped and marks its bucket as skipped.
                        if (taskItem.pathHashVersion - expectedExecutionId == 0) {
                            // find the head of queue
                            nextTask = taskItem
                            iterator.remove()
                            GeckoLogger.d("GeckoBucketExecutor") { "Find head task ${taskItem} next to ${lastExecution}" }
                            break
                        } else {
                            skippedBucket.add(taskItem.bucketName)
                            GeckoLogger.d("GeckoBucketExecutor") {
                                "Skip non-head task ${taskItem}, last execution one is ${lastExecution}"
                            }
                        }
                    }
                    // At most one successor is started per finished task; with no match, the queue
                    // is left as it is.
                    if (nextTask == null) {
                        GeckoLogger.d("GeckoBucketExecutor") {
                            "all bucket is running or finished, running is ${executor.runningBucket}, pending is ${executor.pendingQueue.toString()}"
                        }
                    } else {
                        // The new shell's constructor claims the bucket while this lock is still
                        // held.
                        executor.execute(
                            SequenceExecutionShell(executor, nextTask)
                        )
                    }
                }
            } ?: GeckoLogger.e("GeckoBucketExecutor") { "Lose reference of GeckoBucketExecutor!" }
        }
    }
}
