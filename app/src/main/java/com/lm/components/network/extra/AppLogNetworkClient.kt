/*
 * Implements NetworkClient's GET, form POST, raw-body POST and streaming POST on top of
 * INetworkApi. Each call splits the URL with splitUrl into a base (scheme, host, port), which is
 * passed to RetrofitUtils to get the API object, and a path-plus-query, which is sent as the
 * relative URL; toHeaders converts the header map. launchTime, fixed when the class is first
 * initialised, opens a 2000 ms window in which get and both post overloads return an empty string
 * without sending, if ColdLaunchFlag's launch-opt flag is set. Every method first consults
 * patchRedirect and returns the PatchProxy result's b instead when its a flag is true.
 */
package com.lm.components.network.extra

import android.net.Uri
import android.util.Pair
import com.bytedance.common.utility.CommonHttpException
import com.bytedance.common.utility.NetworkClient
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.lm.components.core.ColdLaunchFlag
import com.lm.components.network.network.INetworkApi
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class AppLogNetworkClient : NetworkClient() {

    init {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 141312)
                        .a) {
        }
    }

    companion object {
        private var launchTime: Long = 0
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            if (patchRedirect == null || !PatchProxy
                            .a(null, patchRedirect, true, 141309).a) {
                // Measured from class initialisation, that is, the first use of
                // AppLogNetworkClient, not from process start.
                launchTime = System.currentTimeMillis()
            }
        }
    }

    @Throws(Exception::class)
    private fun splitUrl(url: String): Pair<String, String> {

        if (patchRedirect != null) {
            val result = PatchProxy.a(url, this, patchRedirect, false,
                    141311)
            if (result.a) {
                return result.b as Pair<String, String>
            }
        }
        val uri = Uri.parse(url)
        val sb = StringBuilder()
        val scheme = uri.scheme
        val host = uri.host
        val port = uri.port
        // A URL without a host, such as a bare path, yields an empty base, and its scheme is
        // dropped as well.
        if (host != null) {
            if (scheme != null) {
                sb.append(scheme).append("://")
            }
            sb.append(host)
            if (port > 0) {
                sb.append(':').append(port)
            }
        }

        val urlHost = sb.toString()
        // getPath and getQuery return decoded text, so the second element is rebuilt from decoded
        // parts; with no query the path alone is used.
        val path = uri.path
        val query = uri.query
        val pathQuery = query?.let { path + "?" + it } ?: path
        return Pair(urlHost, pathQuery)
    }

    /**
     * A null map gives an empty list; otherwise there is one Header per entry, in the map's
     * iteration order.
     */
    private fun toHeaders(requestHeaders: Map<String, String>?): List<Header> {

        if (patchRedirect != null) {
            val result = PatchProxy.a(requestHeaders, this, patchRedirect,
                    false, 141307)
            if (result.a) {
                return result.b as List<Header>
            }
        }
        val headers = ArrayList<Header>()
        if (requestHeaders != null) {
            for ((key, value) in requestHeaders) {
                headers.add(Header(key, value))
            }
        }
        return headers
    }

    @Throws(Exception::class)
    override fun get(url: String,
                     requestHeaders: MutableMap<String, String>?, ctx: ReqContext?): String {

        if (patchRedirect != null) {
            val result = PatchProxy.a(url, requestHeaders, ctx, this,
                    patchRedirect, false, 141308)
            if (result.a) {
                return result.b as String
            }
        }
        // Example: launchTime 10000 and now 11500 gives 1500 < 2000, so the report is dropped and
        // "" is returned; the same call at 12000 is sent.
        if (ColdLaunchFlag.isLaunchOptFlagSet() && System.currentTimeMillis() - launchTime < 2000L) {
            //冷启动阶段，AppLog网络上报屏蔽
            return ""
        }
        val pair = splitUrl(url)
        val first = pair.first
        val second = pair.second
        val networkApi: INetworkApi = RetrofitUtils.a(first, INetworkApi::class.java)
        // ctx?.addCommonParams != false is true for a null ctx or a true flag, so common params
        // are added unless ctx turns them off. The query map is empty because the query already
        // sits in the relative URL. Unlike the post methods, get does not wrap failures, so
        // exceptions propagate as thrown.
        return networkApi.doGet((ctx?.addCommonParams != false),
                -1, second, LinkedHashMap(),
                toHeaders(requestHeaders), RequestContext()).execute().body() as String
    }

    @Throws(CommonHttpException::class)
    override fun post(url: String, params: MutableList<out Pair<String, String>>?,
                      requestHeaders: MutableMap<String, String>?, ctx: ReqContext?): String {

        if (patchRedirect != null) {
            val result = PatchProxy.a(url, params, requestHeaders, ctx, this,
                    patchRedirect, false, 141310)
            if (result.a) {
                return result.b as String
            }
        }
        if (ColdLaunchFlag.isLaunchOptFlagSet() && System.currentTimeMillis() - launchTime < 2000L) {
            //冷启动阶段，AppLog网络上报屏蔽
            return ""
        }

        try {
            val pair = splitUrl(url)
            val first = pair.first
            val second = pair.second
            val networkApi = RetrofitUtils.a(first, INetworkApi::class.java)
            // Pairs are flattened into a map, so a repeated key keeps only its last value.
            val map = mutableMapOf<String, String>()
            params?.forEach {
                map[it.first] = it.second
            }
            return networkApi.doPost((ctx?.addCommonParams != false),
                    -1, second, LinkedHashMap(),
                    map, toHeaders(requestHeaders), RequestContext())
                    .execute().body() as String
        } catch (e: Exception) {
            // HttpResponseException keeps its HTTP status; any other failure, including a failed
            // cast of the body, is reported with status 0.
            if (e is HttpResponseException) {
                throw CommonHttpException(e.statusCode, e.message)
            } else {
                throw CommonHttpException(0, e.message)
            }
        }
    }

    @Throws(CommonHttpException::class)
    override fun post(url: String, data: ByteArray?, requestHeaders: MutableMap<String, String>?, ctx: ReqContext?): String {

        if (patchRedirect != null) {
            val result = PatchProxy.a(url, data, requestHeaders, ctx,
                    this, patchRedirect, false, 141313)
            if (result.a) {
                return result.b as String
            }
        }
        if (ColdLaunchFlag.isLaunchOptFlagSet() && System.currentTimeMillis() - launchTime < 2000L) {
            //冷启动阶段，AppLog网络上报屏蔽
            return ""
        }

        try {
            val pair = splitUrl(url)
            val first = pair.first
            val second = pair.second
            val networkApi: INetworkApi = RetrofitUtils.a(first, INetworkApi::class.java)

            var mimeType: String? = null

            // Content-Type is moved out of the caller's map, which mutates that map, and becomes
            // the body's MIME type, so it is not also sent as a plain header; only that exact
            // spelling of the key is matched.
            if (requestHeaders != null) {
                mimeType = requestHeaders["Content-Type"]
                requestHeaders.remove("Content-Type")
            }
            return networkApi.postBody((ctx?.addCommonParams != false),
                    -1, second, LinkedHashMap(),
                    data.let { TypedByteArray(mimeType, it) }, toHeaders(requestHeaders), RequestContext())
                    .execute().body().let { it as String }
        } catch (e: Exception) {
            if (e is HttpResponseException) {
                throw CommonHttpException(e.statusCode, e.message)
            } else {
                throw CommonHttpException(0, e.message)
            }
        }
    }

    @Throws(CommonHttpException::class)
    override fun postDataStream(url: String, data: ByteArray, requestHeaders: MutableMap<String, String>?, ctx: ReqContext?): ByteArray {

        if (patchRedirect != null) {
            val result = PatchProxy.a(url, data, requestHeaders, ctx,
                    this, patchRedirect, false, 141314)
            if (result.a) {
                return result.b as ByteArray
            }
        }

        // The result and any error are held in locals so the finally block can close both streams
        // before an error is rethrown.
        var inputStream: InputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        var binary: ByteArray? = null
        var throwable: Throwable? = null

        try {
            val pair = splitUrl(url)
            val first = pair.first
            val second = pair.second
            val networkApi: INetworkApi = RetrofitUtils.a(first, INetworkApi::class.java)

            var mimeType: String? = null

            if (requestHeaders != null) {
                mimeType = requestHeaders["Content-Type"]
                requestHeaders.remove("Content-Type")
            }
            // Unlike get and the other posts, this path has no cold-launch window, and it takes
            // the addCommonParams flag as its last argument.
            val typedInput = networkApi.postDataStream(-1, second,
                    data.let { TypedByteArray(mimeType, it, "AppLog" + System.currentTimeMillis()) },
                    toHeaders(requestHeaders), (ctx?.addCommonParams != false)).execute().body() as TypedInput
            inputStream = typedInput.`in`()
            byteArrayOutputStream = ByteArrayOutputStream()

            val buffer = ByteArray(1024)

            // Copies the response in 1024-byte chunks until read returns -1; an empty body yields
            // an empty array.
            var length = inputStream.read(buffer)
            while (length != -1) {
                byteArrayOutputStream.write(buffer, 0, length)
                length = inputStream.read(buffer)
            }
            binary = byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            if (e is HttpResponseException) {
                throwable = CommonHttpException(e.statusCode, e.message)
            } else {
                throwable = CommonHttpException(0, e.message)
            }
        } catch (ee: Throwable) {
            throwable = ee
        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (byteArrayOutputStream != null) {

                try {
                    byteArrayOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Close failures are only printed; the captured error is rethrown only after both
            // streams are closed.
            if (throwable != null) {
                throw throwable
            }
        }
        // binary is non-null here, because every path that leaves it null has set throwable and
        // thrown above.
        return binary!!
    }


}
