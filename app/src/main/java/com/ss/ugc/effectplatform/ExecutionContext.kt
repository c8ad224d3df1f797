/*
 * Abstract holder of the services an execution uses: subclasses supply the network client, JSON
 * converter, task manager and download manager, while each instance creates its own callback
 * manager.
 */
package com.ss.ugc.effectplatform

import belvanex.foundation.concurrent.SharedReference
import belvanex.foundation.io.file.FileManager
import com.ss.ugc.effectplatform.bridge.jsonconverter.IJsonConverter
import com.ss.ugc.effectplatform.bridge.network.INetworkClient
import com.ss.ugc.effectplatform.listener.CallbackManager
import com.ss.ugc.effectplatform.task.TaskManager
import com.ss.ugc.effectplatform.task.pipline.FileDownloadManager

abstract class ExecutionContext {
    val fileManager = FileManager.a

    private val callbackManager = CallbackManager()

    /**
     * The client type is nullable inside the shared reference, so readers must handle there being
     * no client.
     */
    abstract val networkClient: SharedReference<INetworkClient?>

    abstract val jsonConverter: IJsonConverter

    abstract val taskManager: TaskManager

    abstract val fileDownloadManager: FileDownloadManager
}
