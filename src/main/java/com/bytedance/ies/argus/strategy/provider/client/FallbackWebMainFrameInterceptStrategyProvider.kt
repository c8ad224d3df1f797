/*
 * Re-fetches a WebView's main-frame GET request through a separate Retrofit call when no response
 * has been set for it yet, and offers the result as the replacement response. calculate checks the
 * parameter types, the config, the API level and the filters in shouldHandleRequest, then hands
 * off to handleDirectRequest, which runs doRequestInner for the actual streaming GET. When
 * redirect handling is on, a 3xx response becomes an empty page while the WebView itself loads the
 * resolved Location. A mutable map created in calculate collects the status, error and redirect
 * details from both helpers, and calculate copies it into the verify result at the end.
 */
package com.bytedance.ies.argus.strategy.provider.client

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.frameworks.baselib.network.http.exception.NetworkNotAvailabeException
import com.bytedance.frameworks.baselib.network.http.retrofit.SsHttpExecutor
import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.ies.argus.api.params.BaseAspectParams
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseParams
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseRewritePayload
import com.bytedance.ies.argus.aspect.eventCenter.WebViewContext
import com.bytedance.ies.argus.base.ArgusEnv
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusShouldInterceptResponseVerifyReason
import com.bytedance.ies.argus.bean.ArgusStrategyProviderType
import com.bytedance.ies.argus.bean.AspectConfigItem
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.strategy.ContainerStrategyConfig
import com.bytedance.ies.argus.bean.strategy.FallBackWebMainFrameInterceptStrategyConfig
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.ForceHttpsUtil
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Retrofit
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Client
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.http.Streaming
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.sdk.xbridge.cn.auth.PermissionConfigV2Parser
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.retrofit.SsInterceptor
import com.bytedance.ttnet.retrofit.SsRetrofitClient
import okhttp3.MediaType
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URI

/**
 * Stateless apart from the companion constants: each call of calculate builds its own request,
 * Retrofit instance and info map.
 */
class FallbackWebMainFrameInterceptStrategyProvider : BaseStrategyProvider() {

   override fun getType(): ArgusStrategyProviderType {
      return ArgusStrategyProviderType.FallbackWebMainFrameIntercept
   }

   /**
    * Every outcome ends in exactly one markSkipped, markPassed or markRewrite call on the verify
    * result; only markRewrite swaps in the fetched response.
    */
   override fun calculate(
         rule: AspectConfigItem.AspectRuleItem,
         strategyConfig: ContainerStrategyConfig?,
         calculateContext: AspectContext<out BaseAspectParams<*>, out BaseRewritePayload>.CalculateContext
   ) {
      val aspectParams = calculateContext.params
      val aspectResult = calculateContext.verifyResult
      val rewritePayload = aspectResult.rewritePayload
      val aspectContext = calculateContext.viewContext
      val fallbackStrategyConfig = strategyConfig?.fallbackWebMainFrameIntercept
      // All three type checks must hold together; a mismatch in any one of them skips the rule
      // with MISMATCH_PARAMS_TYPE.
      if (aspectParams is ShouldInterceptResponseParams &&
            rewritePayload is ShouldInterceptResponseRewritePayload &&
            aspectContext is WebViewContext
      ) {
         if (fallbackStrategyConfig == null) {
            aspectResult.markSkipped(ArgusShouldInterceptResponseVerifyReason.STRATEGY_CONFIG_IS_NULL)
            return
         }
         // The fetch path builds platform WebResourceResponse objects with a status code and
         // reason phrase, which need API 21, so older devices are skipped before any network work.
         if (Build.VERSION.SDK_INT < 21) {
            aspectResult.markSkipped(ArgusShouldInterceptResponseVerifyReason.BUILD_VERSION_MISMATCH)
            return
         }
         // If a response already exists for this request, it is left untouched and no fallback
         // fetch happens.
         if (aspectParams.originResponse != null) {
            aspectResult.markPassed(ArgusShouldInterceptResponseVerifyReason.ORIGIN_RESPONSE_IS_NOT_NULL)
            return
         }
         if (!shouldHandleRequest(aspectParams.request, fallbackStrategyConfig)) {
            aspectResult.markPassed(ArgusShouldInterceptResponseVerifyReason.SHOULD_NOT_INTERCEPT)
            return
         }
         // Filled by handleDirectRequest and doRequestInner with string values under the companion
         // keys, then copied into the result extras below.
         val networkErrorInfo = mutableMapOf<String, Any>()
         val response = handleDirectRequest(aspectParams, fallbackStrategyConfig.enableHandleRedirect, networkErrorInfo, fallbackStrategyConfig.enableTtnetPureMode, aspectContext)
         // Recorded on every fetch attempt, whether or not the fetch succeeds.
         aspectResult.putExtra(REQUEST_ENABLE_HANDLE_REDIRECT, fallbackStrategyConfig.enableHandleRedirect.toString())
         // A null response means doRequestInner failed and recorded an error, so the rule passes
         // without rewriting.
         if (response == null) {
            aspectResult.markPassed(ArgusShouldInterceptResponseVerifyReason.FALLBACK_INTERCEPT_REQUEST_ERROR)
         } else if (networkErrorInfo[REQUEST_REDIRECT_LOCATION] != null) {
            aspectResult.markRewrite(ArgusShouldInterceptResponseVerifyReason.FALLBACK_INTERCEPT_REDIRECT_SUCCESS) {
               (rewritePayload as ShouldInterceptResponseRewritePayload).updateResponse(response)
            }
         } else {
            aspectResult.markRewrite(ArgusShouldInterceptResponseVerifyReason.FALLBACK_INTERCEPT_REQUEST_SUCCESS) {
               (rewritePayload as ShouldInterceptResponseRewritePayload).updateResponse(response)
            }
         }
         // Runs after marking, so the status, error and redirect details reach the result on
         // success and failure alike.
         for (entry in networkErrorInfo.entries) {
            val info = entry.key
            aspectResult.putExtra(info, entry.value)
         }
      } else {
         aspectResult.markSkipped(ArgusCommonVerifyReason.MISMATCH_PARAMS_TYPE)
      }
   }

   /**
    * Returns null on fetch failure, an empty HTML page when a redirect is replayed on the WebView,
    * and otherwise the fetched response converted for the platform.
    */
   private fun handleDirectRequest(params: ShouldInterceptResponseParams, enableHandleRedirect: Boolean, errorInfo: MutableMap<String, Any>, enableTtnetPureMode: Boolean, aspectContext: WebViewContext): WebResourceResponse? {
      val request = params.request
      val response = doRequestInner(request, enableHandleRedirect, errorInfo, enableTtnetPureMode)
      return if (response == null) {
         return null
      } else {
         // Only taken when redirect handling is on; otherwise doRequestInner lets the network
         // layer follow redirects, so 3xx codes should not reach here.
         if (enableHandleRedirect && response.statusCode in 300..399) {
            val url = request.url
            val redirectUrl = resolveRedirectLocation(url, response)
            ArgusLog.logWarn(TAG, "handle direct: request url: " + request.url + ", redirect location: " + redirectUrl)
            errorInfo.put(REQUEST_REDIRECT_LOCATION, redirectUrl.toString())
            if (redirectUrl != request.url) {
               // If the WebView is null, nothing is posted, but the empty page is still returned.
               val v = params.webView
               // Replays the redirect on the WebView so the client can still override it
               v?.post(Runnable {
                  val headers = request.requestHeaders
                  val client = params.webViewClient
                  runCatching {
                     // API 24 and above get the request-object overload with isRedirect true and
                     // hasGesture false; older levels get the plain url overload.
                     val overrideResult = if (Build.VERSION.SDK_INT >= 24) {
                        val newRequestFactory = object : WebResourceRequest {
                           override fun getUrl(): Uri {
                              return redirectUrl
                           }

                           override fun hasGesture(): Boolean {
                              return false
                           }

                           override fun getRequestHeaders(): MutableMap<String, String> {
                              return headers
                           }

                           override fun isForMainFrame(): Boolean {
                              return true
                           }

                           override fun isRedirect(): Boolean {
                              return true
                           }

                           override fun getMethod(): String {
                              return request.method
                           }
                        }
                        client.shouldOverrideUrlLoading(v, newRequestFactory)
                     } else {
                        client.shouldOverrideUrlLoading(v, redirectUrl.toString())
                     }

                     // A false result means the client did not take over the navigation, so the
                     // WebView loads the target itself with the original request headers.
                     if (!overrideResult) {
                        val webview = v as? SSWebView
                        if (webview != null) {
                           webview.addRedirectRecord(SSWebView.GoBackHandler.RedirectRecordPair(request.url.toString(), redirectUrl.toString()))
                        }

                        // An empty header map uses the one-argument loadUrl overload.
                        if (headers.isNotEmpty()) {
                           v.loadUrl(redirectUrl.toString(), headers)
                        } else {
                           v.loadUrl(redirectUrl.toString())
                        }
                     }
                  }
               })

               // The 3xx body is never shown, so its stream is closed here before the placeholder
               // is returned.
               response.data?.run {
                  close()
               }
               // The current main-frame load completes with this blank page while the posted
               // runnable starts the real navigation.
               return buildEmptyHtmlResponse()
            }
         }


         return response.toWebResourceResponse()
      }
   }

   /**
    * Returns null when the call cannot be created or returns null, or when any exception is
    * thrown; on success the body stream is left open for the WebView to read.
    */
   private fun doRequestInner(request: WebResourceRequest, enableHandleRedirect: Boolean, errorInfo: MutableMap<String, Any>, enableTtnetPureMode: Boolean): WebResourceResponseCompat? {
      val context = RequestContext()
      // With redirect handling on, internal redirect following is turned off, so the 3xx response
      // itself comes back for handleDirectRequest.
      context.followRedirectInternal = !enableHandleRedirect
      context.force_handle_response = true
      context.streaming_force_return_response = true
      context.request_type_flags = 1
      val requestHeaders = request.requestHeaders
      // Header names and values are copied one to one into the list form the API interface takes.
      val headers = ArrayList<Header>(requestHeaders!!.size)
      for (entry in requestHeaders.entries) {
         headers.add(Header(entry.key, entry.value))
      }
      // Without this, the server could answer 304 with no body, and that empty response would be
      // handed to the WebView as the page.
      removeConditionalHeaders(headers)
      // The two header sets are exclusive: pure mode adds the four bypass headers, otherwise only
      // the x-security-argus header is added.
      if (enableTtnetPureMode) {
         addBypassHeaders(headers)
      } else {
         addArgusHeader(headers)
      }
      val url = ForceHttpsUtil.forceHttps(request.url.toString())
      // A new Retrofit instance is built for every request.
      val retrofit = createRetrofit()
      val call: Call<TypedInput>? =
            retrofit.create(INetworkApi::class.java).get(url, headers, context)
      var result: WebResourceResponseCompat? = null

      try {
         result = if (call != null) {
            // Runs synchronously on the calling thread.
            val response = call.execute()
            if (response == null) {
               null
            } else {
               // Stored as text under status_code before the body is read, so it is kept even when
               // the body stream is missing.
               errorInfo[REQUEST_STATUS_CODE] = response.b().b().toString()
               val body = response.b()
               val inputStream: InputStream? = body.e()?.`in`()
               // A missing stream cancels the call but still counts as success; the response is
               // built with null data.
               if (inputStream == null) {
                  ArgusLog.logException(TAG, "doRequestInner response body is null.")
                  call.cancel()
               }
               errorInfo.put(DO_REQUEST_SUCCESS, true.toString())
               buildCompatResponse(response, inputStream)
            }
         } else {
            null
         }
      } catch (networkNotAvailabeException: NetworkNotAvailabeException) {
         // Each catch records the error type, code if available, and message, cancels the call and
         // sets do_request_success to false.
         ArgusLog.logException(
               TAG,
               "doRequestInner error: NetworkNotAvailableException occurred: " +
                     networkNotAvailabeException.message + ", " +
                     networkNotAvailabeException.cronetInternalErrorCode
         )
         errorInfo.put(NETWORK_ERROR_TYPE, "NetworkNotAvailableException")
         errorInfo.put(
               NETWORK_ERROR_CODE,
               networkNotAvailabeException.cronetInternalErrorCode.toString()
         )
         networkNotAvailabeException.message?.run {
            errorInfo[NETWORK_ERROR_MSG] = this
         }

         if (call != null) {
            call.cancel()
         }
         errorInfo.put(DO_REQUEST_SUCCESS, false.toString())
         result = null
      } catch (cronetIOException: CronetIOException) {
         ArgusLog.logException(
               TAG,
               "doRequestInner error: CronetIOException occurred: " + cronetIOException.message + ", " +
                     cronetIOException.cronetInternalErrorCode
         )
         errorInfo[NETWORK_ERROR_TYPE] = "CronetIOException"
         errorInfo[NETWORK_ERROR_CODE] = cronetIOException.cronetInternalErrorCode.toString()
         cronetIOException.message?.run {
            errorInfo[NETWORK_ERROR_MSG] = this
         }

         if (call != null) {
            call.cancel()
         }
         errorInfo.put(DO_REQUEST_SUCCESS, false.toString())
         result = null
      } catch (exception: Exception) {
         ArgusLog.logException(
               TAG,
               "doRequestInner error: An unexpected exception occurred: " + exception.message
         )
         errorInfo[NETWORK_ERROR_TYPE] = "unknown"
         exception.message?.run {
            errorInfo[NETWORK_ERROR_MSG] = this
         }

         if (call != null) {
            call.cancel()
         }
         errorInfo.put(DO_REQUEST_SUCCESS, false.toString())
         result = null
      }
      return result
   }

   /**
    * Converts the raw response into the holder used by handleDirectRequest, keeping the body
    * stream as given.
    */
   private fun buildCompatResponse(response: SsResponse<out TypedInput>, reader: InputStream?): WebResourceResponseCompat {
      val responseHeader = convertHeaders(response.d())
      val mediaType = parseMediaType(responseHeader)
      val mimeType = mediaType?.let { "${it.type()}/${it.subtype()}" }
      val encodeType = mediaType?.charset()?.toString()
      val statusCode = response.b().b()
      // An empty value falls back to OK, because the platform WebResourceResponse constructor
      // rejects an empty reason phrase.
      val statusReason = response.b().c().let {
         if (it.isEmpty()) "OK" else it.toString()
      }
      val compatResponse = WebResourceResponseCompat(mimeType, encodeType, statusCode, statusReason, responseHeader, reader)
      return compatResponse
   }

   // Repeated header names are folded into one comma-separated value
   private fun convertHeaders(headerList: List<Header>?): Map<String, String> {
      val headers = mutableMapOf<String, String>()
      headerList?.forEach {
         // Name matching is case-sensitive, so Set-Cookie values a and b become a, b, while
         // set-cookie stays a separate entry.
         if (!headers.containsKey(it.name)) {
            headers[it.name] = it.value
         } else {
            headers[it.name] = headers[it.name] + ", " + it.value
         }
      }
      return headers
   }

   /**
    * Only If-None-Match is stripped; removeHeader matches the name case-insensitively and removes
    * every copy.
    */
   private fun removeConditionalHeaders(header: MutableList<Header>) {
      removeHeader(header, "If-None-Match")
   }

   private fun removeHeader(header: MutableList<Header>, key: String) {
      header.removeAll {
         it.name.equals(key, ignoreCase = true)
      }
   }

   private fun parseMediaType(headers: Map<String, String>?): MediaType? {
      // Only these two exact spellings are looked up; another casing leaves mimeType and encoding
      // null.
      val type = headers?.get("Content-Type") ?: headers?.get("content-type")
      return type?.run { MediaType.b(this) }
   }

   private fun addBypassHeaders(header: MutableList<Header>) {
      header.add(Header("x-metasec-bypass-ttnet-features", "1"))
      header.add(Header("x-tt-bypass-dp", "1"))
      header.add(Header("x-metasec-bypass-mssdk", "1"))
      header.add(Header("x-ttnet-bypass-cookie", "1"))
   }

   private fun addArgusHeader(header: MutableList<Header>) {
      // With no env configured, the header value becomes StaticResource/html/Argus
      // aid/0/unknown/Android.
      val appId = ArgusEnv.initConfig.env?.appId ?: 0
      val channel = ArgusEnv.initConfig.env?.channel ?: "unknown"
      header.add(
            Header(
                  "x-security-argus",
                  "StaticResource/html/Argus aid/" + appId + "/" + channel + "/Android"
            )
      )
   }

   // Returns the last two labels of a host, or null when it has fewer than two
   private fun getRootDomain(host: String?): String? {
      if (host == null) {
         return null
      }
      // For example, a.b.c splits into three parts and yields b.c, while localhost gives one part
      // and null.
      val parts = Regex("[.]").split(host).toTypedArray()
      val size = parts.size
      if (size < 2) {
         return null
      }
      if (size == 2) {
         return host
      }
      return parts[size - 2] + "." + parts[size - 1]
   }

   /**
    * The string keys under which request details are stored in the verify result extras.
    */
   companion object {
      private const val TAG = "FallbackWebMainFrameInterceptStrategyProvider"

      private const val NETWORK_ERROR_TYPE = "network_error_type"

      private const val NETWORK_ERROR_CODE = "network_error_code"

      private const val NETWORK_ERROR_MSG = "network_error_msg"

      private const val DO_REQUEST_SUCCESS = "do_request_success"

      private const val REQUEST_REDIRECT_LOCATION = "redirect_location"

      private const val REQUEST_STATUS_CODE = "status_code"

      private const val REQUEST_ENABLE_HANDLE_REDIRECT = "enable_handle_redirect"
   }

   /**
    * Order matters: non-GET methods are refused first, then the blacklist beats the whitelist,
    * then a root domain with permission configs is accepted, and the config flag decides the rest.
    */
   private fun shouldHandleRequest(request: WebResourceRequest, config: FallBackWebMainFrameInterceptStrategyConfig): Boolean {
      if (!request.method.equals("get", true)) {
         return false
      }

      val blackList = config.blackList ?: emptyList()
      val whiteList = config.whiteList ?: emptyList()
      // Both lists are matched against the normalized url, not the raw request url.
      val url = CommonUtils.normalizeUrl(request.url.toString())

      if (blackList.any { CommonUtils.matchUrl(url, it) }) {
         return false
      }

      if (whiteList.any { CommonUtils.matchUrl(url, it) }) {
         return true
      }

      val host = request.url.host
      // A single-label host such as localhost has no root domain and is never handled unless
      // whitelisted.
      val rootDomain = getRootDomain(host) ?: return false
      val hasPermissionConfig = PermissionConfigV2Parser.getConfigsByDomain(rootDomain).isNotEmpty()
      if (hasPermissionConfig) {
         return true
      }
      return config.interceptExternalMainFrame
   }

   /**
    * Exposes statusCode, headers and data so handleDirectRequest can detect redirects, read
    * Location and close the body before building the platform response.
    */
   class WebResourceResponseCompat(private val mimeType: String?, private val encoding: String?, val statusCode: Int, private val reasonPhrase: String, val responseHeaders: Map<String, String>?, val data: InputStream?) {
      fun toWebResourceResponse(): WebResourceResponse {
         return WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data)
      }

      override fun toString(): String {
         return "webResponseCompat(mimeType=$mimeType encoding=$encoding statusCode=$statusCode reasonPhrase=$reasonPhrase)"
      }
   }

   // Placeholder page returned while the WebView loads the redirect target itself
   private fun buildEmptyHtmlResponse(): WebResourceResponse {
      val html = """
                <html>
                <body>
                </body>
                <html>
        """.trimIndent()

      // Status 200 with reason Redirect and no headers; the body is the short markup above encoded
      // as UTF-8.
      return WebResourceResponse(
            "text/html",
            "UTF-8",
            200,
            "Redirect",
            null,
            ByteArrayInputStream(html.toByteArray())
      )
   }

   // Relative locations are resolved against the normalized request url
   private fun resolveRedirectLocation(sourceUrl: Uri, response: WebResourceResponseCompat): Uri {
      // The Location header is looked up case-insensitively; if it is missing, an empty string is
      // used.
      var location = response.responseHeaders?.entries?.firstOrNull {
         it.key.equals("location", true)
      }?.value ?: ""
      if (Uri.parse(location).isRelative || location.startsWith(".") || location.startsWith("/")) {
         // If the normalized source cannot be parsed as a java.net.URI, the raw location is kept
         // unchanged.
         location = runCatching {
            URI(CommonUtils.normalizeUrl(sourceUrl.toString())).resolve(location).toString()
         }.getOrNull() ?: location
      }
      return Uri.parse(location)
   }

   interface INetworkApi {
      @GET
      @Streaming
      fun get(
            @Url url: String,
            @HeaderList headerList: List<Header>?,
            @ExtraInfo extraInfo: Any?
      ): Call<TypedInput>
   }

   /**
    * Each call to a() returns a new SsRetrofitClient.
    */
   class TTNetClient : Client.Provider {
      override fun a(): Client {
         return SsRetrofitClient()
      }
   }

   /**
    * Called once per doRequestInner, so no Retrofit state is shared between requests.
    */
   private fun createRetrofit(): Retrofit {
      return Retrofit.Builder().a("https://placeholder.com/")
            .a(GsonConverterFactory.create())
            .a(RxJava2CallAdapterFactory.a())
            .a(SsHttpExecutor())
            .a(SsInterceptor())
            .a(TTNetClient()).build()
   }
}
