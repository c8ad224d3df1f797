/*
 * Serves a request from a response produced earlier by preloading, keyed by the request's
 * cacheKey. fetchSync takes the preload result directly from forest.preLoader.consume, while
 * fetchAsync passes a callback to consume and keeps the handle it returns so that cancel can
 * invoke it. Both then hand the result to reuseFromPreloaded, which validates it through
 * checkPreloadResponseValid and copies the preloaded data, buffer, web response and source fields
 * into the caller's response. Requests that are themselves preloads are skipped.
 */
package com.bytedance.forest.chain.fetchers

import android.webkit.WebResourceResponse
import com.bytedance.forest.Forest
import com.bytedance.forest.model.Request
import com.bytedance.forest.model.ResourceFrom
import com.bytedance.forest.model.ResourceFrom2
import com.bytedance.forest.model.Response
import com.bytedance.forest.model.Scene
import com.bytedance.forest.postprocessor.PostProcessRequest
import com.bytedance.forest.postprocessor.ProcessedResponse
import com.bytedance.forest.preload.PreloadResult
import com.bytedance.forest.utils.LoaderUtils
import com.bytedance.forest.utils.OfflineUtil
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

class PreloadFetcher(forest: Forest) : ResourceFetcher(forest) {
    /**
     * Handle returned by consume in fetchAsync. It is null before any async fetch and after
     * cancel.
     */
    private var cancellation: (() -> Unit)? = null

    override fun cancel() {
        cancellation?.invoke()
        // Cleared so that a repeated cancel does not invoke the same handle again.
        cancellation = null
    }

    @Throws(InterruptedException::class)
    override fun fetchSync(request: Request, response: Response) {
        // A preload request leaves the response untouched, so it never consumes a preload result.
        if (request.isPreload) return

        context.logContext.log(4, "PreloadConsumeFetcher", dropLog = true) { "start fetch preload for key:${request.cacheKey}" }
        // A null result is handled in reuseFromPreloaded, which logs and leaves the response
        // unchanged.
        val result = forest.preLoader.consume(request.cacheKey, request.ignoreWaitReusedRequest, context.logContext, forest.memoryManager)
        reuseFromPreloaded(result, request, response)
    }

    /**
     * The response passes only if it exists, succeeded, has usable content for its source, and
     * matches the request's post-processor when post-processing is needed.
     */
    private fun checkPreloadResponseValid(preload: Response?, request: Request): Boolean {
        preload ?: return false
        if (preload.isSuccess.not()) return false

        // A Lynx image preload that already holds a decoded image is accepted without any file or
        // buffer check.
        if (preload.request.scene == Scene.LYNX_IMAGE && preload.lynxImage() != null) {
            return true
        }

        val file = preload.filePath?.takeIf { filePath ->
            LoaderUtils.isValidPath(filePath)
        }?.run {
            PolarisFileWrapper(this)
        }

        // a memory source falls back to the original source
        val from1 = preload.from2
        // For example, if from2 is MEMORY and originalFrom2 is GECKO, the response is judged as
        // GECKO and needs an existing file.
        val from = (if (from1 == ResourceFrom2.MEMORY) null else from1)
            ?: preload.originalFrom2

        val fileValid = when (from) {
            ResourceFrom2.GECKO, ResourceFrom2.GECKO_UPDATE -> {
                file?.isFile == true
            }
            ResourceFrom2.CDN, ResourceFrom2.CDN_CACHE -> {
                // When MemoryFetcher.check returns true for this URL, cache tag, file and max age,
                // the memory entry under cacheKey is evicted and the preload is rejected.
                if (MemoryFetcher.check(
                        preload.request.originUrl,
                        preload.cacheTag,
                        file,
                        context,
                        preload.request.customHttpMaxAge
                    )) {
                    // drop the memory cache entry and reject the preloaded response
                    preload.request.forest.memoryManager.evict(preload.request.cacheKey)
                    false
                } else {
                    preload.httpResponse?.isSuccessful == true ||
                            file?.isFile == true ||
                            preload.buffer() != null
                }
            }
            ResourceFrom2.BUILTIN -> {
                // For builtin sources only the path string is validated. Whether the file exists
                // is not checked here.
                LoaderUtils.isValidPath(preload.filePath)
            }
            else -> file?.isFile == true || preload.buffer() != null
        }
        if (fileValid.not()) return false

        // The post-processor must have the exact same runtime class. A subclass or a different
        // processor rejects reuse.
        if (preload is ProcessedResponse && preload.needPostProcess()) {
            if (request !is PostProcessRequest<*>) return false
            if ((preload.request as PostProcessRequest<*>).postProcessor::class.java != request.postProcessor::class.java) {
                return false
            }
        }
        return true
    }

    override fun fetchAsync(request: Request, response: Response, callback: (Response) -> Unit) {
        // A preload request gets its callback at once, with the response unchanged.
        if (request.isPreload) {
            callback(response)
            return
        }

        context.logContext.log(4, "PreloadConsumeFetcher", dropLog = true) { "start fetch preload for key:${request.cacheKey}" }
        // The callback runs after the reuse attempt, whether or not reuse succeeded.
        cancellation = forest.preLoader.consume(request.cacheKey, request.ignoreWaitReusedRequest, context.logContext, forest.memoryManager) {
            reuseFromPreloaded(it, request, response)
            callback(response)
        }
    }

    /**
     * On a null result or a failed check, it only logs and returns, so the response keeps whatever
     * state it had.
     */
    fun reuseFromPreloaded(result: PreloadResult?, request: Request, response: Response) {
        if (result == null) {
            context.logContext.log(4, "PreloadConsumeFetcher", "can not get preloaded response", dropLog = true, errorCode = "preload_request_reused_failed")
            return
        }
        context.logContext.log(4, "PreloadConsumeFetcher", dropLog = true) { "start to check reused response:${result.response}" }
        if (checkPreloadResponseValid(result.response, request).not()) {
            context.logContext.log(4, "PreloadConsumeFetcher", dropLog = true, errorCode = "preload_request_reused_failed") { "check preloaded response failed, required processor=${(request as? PostProcessRequest<*>)?.postProcessor}" }
            return
        }
        // Safe to assert non-null because checkPreloadResponseValid returned false for a null
        // response.
        val preloaded = result.response!!
        context.logContext.log(4, "PreloadConsumeFetcher", "response reuse success")
        response.isReused = true
        context.record("req_reuse_start")
        // Processed data is copied only into a ProcessedResponse. If the preload is not one, the
        // data is set to null.
        if (response is ProcessedResponse) {
            response.setProcessedData((preloaded as? ProcessedResponse)?.processedData())
        }
        // reflect direct buffer
        request.useDirectBuffer = preloaded.request.useDirectBuffer
        // fill
        response.isFinished = true
        response.filePath = preloaded.filePath
        response.mimeType = preloaded.mimeType
        response.encoding = preloaded.encoding
        response.charset = preloaded.charset
        response.contentLength = preloaded.contentLength
        response.httpResponse = preloaded.httpResponse
        response.statusCode = preloaded.statusCode
        response.version = preloaded.version
        response.loadedFrom = preloaded.loadedFrom
        response.setExtraInfo(preloaded.extraInfo())
        response.setExtraData(preloaded.extraData())
        response.setExtraState(preloaded.extraState())
        response.setExtraMeta(preloaded.extraMeta())
        response.setExtraAttributes(preloaded.extraAttributes())
        response.setExtraValue(preloaded.extraValue())
        response.headers.putAll(preloaded.headers)
        response.errorInfo.addAll(preloaded.errorInfo)
        // The shared buffer is rebound to this fetcher's context before it is attached to the
        // response.
        preloaded.buffer()?.let {
            it.context = context
            response.setBuffer(it)
        }
        // For Lynx images, the response is cached only when the result has not expired and an
        // image is present. Otherwise it is cached when not expired and either the buffer is
        // cache-ready or the preloaded HTTP response succeeded. For example, an unexpired result
        // with a non-ready buffer and a successful HTTP response gives true.
        response.setHttpCached(
            if (request.scene == Scene.LYNX_IMAGE) {
                !(result.isExpired || !(response.lynxImage() != null))
            } else {
                if (result.isExpired) {
                    false
                } else {
                    response.buffer().let {
                        it != null && it.isCacheReady ||
                                (preloaded.httpResponse?.isSuccessful == true)
                    }
                }
            }
        )

        // process web response: rebuilt from the buffer unless the preloaded HTTP response succeeded
        var webResourceResponse: WebResourceResponse? = preloaded.webResourceResponse
        // Without a preloaded web response, the response gets none either.
        if (webResourceResponse != null) {
            webResourceResponse = if (preloaded.httpResponse?.isSuccessful == true) {
                preloaded.webResourceResponse
            } else {
                // The status code becomes 0 when the copied response has no HTTP response.
                OfflineUtil.buildResponse(
                    response.encoding,
                    response.charset,
                    response.buffer()?.provideInputStream(response),
                    request.url,
                    response.httpResponse?.headers(),
                    response.httpResponse?.statusCode ?: 0,
                )
            }
        }
        response.webResourceResponse = webResourceResponse

        // For example, if the response is not a cache hit and the preload has from2 CDN and
        // originalFrom2 GECKO, the reused response gets from2 GECKO and originalFrom2 CDN.
        if (response.isCacheHit && preloaded.from2 != ResourceFrom2.MEMORY) {
            // maintain preload source to 'from'
            response.from = preloaded.from
            response.from2 = preloaded.from2
            response.originalFrom = ResourceFrom.MEMORY
            response.originalFrom2 = ResourceFrom2.MEMORY
        } else {
            // reflect preload from into original
            response.originalFrom = preloaded.from
            response.originalFrom2 = preloaded.from2
            response.from = preloaded.originalFrom
            response.from2 = preloaded.originalFrom2
        }
        // This record and req_reuse_start bracket the copy. It is reached only when reuse
        // succeeded.
        context.record("req_reuse_finish")
    }

    override fun name(): String = "PreloadFetcher"

    private companion object
}
