// Stand-in for the effect platform SDK's download task (com.ss.ugc.effectplatform.task.pipline.DownloadTask),
// which no registry serves: a download keyed by its target, run by FileDownloadManager.
package com.ss.ugc.effectplatform.task.pipline

abstract class DownloadTask(val taskKey: String, private val listener: DownloadListener) {

    open fun getId(): String = taskKey

    fun getDownloadListener(): DownloadListener = listener

    /** Callbacks run on the thread that runs the task. */
    protected fun dispatchCallback(callback: () -> Unit) {
        callback()
    }

    abstract fun execute(listener: DownloadListener)

    abstract fun cancel()
}
