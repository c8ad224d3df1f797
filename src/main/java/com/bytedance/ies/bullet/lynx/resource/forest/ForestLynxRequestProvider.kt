/*
 * Serves Lynx resource requests by loading each URL asynchronously through ForestLoader in the
 * Lynx child-resource scene and passing the outcome to the Lynx callback. The service token
 * supplies the access key, session id and task context for every load. Each request gets one
 * response object, which is reported through either onSuccess or onFailed.
 */
package com.bytedance.ies.bullet.lynx.resource.forest

import com.bytedance.forest.model.Scene
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.forest.ForestInfoHelper
import com.bytedance.ies.bullet.forest.ForestLoader
import com.bytedance.ies.bullet.kit.resourceloader.config.TaskContext
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion
import com.zenlafen.tasm.provider.LynxResCallback
import com.zenlafen.tasm.provider.LynxResRequest
import com.zenlafen.tasm.provider.LynxResResponse
import com.zenlafen.tasm.provider.ResProvider

class ForestLynxRequestProvider(private val serviceToken: IServiceToken) : ForestInfoHelper, ResProvider {
    override fun request(requestParams: LynxResRequest, callback: LynxResCallback?) {
        // Created before the load so that both the success and the failure paths report this same
        // object; a stream is set on it only on the success path.
        val lynxResponse = LynxResResponse()
        // Loads the Lynx child resource through Forest and forwards the result to the Lynx callback
        ForestLoader.loadAsync(
            url = requestParams.url,
            accessKey = resolveDownloadEngine(serviceToken),
            scene = Scene.LYNX_CHILD_RESOURCE,
            sessionId = resolveSessionId(serviceToken),
            taskConfig = TaskConfig().also {
                // The task context is built from all dependencies registered under the service
                // token.
                it.taskContext = TaskContext.getComponent(serviceToken.getAllDependency())
            },
            callback = { response ->
                if (response.isSuccessful()) {
                    // Opening the stream can throw even after a successful response, so the catch
                    // turns that into onFailed instead of letting the error escape the Forest
                    // callback.
                    try {
                        lynxResponse.inputStream = response.openStream()
                        // The callback may be null; the result is then dropped, although failures
                        // are still logged.
                        callback?.onSuccess(lynxResponse)
                    } catch (e: Throwable) {
                        BulletLogger.printLog(
                            "Forest request ${requestParams.url} failed, ${e.message}",
                            LogLevel.E,
                            "ForestLynxRequestProvider"
                        )
                        callback?.onFailed(lynxResponse)
                    }
                } else {
                    BulletLogger.printLog(
                        "Forest request ${requestParams.url} failed, ${response.errorInfo()}",
                        LogLevel.E,
                        "ForestLynxRequestProvider"
                    )
                    callback?.onFailed(lynxResponse)
                }
            }

        )
    }
}
