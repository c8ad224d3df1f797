/*
 * Fetches a Lynx template through ForestLoader and hands the result to the template callback. The
 * download engine, session ID and task context all come from the given service token, and the
 * response handler turns each outcome into a single onSuccess or onFailed call.
 */
package com.bytedance.ies.bullet.lynx.resource.forest

import com.bytedance.forest.model.Scene
import com.bytedance.ies.bullet.forest.ForestInfoHelper
import com.bytedance.ies.bullet.forest.ForestLoader
import com.bytedance.ies.bullet.kit.resourceloader.config.TaskContext
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.zenlafen.tasm.provider.AbsTemplateProvider

class ForestTemplateProvider(private val serviceToken: IServiceToken) : AbsTemplateProvider(), ForestInfoHelper {

    override fun loadTemplate(url: String, callback: Callback?) {
        ForestLoader.loadAsync(
            url = url, downloadEngine = forestDownloadEngine(serviceToken), scene = Scene.LYNX_TEMPLATE,
            sessionId = sessionID(serviceToken), config = TaskConfig().apply {
            versionTag = "template"
            taskContext = TaskContext.createTaskContext(serviceToken.getAllDependency())
        }
        ){ response ->
            if (response.isSucceed) {
                // Errors thrown while reading the bytes, or from onSuccess itself, are reported
                // through onFailed with the exception message.
                runCatching {
                    val bytes = response.provideBytes()
                    // A null array maps to -1, so null and zero-length results both fail.
                    if ((bytes?.size ?: -1) > 0) {
                        callback?.onSuccess(bytes)
                    } else {
                        callback?.onFailed("template load error, bytes is empty")
                    }
                }.getOrElse {
                    callback?.onFailed("template load error, ${it.message}")
                }
            } else {
                callback?.onFailed("template load error, ${response.errorInfo}")
            }
        }
    }
}
