/*
 * Checks whether an effect's file is already on disk and, if it isn't, queues a download task
 * whose callbacks go to the caller's listener with the effect attached. A blank file path is
 * filled in from the configured host before the check, so both the check and the download use the
 * same path.
 */
package com.ss.ugc.effectplatform.artistapi.repository

import com.ss.ugc.effectplatform.ExecutionContext
import com.ss.ugc.effectplatform.artistapi.ArtistApiConfig
import com.ss.ugc.effectplatform.artistapi.listener.IEffectDownloadListener
import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel
import com.ss.ugc.effectplatform.artistapi.pipelinetask.DownloadArtistEffectTask
import com.ss.ugc.effectplatform.artistapi.utils.EffectUtils
import com.ss.ugc.effectplatform.model.ExceptionResult
import com.ss.ugc.effectplatform.task.pipline.DownloadListener

class EffectFileRepository(private val execContext: ExecutionContext,
                           private val config: ArtistApiConfig){
    /**
     * Mutates the effect: a blank path is set to host, separator and identity ID, so later calls
     * see the filled path.
     */
    fun hasEffectFile(effect: ArtistEffectModel): Boolean{
        if(effect.filePath.isBlank()){
            EffectUtils.updateFilePath(config.host, effect)
        }
        return execContext.fileManager.exists(effect.filePath)
    }

    fun downloadEffect(effect: ArtistEffectModel, listener: IEffectDownloadListener){
        if(hasEffectFile(effect)){
            listener.onSuccess(effect)
        }else{
            // Adapts the task's listener so failures are wrapped in ExceptionResult and every
            // callback passes the same effect.
            val task = DownloadArtistEffectTask(execContext, config, effect, object : DownloadListener{
                override fun onSuccess() {
                    listener.onSuccess(effect)
                }

                override fun onFailed(e: Exception) {
                    listener.onFail(effect, ExceptionResult(e))
                }

                override fun onProgress(progress: Int, size: Long) {
                    listener.onDownloadProgress(effect, progress, size)
                }

            })
            execContext.fileDownloadManager.enqueue(task, execContext.taskManager)
        }
    }
}
