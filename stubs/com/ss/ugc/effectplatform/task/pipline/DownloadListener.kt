// Stand-in for the effect platform SDK's download callback (com.ss.ugc.effectplatform.task.pipline.DownloadListener),
// which no registry serves.
package com.ss.ugc.effectplatform.task.pipline

interface DownloadListener {
    fun onSuccess()

    fun onFailed(e: Exception)

    fun onProgress(progress: Int, size: Long)
}
