/*
 * Downloads one artist effect by trying its URLs in turn through a pipeline chosen by effect type,
 * then reports one success or failure through the task's listener. Each pipeline fetches over the
 * context's network client and writes the response to disk along with the effect's MD5 value;
 * archive types then unpack the written zip into the effect's path.
 */
package com.ss.ugc.effectplatform.artistapi.pipelinetask

import belvanex.foundation.task.IPipeLine
import com.ss.ugc.effectplatform.ExecutionContext
import com.ss.ugc.effectplatform.artistapi.ArtistApiConfig
import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel
import com.ss.ugc.effectplatform.bridge.network.HTTPMethod
import com.ss.ugc.effectplatform.bridge.network.INetworkClient
import com.ss.ugc.effectplatform.bridge.network.NetRequest
import com.ss.ugc.effectplatform.task.pipline.DownloadListener
import com.ss.ugc.effectplatform.task.pipline.DownloadTask
import com.ss.ugc.effectplatform.task.pipline.FileUnzipPipeLine
import com.ss.ugc.effectplatform.task.pipline.FileWriterPipeLine
import com.ss.ugc.effectplatform.task.pipline.NetRequestFetcherPipeLine

/**
 * The base task is keyed by the file path joined to the identity ID, while getId reports the
 * identity ID alone.
 */
class DownloadArtistEffectTask(private val context: ExecutionContext,
                      private val config: ArtistApiConfig,
                      private var effect: ArtistEffectModel,
                      listener: DownloadListener): DownloadTask(effect.filePath + effect.identityID, listener){
    private val identityId = effect.identityID;

    override fun getId(): String {
        return identityId
    }

    private fun notifySuccess() = dispatchCallback {
        getDownloadListener().onSuccess()
    }

    private fun notifyFail(exception: Exception) = dispatchCallback {
        getDownloadListener().onFailed(exception)
    }

    override fun execute(listener: DownloadListener) {
        // A blank identity ID fails before any pipeline or request is built.
        if(effect.identityID.isBlank()){
            return notifyFail(IllegalArgumentException("Effect id illegal"))
        }

        //generate pipLine according to different effect type
        val pipeLine: IPipeLine<NetRequest, String>? = generatePipeLine(listener) ?: return notifyFail(
            IllegalArgumentException("Effect_type illegal")
        )

        var success = false
        var exception: Exception? = null

        // URLs are tried in list order, and the loop stops at the first one that doesn't throw;
        // only the last exception is kept. With two URLs where the first throws and the second
        // succeeds, success is reported.
        for (it in effect.urlList) {
            val task = NetRequest(url = it, method = HTTPMethod.GET, useCommParam = false)
            try {
                pipeLine!!.process(task)
                success = true
                break
            } catch (e: Exception) {
                exception = e
            }
        }

        if (success) {
            notifySuccess()
        } else {
            // An empty URL list leaves exception null, so a generic RuntimeException is reported.
            notifyFail(exception ?: RuntimeException("DownloadEffectFailed"))
        }
    }

    private fun generatePipeLine(listener: DownloadListener): IPipeLine<NetRequest, String>? {
        return when(effect.common_attr?.effect_type) {
            // types 1 and 2 arrive as a zip archive that is unpacked after download
            1, 2  ->{
                val step1 = NetRequestFetcherPipeLine(context.networkClient.get() as INetworkClient)
                // The archive goes to the target path plus ".zip", and the listener given to
                // execute is handed to this writer step.
                val step3 = FileWriterPipeLine(config.host, effect.filePath + ".zip", listener, effect.common_attr?.md5)
                val step2 = FileUnzipPipeLine(effect.filePath)
                object : IPipeLine<NetRequest, String> {
                    // Runs fetch, then write, then unzip, whatever the step names suggest; the
                    // unzip result is what the pipeline returns.
                    override fun process(request: NetRequest): String {
                        val response= step1.process(request)
                        val response2 = step3.process(response)
                        return step2.process(response2)
                    }
                }
            }
            // types 3 and 4 are written to the target path as they are
            3, 4 ->{
                val step1 = NetRequestFetcherPipeLine(context.networkClient.get() as INetworkClient)
                val step2 = FileWriterPipeLine(config.host, effect.filePath, listener, effect.common_attr?.md5)
                object : IPipeLine<NetRequest, String> {
                    override fun process(request: NetRequest): String {
                        val response= step1.process(request)
                        return step2.process(response)
                    }
                }
            }
            else -> null
        }
    }

    override fun cancel() {

    }
}
