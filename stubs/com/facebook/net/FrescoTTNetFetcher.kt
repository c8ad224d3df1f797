// Stand-in for the network SDK's Fresco fetcher (com.facebook.net.FrescoTTNetFetcher), which no
// registry serves: downloads each image through the network SDK's Retrofit (IDownloadImage) on a
// small pool and hands Fresco the body; dealAndGetCall is the step subclasses change.
package com.facebook.net

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class FrescoTTNetFetcher : BaseNetworkFetcher<FrescoTTNetFetcher.TTNetFetchState>() {

    class TTNetFetchState(consumer: Consumer<EncodedImage>, context: ProducerContext) : FetchState(consumer, context) {
        @Volatile
        var call: Call<TypedInput>? = null
    }

    override fun createFetchState(consumer: Consumer<EncodedImage>, context: ProducerContext): TTNetFetchState =
        TTNetFetchState(consumer, context)

    override fun fetch(fetchState: TTNetFetchState, callback: NetworkFetcher.Callback) {
        fetchState.context.addCallbacks(object : BaseProducerContextCallbacks() {
            override fun onCancellationRequested() {
                fetchState.call?.cancel()
            }
        })
        executor.execute {
            try {
                val uri = fetchState.uri
                val queryMap = LinkedHashMap<String, String>()
                uri.queryParameterNames.forEach { queryMap[it] = uri.getQueryParameter(it).orEmpty() }
                val api = RetrofitUtils.b("${uri.scheme}://${uri.encodedAuthority}").create(IDownloadImage::class.java)
                val call = dealAndGetCall(queryMap, uri.encodedPath ?: "/", api, RequestContext(), null, fetchState)
                fetchState.call = call
                val response = call.execute()
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    callback.onFailure(IOException("image download failed: ${response.code()} ${fetchState.uri}"))
                    return@execute
                }
                body.`in`().use { callback.onResponse(it, body.length().toInt()) }
            } catch (t: Throwable) {
                if (fetchState.call?.isCanceled == true) callback.onCancellation() else callback.onFailure(t)
            }
        }
    }

    open fun dealAndGetCall(
        queryMap: Map<String, String>,
        relativePath: String,
        downloadImageApi: IDownloadImage,
        requestContext: RequestContext,
        extraHeaders: MutableList<Header>?,
        fetchState: TTNetFetchState
    ): Call<TypedInput> = downloadImageApi.downloadFile(relativePath, queryMap, extraHeaders, requestContext)

    companion object {
        private val executor: ExecutorService = Executors.newFixedThreadPool(3)
    }
}
