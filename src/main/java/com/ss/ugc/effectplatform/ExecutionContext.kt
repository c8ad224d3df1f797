package com.ss.ugc.effectplatform

import belvanex.foundation.concurrent.SharedReference
import belvanex.foundation.io.file.FileManager
import com.ss.ugc.effectplatform.bridge.jsonconverter.IJsonConverter
import com.ss.ugc.effectplatform.bridge.network.INetworkClient
import com.ss.ugc.effectplatform.listener.CallbackManager
import com.ss.ugc.effectplatform.task.TaskManager
import com.ss.ugc.effectplatform.task.pipline.FileDownloadManager

/**
 * Subclasses supply the network client, JSON converter, task manager and download manager; the
 * file manager is fixed here and cannot be overridden.
 */
abstract class ExecutionContext {
    private val fileManager = FileManager.a

    fun getFileManager() = fileManager

    private val callbackManager = CallbackManager()

    abstract fun getNetworkClient(): SharedReference<INetworkClient>

    abstract fun getJsonConverter(): IJsonConverter

    abstract fun getTaskManager(): TaskManager

    abstract fun getFileDownloadManager(): FileDownloadManager
}
