// Stand-in for the effect platform SDK's download queue (com.ss.ugc.effectplatform.task.pipline.FileDownloadManager),
// which no registry serves: runs each download task on the task manager, one at a time per task key;
// a task enqueued while another with the same key runs has its listener told when that one ends.
package com.ss.ugc.effectplatform.task.pipline

import com.ss.ugc.effectplatform.task.TaskManager

object FileDownloadManager {
    private val running = HashMap<String, MutableList<DownloadListener>>()

    fun enqueue(task: DownloadTask, taskManager: TaskManager) {
        synchronized(running) {
            val waiting = running[task.taskKey]
            if (waiting != null) {
                waiting.add(task.getDownloadListener())
                return
            }
            running[task.taskKey] = mutableListOf()
        }
        taskManager.execute(Runnable {
            val fanOut = object : DownloadListener {
                override fun onSuccess() {
                    task.getDownloadListener().onSuccess()
                    finish(task.taskKey).forEach { it.onSuccess() }
                }

                override fun onFailed(e: Exception) {
                    task.getDownloadListener().onFailed(e)
                    finish(task.taskKey).forEach { it.onFailed(e) }
                }

                override fun onProgress(progress: Int, size: Long) {
                    task.getDownloadListener().onProgress(progress, size)
                }
            }
            try {
                task.execute(fanOut)
            } catch (e: Exception) {
                finish(task.taskKey).forEach { it.onFailed(e) }
            }
        })
    }

    private fun finish(key: String): List<DownloadListener> = synchronized(running) {
        running.remove(key).orEmpty()
    }
}
