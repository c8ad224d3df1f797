/*
 * Builds placeholder WebResourceResponses with empty bodies and status 200 whose only header is an
 * object id that TTWebSdk returns for a registered set of control headers. Those headers describe
 * either a TTNET loader or a FILE loader for a local path. Each build takes a handle id, which is
 * recorded as the sign for the returned object id in TTWebViewDelegateProcessor.objIdToSign.
 * Offline builds also store the original response headers under that id in pendingHeadersBySign,
 * which the processor removes once it runs.
 */
package com.bytedance.forest.postprocessor

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.bytedance.forest.model.Response
import com.bytedance.forest.model.Scene
import com.bytedance.forest.utils.OfflineUtil
import com.bytedance.forest.utils.isOfflineNativeInterceptorEnabled
import com.bytedance.forest.utils.isTtnetNativeInterceptorEnabled
import com.bytedance.lynx.webview.TTWebSdk
import java.io.ByteArrayInputStream
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

object TTWebViewDelegateResponseCreator {
    /**
     * Keeps handle ids distinct within one millisecond: two calls at time t give "t-0" and "t-1".
     */
    private val counter = AtomicInteger(0)

    private fun nextHandleId(): String {
        return "${System.currentTimeMillis()}-${counter.getAndIncrement()}"
    }

    fun createTtnetResponse(response: Response): WebResourceResponse? {
        // Returns null when the request does not enable the delegate or the TTNET native
        // interceptor is off.
        if (!response.request.enableTTWebViewDelegate || !isTtnetNativeInterceptorEnabled()) return null

        // Null here means TTWebSdk gave no object id, so no response is built.
        val headers: Map<String, String> = buildTtnetHeaders(response) ?: return null
        return OfflineUtil.createWebResourceResponse(
            response.mimeType,
            response.encoding,
            ByteArrayInputStream(byteArrayOf()),
            response.request.httpRequest?.url ?: response.request.url,
            headers = headers,
            statusCode = 200
        )
    }

    private fun buildTtnetHeaders(response: Response): Map<String, String>? {
        // Takes the httpRequest headers first. Otherwise, on API 21 and above, it uses the
        // WebResourceRequest's headers, or an empty map if the object is not one. Below API 21 the
        // map is empty, since WebResourceRequest does not exist there.
        val requestHeaders = response.request.httpRequest?.headers
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                (response.request.webResourceRequest as? WebResourceRequest)?.requestHeaders.orEmpty()
            } else {
                emptyMap()
            }

        val handleId = nextHandleId()
        val ttnetParamsJson = JSONObject().apply {
            put("skip_common_business", true)
            put("enable_http_cache", false)
            put("streaming_load", response.request.streamingLoad)
            // Internal redirect following is turned off only for the web main document scene.
            put("follow_redirect_internal", response.request.scene != Scene.WEB_MAIN_DOCUMENT)
        }.toString()

        // Throws IllegalStateException when neither httpRequest nor request has a URL.
        val httpUrl = response.request.httpRequest?.url ?: response.request.url
            ?: error("http url not exists in request")

        return registerExtraInterceptConfig(
            mapOf(
                "X-TTWEB-CONTROL-LOADER-TYPE" to "TTNET",
                "X-TTWEB-CONTROL-TTNET-PARAMS" to ttnetParamsJson,
                "X-TTWEB-CONTROL-FINAL-URL" to httpUrl,
                "X-TTWEB-CONTROL-REQUEST-HEADER" to JSONObject(requestHeaders).toString(),
                "X-TTWEB-CONTROL-HANDLE-ID" to handleId,
            ),
            handleId
        )
    }

    fun createOfflineResponse(response: Response): WebResourceResponse? {
        if (!response.request.enableTTWebViewDelegate || !isOfflineNativeInterceptorEnabled()) return null

        // Without a local file path there is nothing for the FILE loader to read, so the result is
        // null.
        val path = response.filePath ?: return null
        val headers = buildOfflineHeaders(path, emptyMap()) ?: return null

        return OfflineUtil.createWebResourceResponse(
            response.mimeType,
            response.encoding,
            ByteArrayInputStream(byteArrayOf()),
            response.request.url,
            headers = headers,
            statusCode = 200
        )
    }

    fun createOfflineResponseWithHeaders(response: Response): WebResourceResponse? {
        if (!response.request.enableTTWebViewDelegate || !isOfflineNativeInterceptorEnabled()) return null

        val path = response.filePath ?: return null
        // Unlike createOfflineResponse, a null or empty header map makes this return null instead
        // of building with no headers.
        val originHeaders: Map<String, String> = response.headers.takeIf { !it.isNullOrEmpty() } ?: return null
        val headers: Map<String, String> = buildOfflineHeaders(path, originHeaders) ?: return null

        return OfflineUtil.createWebResourceResponse(
            response.mimeType,
            response.encoding,
            ByteArrayInputStream(byteArrayOf()),
            response.request.url,
            headers = headers,
            statusCode = 200
        )
    }

    private fun buildOfflineHeaders(path: String, originHeaders: Map<String, String>): Map<String, String>? {
        val handleId = nextHandleId()
        // The handle id becomes the sign in registerExtraInterceptConfig, so the processor's
        // remove(sign) finds these headers.
        TTWebViewDelegateProcessor.pendingHeadersBySign[handleId] = originHeaders

        val innerHeaders = mutableMapOf(
            "X-TTWEB-CONTROL-LOADER-TYPE" to "FILE",
            "X-TTWEB-CONTROL-OFFLINE-PARAMS" to JSONObject().apply {
                put("abs_file_path", path)
            }.toString(),
            "X-TTWEB-CONTROL-HANDLE-ID" to handleId
        )
        // The original headers are sent as a JSON response-header entry only when there are any.
        if (originHeaders.isNotEmpty()) {
            innerHeaders["X-TTWEB-CONTROL-OFFLINE-RESPONSE-HEADER"] = JSONObject(originHeaders).toString()
        }
        return registerExtraInterceptConfig(innerHeaders, handleId)
    }

    private fun registerExtraInterceptConfig(headers: Map<String, String>, sign: String): Map<String, String>? {
        val headerId = TTWebSdk.addCustomExtraInterceptConfig(headers)
        return if (headerId != null) {
            // This mapping lets executable turn the object-id header back into the handle id.
            TTWebViewDelegateProcessor.objIdToSign[headerId] = sign
            mapOf("X-TTWEB-CONTROL-EXTRA-HEADER-OBJ-ID" to headerId)
        } else {
            null
        }
    }
}
