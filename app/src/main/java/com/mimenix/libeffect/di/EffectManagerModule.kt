/*
 * Builds the effect SDK's configuration and manager objects and the adapters they call back into.
 * createEffectManager installs a logger, builds an EffectConfiguration through the companion, and
 * initializes an EffectManager with it. That configuration uses CronetNetWorker for HTTP,
 * GsonConverter for JSON and ExtraParams for extra request parameters. createArtistApiConfig
 * builds a separate artist API configuration on ImplNetWorker and GsonConverter2. The companion's
 * callback and retryCount are read while a configuration is built, so they must be set before it.
 */
package com.mimenix.libeffect.di

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.Primitives
import com.ss.android.ugc.effectmanager.EffectConfiguration
import com.ss.android.ugc.effectmanager.EffectManager
import com.ss.android.ugc.effectmanager.common.EffectRequest
import com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker
import com.ss.android.ugc.effectmanager.common.logger.EPLog
import com.ss.android.ugc.effectmanager.knadapt.InputStreamByteRead
import com.ss.android.ugc.effectmanager.link.model.host.Host
import com.ss.ugc.effectplatform.artistapi.ArtistApiConfig
import com.ss.ugc.effectplatform.bridge.jsonconverter.IAndroidJsonConverter
import com.ss.ugc.effectplatform.bridge.jsonconverter.IJsonConverter
import com.ss.ugc.effectplatform.bridge.network.EmptyByteReadStream
import com.ss.ugc.effectplatform.bridge.network.HTTPMethod
import com.ss.ugc.effectplatform.bridge.network.INetworkClient
import com.ss.ugc.effectplatform.bridge.network.NetRequest
import com.ss.ugc.effectplatform.bridge.network.NetResponse
import com.ss.ugc.effectplatform.util.GPUUtils
import com.mimenix.core.context.deviceInfo
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.toJson
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.net.extractResponseBody
import com.mimenix.core.utils.ApkUtil
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.effectplatform.utils.StrategyManager
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.libeffect.utils.LVEPLog
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.performance.PerformanceManagerHelper
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import org.json.JSONObject

class EffectManagerModule {
    companion object {
        /**
         * Holds one callback for the whole process; each call to setInitCallback or initEffect
         * replaces it. While it is null, the safe calls below skip both hooks.
         */
        private var initCallback: IInitEffectCallback? = null

        /**
         * Read only when createEffectConfiguration runs, so a change affects configurations built
         * after it and not ones already built.
         */
        var retryCount = 1

        fun createEffectConfiguration(
            context: Context,
            effectSdkVersion: String,
            versionName: String,
            accessKey: String = "YOUR_EFFECT_ACCESS_KEY",
            appId: String = "YOUR_APP_ID",
            cacheDir: String = "effect",
        ): EffectConfiguration {
            // Holds one host: fullUrl when developer settings are on, else baseUrl. The network
            // adapters' getRequest makes the same choice, so a GET to this host takes their
            // header-carrying path.
            val hosts = mutableListOf<Host>()
            if (hostEnv.developSetting.isEnabled) {
                hosts.add(Host(EffectConfig.fullUrl))
            } else {
                hosts.add(Host(EffectConfig.baseUrl))
            }
            var deviceId = deviceInfo.deviceId
            // A null or empty device ID becomes "0", so the builder always gets a non-empty value.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "0"
            }

            val effectDir = PolarisFileWrapper(
                DirectoryUtil.getWorkSubDir(cacheDir)
            )

            // A failure to create the directory is swallowed, so the configuration is still built
            // and points at that path.
            try {
                FileUtil.createDirectory(effectDir.absolutePath)
            } catch (e: Exception) {
            }

            // The channel is "test" only when the effect debug environment is on; otherwise it is
            // "online".
            val effectOperateHost = if (hostEnv.developSetting.isEffectDebugEnv) {
                "test"
            } else {
                "online"
            }

            EnsureManager.ensureNotNull(initCallback)

            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("RecommendModelDownloader", "initDownloadableModelSupport")
            }

            // onInit runs before the builder exists and receives the same mutable hosts list the
            // builder gets later.
            initCallback?.onInit(context, effectSdkVersion, effectOperateHost, hosts)

            // The cache limit is 1024 * 1024 * 1600 = 1,677,721,600 bytes, which is 1600 MiB,
            // computed in Long because of the 1024L.
            val builder = EffectConfiguration.Builder()
                .channel(effectOperateHost)
                .sdkVersion(effectSdkVersion)
                .appVersion("16.7.0")
                .accessKey(accessKey)
                .platform("android")
                .deviceType(Build.MODEL)
                .deviceId(deviceId)
                .effectDir(effectDir)
                .JsonConverter(GsonConverter())
                .effectNetWorker(CronetNetWorker())
                .hosts(hosts)
                .context(context)
                .retryCount(retryCount)
                .region(EffectConfig.channel)
                .appLanguage(EffectConfig.language)
                .appID(appId)
                .effectMaxCacheSize(1024L * 1024 * 1600)
                .setUnzipNewSolution(true)
                .verifySignature(false)
                .extraParams(ExtraParams(context))

            // onConfigure gets the fully filled builder before build(), so the callback can
            // override any setting above.
            initCallback?.onConfigure(builder)

            return builder.build()
        }

        fun createArtistApiConfig(context: Context, effectSdkVersion: String): ArtistApiConfig {
            val developSetting = hostEnv.developSetting
            // With developer settings on, the setting's name is appended straight onto the API
            // host string, with no separator. With them off, the host is used unchanged.
            val host = developSetting.getApiHost().api + if (developSetting.isEnabled) developSetting.name else ""
            val versionName = kotlin.runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            }.getOrElse {
                "1.0.0"
            }
            val versionCode = kotlin.runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
            }.getOrElse {
                "10000"
            }

            return ArtistApiConfig.Builder()
                .setAid("YOUR_APP_ID")
                .setAppVersion("16.7.0")
                .setBuildVersion(
                    "167000000"
                )
                .setDevicePlatform("android")
                .setSdkVersion(effectSdkVersion)
                .setHost(host)
                .setExecutionData(context)
                .setAppKey(DirectoryUtil.getWorkSubDir("artisteffect"))
                .setJsonConverter(IJsonConverter(GsonConverter2()))
                .setNetworkClient(ImplNetWorker())
                .build()
        }

        fun setInitCallback(callback: IInitEffectCallback) {
            initCallback = callback
        }

        fun initEffect(callback: IInitEffectCallback) = setInitCallback(callback)

        /** Worker threads for the effect manager's tasks, set before initEffect. */
        var numWorkerThreads = 1
            private set

        /**
         * Only stores the count; the new value takes effect for code that reads numWorkerThreads
         * afterwards.
         */
        fun effectManagerLatch(numWorkerThreads: Int) {
            this.numWorkerThreads = numWorkerThreads
        }
    }

    fun createEffectManager(
        context: Context,
        effectSdkVersion: String,
        versionName: String,
    ): EffectManager {
        return initEffectManager(context, effectSdkVersion, versionName)
    }

    /**
     * The access key, app ID and cache directory always take these defaults here, because
     * createEffectManager passes only the first three arguments.
     */
    private fun initEffectManager(
        context: Context,
        effectSdkVersion: String,
        versionName: String,
        accessKey: String = "YOUR_EFFECT_ACCESS_KEY",
        appId: String = "YOUR_APP_ID",
        cacheDir: String = "effect",
    ): EffectManager {
        // The logger is installed before init, so messages logged during initialization already go
        // to LVEPLog.
        EPLog.setLogger(LVEPLog())
        val mEffectManager = EffectManager()

        val succeed = mEffectManager.init(
            createEffectConfiguration(
                context,
                effectSdkVersion,
                versionName,
                accessKey,
                appId,
                cacheDir,
            )
        )

        // A failed init is only logged. The manager is returned either way, so callers get an
        // uninitialized EffectManager when init fails.
        if (!succeed) {
            BLog.e("EffectManagerModule", "init EffectManager fail")
        } else {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("EffectManagerModule", "init EffectManager success")
            }
        }

        return mEffectManager
    }

    /**
     * Adapts artist API requests to NetworkManagerWrapper. The status codes in its responses are
     * set here: 200 when a stream was obtained and 400 otherwise, never the server's own code, and
     * the length is always 0.
     */
    internal class ImplNetWorker : INetworkClient {
        override fun fetchFromNetwork(netRequest: NetRequest): NetResponse {
            val headers = mutableMapOf<String, String>()
            netRequest.headers?.forEach { entry ->
                headers[entry.key] = entry.value
            }
            val bodyParams = JSONObject()
            // Every body value is turned into its string form, so numbers and booleans arrive as
            // JSON strings.
            netRequest.bodyParams?.forEach { entry ->
                bodyParams.put(entry.key, entry.value.toString())
            }

            var inputStream: InputStream? = null
            try {
                inputStream = when (netRequest.method) {
                    HTTPMethod.GET -> {
                        getRequest(netRequest, bodyParams, headers)
                    }
                    HTTPMethod.POST -> {
                        postRequest(netRequest, bodyParams)
                    }
                }
            } catch (e: IOException) {
                ExceptionPrinter.print(e)
                return NetResponse(400, EmptyByteReadStream(), 0L, "")
            }
            // POST always yields a stream, so POST gives 200 unless it threw. A GET gives 400 only
            // when the headered branch finds no response body.
            return if (inputStream != null) {
                NetResponse(200, InputStreamByteRead(inputStream), 0L, "")
            } else {
                NetResponse(400, EmptyByteReadStream(), 0L, "")
            }
        }

        /**
         * The request body is the JSONObject built in fetchFromNetwork. A null response, or a
         * response with a null body, gives a zero-byte stream instead of null.
         */
        private fun postRequest(request: NetRequest, bodyParams: JSONObject): InputStream {
            BLog.d("EffectManagerModule", "POST: ${request.url}")
            val requestHeaders = HashMap<String, String>(1)
            requestHeaders.put("Content-Encoding", "gzip")
            requestHeaders.put("Content-Type", request.contentType)
            val response =
                NetworkManagerWrapper
                    .postSyncWithHeaders(request.url, bodyParams, requestHeaders)

            val result = ByteArrayInputStream(
                (response?.body() ?: "").toByteArray()
            )
            return result
        }

        private fun getRequest(
            request: NetRequest,
            bodyParams: JSONObject,
            headers: MutableMap<String, String>
        ): InputStream? {
            // A URL outside the configured effect host is opened directly with no headers, and a
            // null stream falls back to a zero-byte one. A URL on that host is fetched with the
            // caller's headers, and its body is returned as a byte stream, or null if there is no
            // body.
            return if (!request.url.contains(
                    if (hostEnv.developSetting.isEnabled) {
                        EffectConfig.fullUrl
                    } else {
                        EffectConfig.baseUrl
                    }
                )
            ) {
                NetworkManagerWrapper.openStream(request.url, mutableMapOf())
                    ?: ByteArrayInputStream("".toByteArray())
            } else {
                val response =
                    NetworkManagerWrapper.get(request.url, headers).extractResponseBody()
                response?.let {
                    ByteArrayInputStream(it.toByteArray())
                }
            }

        }
    }

    /**
     * Adapts EffectManager requests to NetworkManagerWrapper. It returns null for a null request,
     * for a method other than GET or POST, and for an IOException, which is logged first.
     */
    internal class CronetNetWorker : IEffectNetWorker {
        override fun execute(request: EffectRequest?): InputStream? {
            var responseStream: InputStream? = null
            request?.let {
                val headers = mutableMapOf<String, String>()
                request.headers.forEach {
                    val key = it.key
                    val value = it.value
                    headers[key] = value
                }
                val bodyParams = JSONObject()
                // As in ImplNetWorker, each parameter value is sent as its string form.
                request.params.forEach {
                    bodyParams.put(it.key, it.value.toString())
                }
                try {
                    when (request.getHttpMethod()) {
                        "GET" -> {
                            responseStream = getRequest(request, bodyParams, headers)
                        }
                        "POST" -> {
                            responseStream = postRequest(request, bodyParams)
                        }
                        else -> {
                        }
                    }
                } catch (e: IOException) {
                    ExceptionPrinter.print(e)
                    return null
                }
            }

            return responseStream
        }

        /**
         * A null response or null body gives a zero-byte stream, so a POST that doesn't throw
         * never returns null.
         */
        private fun postRequest(request: EffectRequest, bodyParams: JSONObject): InputStream {
            BLog.d("EffectManagerModule", "POST: ${request.getUrl()}")
            val requestHeaders = HashMap<String, String>(1)
            requestHeaders.put("Content-Encoding", "gzip")
            requestHeaders.put("Content-Type", request.getContentType())
            val response =
                NetworkManagerWrapper
                    .postSyncWithHeaders(request.getUrl(), bodyParams, requestHeaders)

            val result = ByteArrayInputStream(
                (response?.body() ?: "").toByteArray()
            )
            return result
        }

        private fun getRequest(
            request: EffectRequest,
            bodyParams: JSONObject,
            headers: MutableMap<String, String>
        ): InputStream? {
            // Uses the same host test as createEffectConfiguration. Only URLs on the configured
            // host get the request's headers, and only that branch can return null, when no body
            // is extracted.
            return if (!request.getUrl().contains(
                    if (hostEnv.developSetting.isEnabled) {
                        EffectConfig.fullUrl
                    } else {
                        EffectConfig.baseUrl
                    }
                )
            ) {
                NetworkManagerWrapper.openStream(request.getUrl(), mutableMapOf())
                    ?: ByteArrayInputStream("".toByteArray())
            } else {
                val response =
                    NetworkManagerWrapper
                        .get(request.getUrl(), headers).extractResponseBody()
                response?.let {
                    ByteArrayInputStream(it.toByteArray())
                }
            }

        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it, even when parsing fails. Any exception
     * during reading, parsing or casting is logged and turns into null.
     */
    internal class GsonConverter : com.ss.android.ugc.effectmanager.common.listener.IJsonConverter {
        private var gson: Gson = Gson()
        override fun <T> convertJsonToObj(json: InputStream, cls: Class<T>): T? {
            return try {
                val jsonString = json.use { it.readBytes().toString(Charsets.UTF_8) }
                // Primitives.wrap maps a primitive class such as int to its boxed class. Without
                // it, Class.cast would reject the boxed value Gson returns for a primitive target.
                val result: T = Primitives.wrap(cls).cast(gson.fromJson(jsonString, cls))
                result
            } catch (e: Exception) {
                ExceptionPrinter.print(e)
                null
            }
        }

        override fun <T> convertObjToJson(obj: T): String {
            return gson.toJson(obj)
        }
    }

    /**
     * Unlike GsonConverter, parse errors here are not caught and reach the caller.
     */
    internal class GsonConverter2 : IAndroidJsonConverter {
        private var gson: Gson = Gson()

        override fun <T> convertObjToJson(obj: T): String {
            return gson.toJson(obj)
        }

        override fun <T> convertJsonToObj(json: String, cls: Class<T>): T {
            return gson.fromJson<T>(json, cls)
        }
    }

    /**
     * Builds the extra parameters attached through the effect configuration on each call:
     * grade_extra, host_abi, gpu, and strategy_extra when a strategy string exists.
     */
    class ExtraParams(private val context: Context) :
        com.ss.ugc.effectplatform.EffectConfig.ExtraParamsBuilder {
        override fun buildExtraParams(): Map<String, String> {
            // If reading package info throws, version code 10000 is used, so grade_extra is still
            // always present.
            val grade = GradeExtra(
                "android",
                kotlin.runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                }.getOrElse {
                    10000
                })
            val gradeStr = grade.toJson()
            val extraParams = mutableMapOf<String, String>(
                "grade_extra" to gradeStr,
                "host_abi" to if (ApkUtil.isArm64()) "arm64-v8a" else "armeabi-v7a",
                "gpu" to GPUUtils.gpuInfo()
            )
            val strategyStr = StrategyManager.getStrategyString()
            // 只有当存在策略配置信息的时候，才传递
            if (strategyStr.isNotEmpty()) {
                extraParams["strategy_extra"] = strategyStr
            }
            return extraParams
        }
    }

    /**
     * Serialized into the grade_extra parameter. When Gson serializes it, the SerializedName
     * annotations supply the keys device_platform and version_code.
     */
    data class GradeExtra(
        @SerializedName("device_platform") private val devicePlatform: String,
        @SerializedName("version_code") private val versionCode: Int
    )
}
