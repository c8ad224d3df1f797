/*
 * Starts and cancels image and video prefetches requested from Lynx, and reports each outcome
 * through a "requestResourcePrefetchResult" event. Requests pass through handleResourcePrefetch,
 * which checks the type and, for video, the request map, then runs an image or video callback
 * supplied by requestResourcePrefetch or cancelResourcePrefetch. Image prefetches are tracked in
 * pendingSources under a type-uri key and report from their data source subscriber. Video preloads
 * are tracked in preloadUris under their preload key and report from the engine's data loader
 * listener, which is registered when the object is first initialised. Both maps are shared between
 * request calls and result callbacks, so they are concurrent maps.
 */
package com.mimenix.lynx

import android.util.Pair
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.service.ILynxResourceService
import com.zenlafen.tasm.service.LynxServiceCenter
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.DataLoaderListener
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.DataLoaderCDNLog
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libmedia.VideoPlayerManager
import com.mimenix.log.BLog
import com.mimenix.lynx.handler.ImagePrefetchHelper
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object ResourcePrefetchController : IResourcePrefetchController {
    /**
     * Created on first use, so the image prefetch helper is not built until an image request, a
     * prefetch() call or another access needs it.
     */
    val imagePrefetchHelper by lazy { ImagePrefetchHelper() }
    /**
     * Keyed by buildPrefetchKey. Weak references let a data source be collected while its entry is
     * still present, so every reader must allow get() to return null.
     */
    val pendingSources = ConcurrentHashMap<String, WeakReference<DataSource<Void>>>()
    /**
     * Maps a video preload key to the uri that was requested, so the loader listener can name the
     * uri in its result event. An entry is removed once its result is reported or the preload is
     * cancelled.
     */
    val preloadUris = ConcurrentHashMap<String, String>()

    // Reports the result of each tracked video preload once its cache task has finished.
    private val dataLoaderListener = object : DataLoaderListener {

        override fun onLoadProgress(loadProgress: DataLoaderHelper.DataLoaderTaskLoadProgress?) {
            BLog.info("ResourcePrefetchController", "onLoadProgress loadProgress: $loadProgress")
            // A null progress, null cache list or empty cache list means there is nothing to
            // report.
            val cacheInfos = loadProgress?.mCacheInfos
            if (cacheInfos == null || cacheInfos.isEmpty()) {
                return
            }
            val preloadKeys = mutableListOf<String>()
            cacheInfos.forEach {
                val key = it.mKey
                val uri = preloadUris[key]
                // Cache entries whose key was never stored by requestResourcePrefetch, or that are
                // still loading, are skipped and produce no event.
                if (uri != null && it.finished()) {
                    if (it.mError == null) {
                        sendPrefetchResultEvent("success", uri, "video")
                    } else {
                        sendPrefetchResultEvent("fail", uri, "video")
                    }
                    preloadKeys.add(key)
                }
            }
            // Keys are removed only after the loop finishes. Once removed, later progress for the
            // same key finds no uri, so each preload is reported at most once.
            preloadKeys.forEach { preloadUris.remove(it) }
        }

        override fun onTaskProgress(progressInfo: DataLoaderHelper.DataLoaderTaskProgressInfo?) {
        }

        override fun onLogInfo(what: Int, logType: String?, log: JSONObject?) {
        }

        override fun onLogInfoToMonitor(what: Int, logType: String?, log: JSONObject?) {
        }

        override fun onNotifyCDNLog(log: DataLoaderCDNLog?) {
        }

        override fun onNotifyCDNLog(log: JSONObject?) {
        }

        override fun apiStringForFetchVideoModel(
            param: MutableMap<String, String>?,
            videoId: String?,
            resolution: Resolution?
        ): String? {
            return null
        }

        override fun authStringForFetchVideoModel(videoId: String?, resolution: Resolution?): String? {
            return null
        }

        override fun getCheckSumInfo(fileKey: String?): String? {
            return null
        }

        override fun getCustomHttpHeaders(url: String): HashMap<String, String>? {
            return null
        }

        override fun loadLibrary(name: String?): Boolean {
            return false
        }

        override fun onNotify(what: Int, code: Long, parameter: Long, info: String?) {
        }

        override fun dataLoaderError(videoId: String?, errorType: Int, error: Error?) {
        }
    }

    init {
        // Registering here means video results are only reported after something has touched this
        // object. Without this call, preloadUris entries would never be reported or cleared.
        TTVideoEngine.setDataLoaderListener(dataLoaderListener)
    }

    override val timeoutMillis: Long
        get() {
            // Adds the byte sizes of the two Fresco image directories in the workspace. A missing
            // directory counts as 0.
            return computeSize(PolarisFileWrapper(DirectoryUtil.getWorkSpaceFile("/fresco/images"))) +
                computeSize(PolarisFileWrapper(DirectoryUtil.getWorkSpaceFile("/fresco/imagesSmall")))
        }

    override val maxCacheSize: Long
        get() {
            // Returns 0 when the player manager gives no video cache directory.
            return computeSize(PolarisFileWrapper(VideoPlayerManager.getVideoCacheDir(ModuleCommon.getApplication2()) ?: return 0))
        }

    override fun cancel() {
        TTVideoEngine.cancelAllPreloadTasks()
        // Drops every running preload and then the cached data. Entries in preloadUris are left as
        // they are.
        TTVideoEngine.clearAllCaches(true)
    }

    fun sendPrefetchResultEvent(status: String, uri: String, type: String) {
        // The payload nests the fields under "data", for example
        // {"data":{"status":"fail","uri":"a.mp4","type":"video"}}. The second argument is an empty
        // string and the callback does nothing.
        LynxMsgCenter.sendEvent(
            "requestResourcePrefetchResult",
            "",
            JSONObject().apply {
                JSONObject().apply {
                    put("status", status)
                    put("uri", uri)
                    put("type", type)
                }.let {
                    put("data", it)
                }
            }
        ) {}
    }

    private fun getLynxResourceService(): ILynxResourceService? {
        return LynxServiceCenter.inst().getService(ILynxResourceService::class.java)
    }

    override fun prefetch() {
        // Clears the image helper, then closes every tracked image data source that has not been
        // collected, and empties pendingSources. Video preloads are not touched.
        imagePrefetchHelper.clear()
        pendingSources.values.forEach { sourceRef ->
            sourceRef.get()?.let { source ->
                source.close()
            }
        }
        pendingSources.clear()
    }

    private fun computeSize(file: File): Long {
        // Walks the tree recursively. For example, a directory holding files of 100 and 200 bytes
        // and a subdirectory with one 50-byte file gives 350. listFiles() returning null counts as
        // 0.
        if (!file.exists()) {
            return 0
        }
        return if (file.isFile) {
            file.length()
        } else {
            file.listFiles()?.sumOf { computeSize(it) } ?: 0
        }
    }

    fun buildPrefetchKey(uri: String, type: String): String {
        // For example, type "image" and uri "a.png" give "image-a.png". The type prefix keeps the
        // same uri requested as different types from sharing a key.
        return "$type-$uri"
    }

    fun cancelResourcePrefetch(uri: String, type: String, callerContext: Any): Pair<Int, String> {
        return handleResourcePrefetch(
            uri,
            type,
            callerContext,
            null,
            { cancelUri, _, _ ->
                val prefetchKey = buildPrefetchKey(cancelUri, type)
                // Takes the image source out of the map and closes it if it is still reachable, so
                // its subscriber sends no result.
                if (pendingSources[prefetchKey] != null) {
                    pendingSources.remove(prefetchKey)?.let { sourceRef ->
                        sourceRef.get()?.let { source ->
                            source.close()
                        }
                    }
                    pendingSources.remove(prefetchKey)
                }
            },
            { _, _, param ->
                param.service.cancelPreloadMedia(param.preloadKey, param.videoId)
                preloadUris.remove(param.preloadKey)
            }
        )
    }

    fun requestResourcePrefetch(
        uri: String,
        type: String,
        callerContext: Any,
        requestParams: ReadableMap
    ): Pair<Int, String> {
        return handleResourcePrefetch(
            uri,
            type,
            callerContext,
            requestParams,
            { imageUri, callerContext, imageRequestParams ->
                val prefetchKey = buildPrefetchKey(imageUri, type)
                // A source that finished without failing is reported as a success at once, with no
                // new prefetch. A source that is still running or has failed is replaced by a new
                // one below.
                val existingSource = pendingSources[prefetchKey]?.get()
                if (existingSource != null && existingSource.isFinished && !existingSource.hasFailed()) {
                    BLog.info(
                        "ResourcePrefetchController",
                        "requestResourcePrefetch image exist source, " +
                            "uri $imageUri, type $type, thread: ${Thread.currentThread().name}"
                    )
                    sendPrefetchResultEvent("success", imageUri, "image")
                    return@handleResourcePrefetch
                }
                val source =
                    imagePrefetchHelper.prefetch(imageUri, callerContext, imageRequestParams)
                // This overwrites any earlier entry for the same key, so a source that was still
                // running is no longer tracked here.
                pendingSources[prefetchKey] = WeakReference(source)
                source.subscribe(
                    object : BaseDataSubscriber<Void>() {
                        override fun onNewResultImpl(source: DataSource<Void>) {
                            BLog.info(
                                "ResourcePrefetchController",
                                "requestResourcePrefetch image prefetch success, " +
                                    "uri $imageUri, type $type, thread: ${Thread.currentThread().name}"
                            )
                            sendPrefetchResultEvent("success", imageUri, "image")
                            // After the result is reported, the entry is removed and the source
                            // closed, so a later request for the same uri starts a new prefetch.
                            pendingSources.remove(prefetchKey)?.let { sourceRef ->
                                sourceRef.get()?.let { source ->
                                    source.close()
                                }
                            }
                        }

                        override fun onFailureImpl(source: DataSource<Void>) {
                            BLog.info(
                                "ResourcePrefetchController",
                                "requestResourcePrefetch image prefetch failed, " +
                                    "uri $imageUri, type $type, thread: ${Thread.currentThread().name}"
                            )
                            sendPrefetchResultEvent("fail", imageUri, "image")
                            pendingSources.remove(prefetchKey)?.let { sourceRef ->
                                sourceRef.get()?.let { source ->
                                    source.close()
                                }
                            }
                        }
                    },
                    UiThreadImmediateExecutorService.getInstance()
                )
            },
            { requestUri, _, param ->
                val service = param.service
                val preloadKey = param.preloadKey
                val size = param.size
                service.preloadMedia(requestUri, preloadKey, param.videoId, size, null)
                // The mapping is recorded after preloadMedia returns, so the listener only finds
                // this uri for progress it receives after that point.
                preloadUris[preloadKey] = requestUri
            }
        )
    }

    private fun handleResourcePrefetch(
        uri: String,
        type: String,
        callerContext: Any,
        requestParams: ReadableMap?,
        onImagePrefetch: (
            (
                uri: String,
                callerContext: Any,
                requestParams: ReadableMap?
            ) -> Unit
        )?,
        onVideoAction: (
            (
                uri: String,
                callerContext: Any,
                params:
                VideoActionParams
            ) -> Unit
        )?
    ): Pair<Int, String> {
        BLog.info("ResourcePrefetchController", "handleResourcePrefetch uri: $uri, type: $type, RequestParams: $requestParams")
        // The image branch always returns Pair(1, ""), whether or not a callback was given.
        // Failures are reported only by the later result event.
        if (type == "image") {
            onImagePrefetch?.invoke(uri, callerContext, requestParams)
            return Pair(1, "")
        }
        if (type == "video") {
            // Return codes: 1 means handled, -5 means no resource service, and -3 means a missing
            // preloadKey or an unknown type. For example, type "audio" gives Pair(-3, "Parameters
            // error! Unknown type :audio").
            val service = getLynxResourceService() ?: return Pair(
                -5,
                "Resource service do not exist!"
            )
            if (requestParams == null) {
                return Pair(-3, "missing preloadKey!")
            }
            val preloadKey = requestParams.getString("preloadKey", null)
                ?: return Pair(-3, "missing preloadKey!")
            val videoId = requestParams.getString("videoID", null)
            // When the request map gives no "size", the default of 512000 is used. videoId may
            // stay null.
            val size = requestParams.getLong("size", 512000L)
            onVideoAction?.invoke(uri, callerContext, VideoActionParams(service, preloadKey, size, videoId))
            return Pair(1, "")
        } else {
            return Pair(-3, "Parameters error! Unknown type :$type")
        }
    }

    /**
     * Bundles the service lookup and the checked request values, so the video callbacks do not
     * read the request map again.
     */
    data class VideoActionParams(
        val service: ILynxResourceService,
        val preloadKey: String,
        val size: Long,
        val videoId: String?
    )
}
