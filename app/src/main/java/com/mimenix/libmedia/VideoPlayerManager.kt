/*
 * Configures the video engine's shared data loader once and offers helpers that cache, preload and
 * look up videos by URL. Because this is a Kotlin object, its init block runs on first access: it
 * builds the data loader listener, sets the cache folder, cache size and network client, sets app
 * info or waits for a device id, runs the delegated configure hook, and then starts the loader.
 * addCacheTask, preloadVideo and getCacheInfo share one rule: an empty key falls back to the URL
 * hash, so their entries line up in the engine cache.
 */
package com.mimenix.libmedia

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.logservice.alog.BLog
import com.ss.android.token.TTTokenManager
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.DataLoaderListener
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.TTVideoEngineInterface
import com.ss.ttvideoengine.log.VideoEventManager
import com.ss.ttvideoengine.utils.DataLoaderCDNLog
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.settings.CoreSettings
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.api.IApplogManager
import com.mimenix.start.LaunchLogger
import java.io.File
import java.util.HashMap
import org.json.JSONObject

/**
 * Every IVideoPlayerStrategy member, including the configure call in init, goes to the
 * implementation that SPIService.get returns when this object is initialised.
 */
object VideoPlayerManager : IVideoPlayerStrategy by SPIService.get<IVideoPlayerStrategy>() {

    private const val TAG = "VideoPreloadManager"

    // Sets up the app info once the report listener fires, if it was not ready at start
    private val reportListener = object : IApplogManager.IReportListener {
        // The listener removes itself after its first call. The appInfoReady check skips
        // initAppInfo when init already ran it.
        override fun onDeviceIdReady() {
            if (!appInfoReady) {
                initAppInfo()
            }
            AppLogManagerWrapper.getAppLogManager().removeReportListener(this)
        }

        override fun onConfigChanged() {
        }
    }
    /**
     * Assigned once in the init block before it is passed to TTVideoEngine.setDataLoaderListener.
     */
    private val dataLoaderListener: DataLoaderListener
    var playerParams: PlayerParams =
        PlayerParams()
        private set
    /**
     * Becomes true only at the end of initAppInfo, after TTVideoEngine.setAppInfo returns.
     */
    var appInfoReady = false
    /**
     * This is declared above the init block, so it is already computed when init reads it: 300 *
     * 1024 * 1024 = 314,572,800 bytes, which fits in an Int.
     */
    private val cacheSizeBytes = getCacheSizeMb() * 1024 * 1024

    /**
     * Returns 300 MB in every case.
     */
    private fun getCacheSizeMb(): Int {
        val isOversea = IaC.getCoreConfigApi().isOversea()
        return 300
    }

    /**
     * Called either from init, when a device id already exists, or later from reportListener. The
     * region is REGION_SG when isOversea is true and REGION_CN otherwise.
     */
    fun initAppInfo() {
        val isOversea = IaC.getCoreConfigApi().isOversea()
        val region = if (isOversea) TTVideoEngineInterface.REGION_SG else TTVideoEngineInterface.REGION_CN
        val appInfo = HashMap<String, String>().apply {
            put("appname", getHostEnv().appProperty.getAppName())
            put("appid", IaC.getCoreConfigApi().getAppId())
            put("region", region)
            put("appchannel", getHostEnv().appProperty.appChannel)
            put("appversion", getHostEnv().appProperty.appVersionName)
            put("deviceid", getHostEnv().appProperty.appDeviceId)
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "app info $appInfo")
        }
        TTVideoEngine.setAppInfo(
            ModuleCommon.getApplication(),
            appInfo
        )
        appInfoReady = true
    }

    /** The first call runs this object's init block (data loader and its listeners); later calls do nothing. */
    fun ensureInit() = Unit

    @JvmStatic
    fun getVideoCacheDir(context: Context): String {
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        return File(cacheDir, "video").apply {
            if (!exists()) mkdirs()
        }.absolutePath
    }

    /**
     * 将预下载的任务添加到引擎内，这样才能使用缓存等功能
     * @param url 任务的url
     */
    fun addCacheTask(url: String) {
        // The URL hash is used as both key arguments. The size cap is 30 * 1024 * 1024 =
        // 31,457,280 bytes.
        val key = VideoCacheKeyResolver.computeUrlHash(url)
        TTVideoEngine.addTask(key, key, url, 30 * 1024 * 1024)
    }

    /**
     * An empty key falls back to the same URL hash that addCacheTask and preloadVideo use, so a
     * lookup finds their entries.
     */
    fun getCacheInfo(key: String, url: String): DataLoaderHelper.DataLoaderCacheInfo? =
        TTVideoEngine.getCacheInfo(if (key.isEmpty()) VideoCacheKeyResolver.computeUrlHash(url) else key)


    fun preloadVideo(
        url: String,
        key: String,
        enableHlsProxy: Boolean = false,
        delayMills: Long = 0,
        callbackListener: IPreLoaderItemCallBackListener? = null,
        preloadSize: Int = 30 * 1024 * 1024,
        immediately: Boolean = false
    ) {
        // An empty key becomes the URL hash; any non-empty key is used as given.
        val preloadKey = if (key.isEmpty()) VideoCacheKeyResolver.computeUrlHash(url) else key
        val preloadItem = PreloaderURLItem(preloadKey, null, preloadSize.toLong(), arrayOf(url))
        preloadItem.setEnableHlsProxy(enableHlsProxy)
        // Each engine callback goes through dispatchPreloadCallback, which logs it and then
        // forwards it to the optional listener.
        preloadItem.setCallBackListener {
            dispatchPreloadCallback(callbackListener, it)
        }

        // With immediately true the task is added on the caller's thread. Otherwise it is posted
        // to the main thread after delayMills, so even a delay of 0 runs later rather than inline.
        if (immediately) {
            BLog.i(TAG, "preloadVideo immediately")
            TTVideoEngine.addTask(preloadItem)
        } else {
            postOnMainThread(delayMills) {
                BLog.i(TAG, "preloadVideo sync")
                TTVideoEngine.addTask(preloadItem)
            }
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            // Logs the caller's key, the key actually used, and the resolveCacheKey value for the
            // URL.
            BLog.i(TAG, "preloadVideo key=$key, preloadKey=$preloadKey urlHash=${VideoCacheKeyResolver.resolveCacheKey(url)}")
        }
    }

    private fun dispatchPreloadCallback(callbackListener: IPreLoaderItemCallBackListener?, playerPreloaderCallbackData: PreLoaderItemCallBackInfo) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "preloadVideo call back ${playerPreloaderCallbackData.key}")
        }
        // A callback whose key is 2 gets an extra log line labelled success, but only when
        // splashOptEnabled is on.
        if (playerPreloaderCallbackData.key == 2) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(TAG, "preloadVideo success key=${playerPreloaderCallbackData.preloadDataInfo?.mKey}")
            }
        }

        // When callbackListener is null, the callback is logged only.
        callbackListener?.preloadItemInfo(playerPreloaderCallbackData)
    }

    /**
     * This runs once per process, on first access to the object.
     */
    init {
        VideoEventManager.instance.setListener(eventListener)
        VideoEventManager.instance.setLoggerVersion(2)
        // Of these overrides, only getCustomHttpHeaders builds data; the rest return null or
        // false, or do nothing.
        dataLoaderListener = object : DataLoaderListener {
            override fun getCheckSumInfo(fileKey: String?): String? {
                return null
            }

            override fun onTaskProgress(preloadDataInfo: DataLoaderHelper.DataLoaderTaskProgressInfo?) {
                // Progress for task type 2 returns early.
                if (preloadDataInfo?.mTaskType == 2) {
                    return
                }
                preloadDataInfo?.apply {

                }
            }

            override fun loadLibrary(libName: String?): Boolean {
                return false
            }

            override fun onLoadProgress(loadProgress: DataLoaderHelper.DataLoaderTaskLoadProgress?) {
            }

            override fun onLogInfo(what: Int, pKey: String?, logInfo: JSONObject?) {
            }

            override fun onLogInfoToMonitor(what: Int, pKey: String?, logInfo: JSONObject?) {
            }

            override fun onNotify(what: Int, pPriority: Long, i: Long, pKey: String?) {
            }

            override fun onNotifyCDNLog(cdnLog: DataLoaderCDNLog?) {
            }

            override fun onNotifyCDNLog(preloaderHelper: JSONObject?) {
            }

            override fun apiStringForFetchVideoModel(map: MutableMap<String, String>?, pKey: String?, resolution: Resolution?): String? {
                return null
            }

            override fun authStringForFetchVideoModel(pKey: String?, resolution: Resolution?): String? {
                return null
            }

            override fun dataLoaderError(key: String?, errorType: Int, error: Error?) {

            }

            // Only URLs with a "policy" query parameter get headers. Cookie joins the host's
            // cookies and the URL's cookies with ";", skipping nulls; when both are null it is an
            // empty string. The debug log records only whether a cookie or token is present, not
            // their values.
            override fun getCustomHttpHeaders(url: String): HashMap<String, String> {
                val parse = Uri.parse(url)
                val customHttpHeaders = if (parse.getQueryParameter("policy") != null) {
                    val token = TTTokenManager.getXTTToken()
                    val cookieRaw = CookieManager.getInstance().getCookie(
                        getHostEnv().hostConfig().domainConfig().host()
                    )
                    val cookieHost = CookieManager.getInstance().getCookie(url)
                    hashMapOf("Cookie" to listOfNotNull(cookieRaw, cookieHost).joinToString(";"), "X-Tt-Token" to token)
                        .also {
                            com.mimenix.log.BLog.d("getCustomHttpHeaders", "cookieHost: ${cookieHost != null} X-Tt-Token: ${!token.isNullOrEmpty()}")
                        }
                } else
                    hashMapOf()
                return customHttpHeaders
            }
        }
        
        // Any exception here is logged, and every later configuration step is skipped.
        try {
            VideoDataLoaderGlobalConfig.applyConnectionPool("VideoPlayerManager")
            TTVideoEngine.setIntValue(3, 10)
            TTVideoEngine.setIntValue(2, 10)
            TTVideoEngine.setIntValue(1, cacheSizeBytes)
            
            TTVideoEngine.setStringValue(0, getVideoCacheDir(ModuleCommon.getApplication()))
            TTVideoEngine.setApplicationContext(ModuleCommon.getApplication())
            // With a device id the app info is set now; otherwise reportListener calls initAppInfo
            // once the device id is ready.
            if (getHostEnv().appProperty.appDeviceId.isNotEmpty()) {
                initAppInfo()
            } else {
                AppLogManagerWrapper.getAppLogManager().addReportListener(reportListener)
            }
            TTVideoEngine.setGlobalNetworkClient(TTHTTPNetWorkWrapper())

            TTVideoEngine.setReportLogByEngine(true, ModuleCommon.getApplication())
            
            // These three options are set only when the HLS setting is enabled.
            if (CoreSettings.getLynxPlayerHlsConfig2().enable) {
                TTVideoEngine.setIntValue(9008, 1)
                TTVideoEngine.setIntValue(9016, 1)
                TTVideoEngine.setIntValue(80001, 1)
            }
            // The delegated strategy runs after the built-in options and before the listener is
            // attached and the loader starts, so any values it sets come after those above.
            configure(this)
            TTVideoEngine.setIntValue(1117, 1)
            TTVideoEngine.setDataLoaderListener(dataLoaderListener)
            // A failure to start the loader is reported through EnsureManager and does not reach
            // the outer catch, so the launch log line below still runs.
            kotlin.runCatching {
                TTVideoEngine.startDataLoader(ModuleCommon.getApplication())
            }.exceptionOrNull()?.apply {
                EnsureManager.a(this, "load video player so failed")
            }
            LaunchLogger.logInfo("TTVideoEngineLog", "TTVideoEngine.setIntValue key=start dataloader")
        } catch (e: Exception) {
            BLog.e(TAG, "startDataLoader error: ", e)
        }
    }
}
