/*
 * Downloads files through two back ends: a blocking download through NetworkManagerWrapper, and a
 * managed DownloaderManager queue that can pause and resume. For the blocking path,
 * downloadWithCallback merges concurrent requests for one url. Every caller's callback is stored
 * per url, and only the caller that finds no taskInfos entry runs the download. When it ends, the
 * stored callbacks are copied and cleared under the object's monitor, then notified. The suspend
 * functions turn these callbacks into coroutine results, and cancelling them either drops one
 * waiter or pauses the managed task.
 */
package com.mimenix.core.utils

import com.bytedance.frameworks.baselib.network.http.util.IDownloadPublisher
import com.bytedance.frameworks.baselib.network.http.util.TaskInfo
import com.bytedance.retrofit2.SsResponse
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.downloader.DownloadEntity
import com.lm.components.downloader.DownloadException
import com.lm.components.downloader.DownloaderManager
import com.lm.components.downloader.EnqueueTypeParam
import com.lm.components.downloader.IDownloaderCallBack
import com.ss.android.socialbase.downloader.model.DownloadInfo
import com.mimenix.core.ext.resumeIfActive
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

object Downloader {

    private val callbacks: MutableMap<String, MutableList<DownloadCallback>> = mutableMapOf()
    /**
     * A url present here means a blocking download for it is in flight. Its TaskInfo is kept so
     * cancelTask can call setCanceled on the same instance the download received.
     */
    private val taskInfos: MutableMap<String, TaskInfo> = mutableMapOf()
    const val maxTasks = 8

    private val downloaderManager: DownloaderManager = DownloaderManager.getInstance()

    /**
     * 获取文件头
     */
    fun getUrlHeader(url: String, extraHeaders: Map<String, String>): Map<String, String>? {
        // Sends a HEAD request and returns the response headers as a map. It returns null on a
        // null response, a non-success status or any exception.
        try {
            val response: SsResponse<Void>? = NetworkManagerWrapper.head(
                url,
                true,
                mutableMapOf(),
                extraHeaders,
                null,
            )
            if (response != null && response.isSuccessful) {
                BLog.info("Downloader", "${response.headers()}")
                // associate keeps the last value for a repeated header name, so two headers with
                // the same name leave only the second one's value.
                return response.headers().associate { it.name to it.value }
            }
            BLog.warn("Downloader", "getUrlHeader failed: ${response?.isSuccessful} $url")
        } catch (ex: Exception) {
            BLog.warn("Downloader", "getUrlHeader error: $ex $url")
        }
        return null
    }

    /**
     * Blocks until the download ends. It returns true at once when a non-empty file already exists
     * at path, and false when path has no parent. The callback runs only when an exception is
     * thrown; a plain false from the download does not invoke it.
     */
    fun downloadFile(url: String, path: String, extraHeaders: Map<String, String> = mutableMapOf(), callback: ((Exception) -> Unit)? = null): Boolean{
        try {
            val file = PolarisFileWrapper(path)
            // A zero-length file counts as absent and is downloaded again.
            if (file.isFile && file.length() > 0) {
                return true
            } else {
                val dir = file.parent ?: return false
                val fileName = file.name
                val totalSize = intArrayOf(0)
                // The target folder is created before the download writes into it.
                FileUtil.createFolder(dir)
                // Progress is discarded through doNothing. The fresh TaskInfo is never stored in
                // taskInfos, so cancelTask cannot reach this download.
                return NetworkManagerWrapper.download(
                    Int.MAX_VALUE, url, dir, "", fileName, IDownloadPublisher<String> { p, info -> doNothing(p, info) }, url,
                    TaskInfo(), extraHeaders, arrayOf(), totalSize
                )
            }
        } catch (e: Exception) {
            BLog.warn("Downloader", "download failed: $url" + "\n" +  e)
            callback?.invoke(e)
        }
        return false
    }

    /**
     * Runs the download on the calling thread. compose is called only by the caller that found the
     * file already present or started the download. A caller that joins a download already in
     * flight returns at once and hears only through its callback.
     */
    fun downloadWithCallback(url: String, dir: String, name: String, callback: DownloadCallback, compose: ((Boolean) -> Unit)? = null): Unit {
        val file = PolarisFileWrapper("$dir${File.separator}$name")
        // An existing non-empty file finishes the callback immediately, without registering it or
        // touching the maps.
        if (file.exists() && file.isFile && file.length() > 0) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("Downloader", "download already")
            }
            callback.onFinish()
            compose?.invoke(true)
            return
        }
        var taskInfo: TaskInfo
        // Registration and the in-flight check happen in one locked step, so only one thread
        // starts a given url. For example, A and B both ask for url U. A adds its callback and a
        // TaskInfo. B adds its callback, sees U in taskInfos and returns. A's completion then
        // notifies both.
        synchronized(this) {
            var callbackList = callbacks[url]
            if (callbackList == null) {
                callbackList = mutableListOf()
                Downloader.callbacks[url] = callbackList
            }
            callbackList.add(callback)
            if (taskInfos.containsKey(url)) return

            taskInfo = TaskInfo()
            taskInfos[url] = taskInfo
        }

        // The callbacks are copied and the url's entries removed while the lock is held, and the
        // callbacks run after it is released. Because of the copy, a callback that registers or
        // cancels during notification does not change the list being iterated. Failure is reported
        // through onStart, which awaitDownload treats as a false result.
        val fail = {
            val list = mutableListOf<DownloadCallback>()
            synchronized(this) {
                val callbackList = callbacks[url]
                if (callbackList != null) {
                    list.addAll(callbackList)
                }
                removeTask(url)
            }
            list.forEach {
                it.onStart()
            }
        }
        // Same copy-then-notify pattern as fail, but every waiter gets onFinish.
        val success = {
            val list = mutableListOf<DownloadCallback>()
            synchronized(this) {
                val callbackList = callbacks[url]
                if (callbackList != null) {
                    list.addAll(callbackList)
                }
                removeTask(url)
            }
            list.forEach {
                it.onFinish()
            }
        }

        try {
            val totalSize = intArrayOf(0)
            // Progress goes to dispatchProgress for every waiter on this url. The stored taskInfo
            // is passed in so setCanceled from cancelTask reaches this download.
            val r = NetworkManagerWrapper.download(
                Int.MAX_VALUE, url, "$dir", "", name, IDownloadPublisher<String> { p, info -> dispatchProgress(url, p, info) }, url,
                taskInfo, mutableMapOf(), arrayOf(), totalSize
            )
            if (r) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("Downloader", "download success: $dir/$name")
                }
                success()
                compose?.invoke(true)
            } else {
                BLog.warn("Downloader", "download failed: $url")
                fail()
                compose?.invoke(false)
            }
        } catch (e: Exception) {
            // A thrown exception is handled like a false result: the waiters are notified through
            // fail and compose gets false.
            BLog.warn("Downloader", "download failed: $url" + "\n" +  e)
            fail()
            compose?.invoke(false)
        }
    }

    /**
     * Clears both entries without notifying anyone, so the next request for this url starts a new
     * download.
     */
    @Synchronized
    fun removeTask(url: String) {
        taskInfos.remove(url)
        callbacks.remove(url)
    }

    /**
     * Removed waiters get no notification. Because the taskInfos entry is removed as well, a new
     * request for the same url can start another download while the cancelled one is still ending.
     */
    @Synchronized
    fun cancelTask(url: String, dir: String, name: String) {
        callbacks.remove(url)
        val taskInfo = taskInfos.remove(url)
        taskInfo?.setCanceled()
    }

    @Synchronized
    private fun cancelCallback(url: String, dir: String, name: String, callback: DownloadCallback) {
        val callbackList = callbacks[url]
        callbackList?.remove(callback)
        // The shared task is cancelled only when no callback is left for the url. The nested
        // cancelTask call is allowed because JVM monitors are reentrant.
        if (callbackList.isNullOrEmpty()) cancelTask(url, dir, name)
    }

    /**
     * Resumes with true on onFinish and false on onStart, which is how fail reports. For the
     * caller that starts the download, downloadWithCallback blocks inside this block until the
     * download ends.
     */
    suspend fun awaitDownload(url: String, dir: String, name: String, onProgress: ((Int) -> Unit)? = null, compose: ((Boolean) -> Unit)? = null): Boolean {
        return suspendCancellableCoroutine {
            val callback = object : DownloadCallback {
                override fun onFinish() {
                    it.resumeIfActive(true)
                }

                override fun onProgress(progress: Int) {
                    onProgress?.invoke(progress)
                }

                override fun onStart() {
                    if (it.isActive) it.resumeIfActive(false)
                }
            }
            // Cancelling one awaiter drops only its own callback. The shared task is cancelled
            // once no caller is waiting on the same url.
            it.invokeOnCancellation { throwable ->
                BLog.debug("Downloader", "cancel downlod ${url}")
                cancelCallback(url, dir, name, callback)
            }
            downloadWithCallback(url, dir, name, callback, compose = compose)
        }
    }

    /**
     * Resumes a managed download and suspends until it succeeds or fails. retry counts onRetry
     * calls, and progress is the value reported at onStart. No cancellation handler is registered,
     * so cancelling the coroutine does not pause the manager task.
     */
    suspend fun resumeAndAwait(url: String, dir: String): DownloadResult {
        return suspendCancellableCoroutine {
            var progress = 0
            var retry = 0
            resumeDownload(url, dir, false, object : IDownloaderCallBack {
                override fun onStart(downloaderEntity: DownloadEntity?) {
                    if (downloaderEntity != null) {
                        // The progress is truncated by toInt, so 42.9 becomes 42.
                        progress = downloaderEntity.progress.toInt()
                    }
                }

                override fun onSuccess(downloaderEntity: DownloadEntity?) {
                    it.resumeIfActive(Success(retryCount = retry, startProgress = progress))
                }

                override fun onRetry(downloaderEntity: DownloadEntity?, downloadException: DownloadException?) {
                    retry += 1
                }

                override fun onProgress(downloaderEntity: DownloadEntity?, progress: Float) {
                }

                override fun onFailed(downloaderEntity: DownloadEntity?, downloadException: DownloadException?) {
                    // statusCode falls back to -1 when there is no entity or no status code.
                    it.resumeIfActive(Fail(downloadException, retryCount = retry, startProgress = progress, statusCode = downloaderEntity?.httpStatusCode ?: -1))
                }
            })
        }
    }

    /**
     * Returns null when the manager has no record for this url and savePath.
     */
    fun getDownloadEntity(url: String, savePath: String): DownloadEntity? {
        return getDownloadInfo(url, savePath)?.let { DownloadEntity(it) }
    }

    /**
     * Copies the waiter list under the lock, then reports progress outside it, like success and
     * fail.
     */
    private fun dispatchProgress(url: String, progress: Int, totalSize: String) {
        val list = mutableListOf<DownloadCallback>()
        synchronized(this) {
            val callbackList = callbacks[url]
            if (callbackList != null) {
                list.addAll(callbackList)
            }
        }
        list.forEach {
            it.onProgress(progress)
        }
    }

    private fun doNothing(i: Int, _s: String) {
    }

    /** Downloads to savePath/fileName; with overwrite, a file already standing there is removed first. */
    suspend fun download(url: String, savePath: String, fileName: String, businessType: String, overwrite: Boolean = false): DownloadResult {
        if (overwrite) {
            // The result of delete is ignored, so a missing file is not an error.
            File(savePath, fileName).delete()
        }
        // Passes a null md5 and leaves every other option at its default.
        return downloadWithResult(url, savePath, fileName, businessType, null)
    }

    suspend fun downloadWithResult(
        url: String,
        savePath: String,
        fileName: String,
        businessType: String,
        md5: String?,
        backupUrls: List<String> = emptyList(),
        headerMap: Map<String, String> = mutableMapOf(),
        businessConfig: String = "",
        enqueueTypeParam: EnqueueTypeParam = EnqueueTypeParam.NONE,
        cacheSizeLimit: Boolean = false,
        isWifiOnly: Boolean = false,
        errCode: Int = 0,
        isPrefetch: Boolean = false,
        auxiliaryDownload: Boolean = false,
        showCancelView: Boolean = true,
        onProgress: ((Int) -> Unit)? = null,
        externalExtra: JSONObject? = null,
        retry: Boolean = false
    ): DownloadResult {
        // Bridges the manager callbacks into one DownloadResult. Each resumeIfActive call is
        // guarded by its name, so only the first success or failure decides the result. onProgress
        // receives truncated whole numbers.
        return suspendCancellableCoroutine {
            var progress = 0
            var retryCount = 0
            startDownload(
                url,
                savePath,
                fileName,
                businessType,
                object : IDownloaderCallBack {
                    override fun onStart(downloaderEntity: DownloadEntity?) {
                        if (downloaderEntity != null) {
                            progress = downloaderEntity.progress.toInt()
                        }
                    }

                    override fun onSuccess(downloaderEntity: DownloadEntity?) {
                        // A File is attached only when the entity gives a non-blank path and name.
                        // runCatching turns any exception from building it into a null file.
                        it.resumeIfActive(Success(retryCount = retryCount, startProgress = progress, file = kotlin.runCatching {
                            val entityPath = downloaderEntity?.savePath
                            val entityName = downloaderEntity?.name
                            if (!entityPath.isNullOrBlank() && !entityName.isNullOrBlank()) {
                                PolarisFileWrapper(entityPath, entityName)
                            } else {
                                null
                            }
                        }.getOrNull()))
                    }

                    override fun onRetry(downloaderEntity: DownloadEntity?, downloadException: DownloadException?) {
                        retryCount += 1
                    }

                    override fun onProgress(downloaderEntity: DownloadEntity?, progress: Float) {
                        onProgress?.invoke(progress.toInt())
                    }

                    override fun onFailed(downloaderEntity: DownloadEntity?, downloadException: DownloadException?) {
                        it.resumeIfActive(Fail(downloadException, retryCount = retryCount, startProgress = progress, statusCode = downloaderEntity?.httpStatusCode ?: -1))
                    }
                },
                md5,
                backUpUrls = backupUrls,
                extraHeaders = headerMap,
                extra = businessConfig,
                enqueueTypeParam = enqueueTypeParam,
                cacheSizeLimit = cacheSizeLimit,
                isWifiOnly = isWifiOnly,
                errCode = errCode,
                isPrefetch = isPrefetch,
                auxiliaryDownload = auxiliaryDownload,
                externalExtra = externalExtra
            )
            // Cancelling the coroutine pauses the manager task for this url and savePath instead
            // of removing it. showCancelView is passed on to pause.
            it.invokeOnCancellation { throwable ->
                pause(url, savePath, showCancelView)
            }
        }
    }

    /**
     * Passes every argument straight to the manager. From downloadWithResult, businessType arrives
     * here as monitorScene.
     */
    fun startDownload(
        url: String,
        savePath: String,
        fileName: String,
        monitorScene: String,
        callBack: IDownloaderCallBack,
        md5: String?,
        backUpUrls: List<String>,
        extraHeaders: Map<String, String>,
        extra: String,
        enqueueTypeParam: EnqueueTypeParam,
        cacheSizeLimit: Boolean,
        isWifiOnly: Boolean,
        errCode: Int,
        isPrefetch: Boolean,
        auxiliaryDownload: Boolean,
        externalExtra: JSONObject?
    ) = downloaderManager.startDownload(
        url,
        savePath,
        fileName,
        monitorScene,
        callBack,
        md5,
        backUpUrls,
        extraHeaders,
        extra,
        enqueueTypeParam,
        cacheSizeLimit,
        isWifiOnly,
        errCode,
        isPrefetch,
        auxiliaryDownload,
        externalExtra
    )

    fun getDownloadInfo(url: String, savePath: String): DownloadInfo? {
        return downloaderManager.getDownloadInfo(url, savePath)
    }

    fun pause(
        url: String,
        savePath: String,
        showCancelView: Boolean
    ) {
        downloaderManager.pause(url, savePath, showCancelView)
    }

    /**
     * 恢复下载
     */
    fun resumeDownload(
        url: String,
        savePath: String,
        showCancelView: Boolean,
        callBack: IDownloaderCallBack
    ) {
        // The callback receives the resumed task's events. resumeAndAwait relies on this to finish
        // its coroutine.
        downloaderManager.resume(url, savePath, showCancelView, callBack)
    }
}
