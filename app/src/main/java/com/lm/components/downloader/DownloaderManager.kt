package com.lm.components.downloader

import android.app.Application
import com.lm.components.utils.FileUtils
import com.ss.android.socialbase.downloader.exception.BaseException
import com.ss.android.socialbase.downloader.model.DownloadInfo
import com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * Downloads files over HTTP into savePath/fileName. A task is keyed by url and save path; it tries
 * the url and then each backup url in turn, can be paused, and resumes from the bytes already
 * written. Queue position, size limits, wifi-only and monitor fields are accepted and not used.
 */
class DownloaderManager private constructor() {

    private class Task(
        val id: Int,
        val urls: List<String>,
        val savePath: String,
        val fileName: String,
        val md5: String?,
        val headers: Map<String, String>,
        @Volatile var callBack: IDownloaderCallBack?,
    ) {
        @Volatile var paused = false
        @Volatile var running = false
        var curBytes = 0L
        var totalBytes = 0L
        var httpStatusCode = 0
        var httpStatusMessage: String? = null
        val startTime = System.currentTimeMillis()
    }

    private class BothCallBacks(val a: IDownloaderCallBack, val b: IDownloaderCallBack) : IDownloaderCallBack {
        override fun onStart(entity: DownloadEntity?) { a.onStart(entity); b.onStart(entity) }
        override fun onProgress(entity: DownloadEntity?, progress: Float) { a.onProgress(entity, progress); b.onProgress(entity, progress) }
        override fun onRetry(entity: DownloadEntity?, exception: DownloadException?) { a.onRetry(entity, exception); b.onRetry(entity, exception) }
        override fun onSuccess(entity: DownloadEntity?) { a.onSuccess(entity); b.onSuccess(entity) }
        override fun onFailed(entity: DownloadEntity?, exception: DownloadException?) { a.onFailed(entity, exception); b.onFailed(entity, exception) }
    }

    private val tasks = ConcurrentHashMap<String, Task>()
    private val ids = AtomicInteger(0)
    private val executor: ExecutorService = Executors.newFixedThreadPool(MAX_RUNNING)

    var log: IDLog? = null
        private set
    var application: Application? = null
        private set
    var report: IDownloaderReport? = null
        private set
    var monitorListener: IDownloadMonitorListener? = null
        private set

    /** Keeps what the host hands over at start: its log, application, reporter and monitor listener. */
    fun init(log: IDLog, application: Application, report: IDownloaderReport, monitorListener: IDownloadMonitorListener?) {
        this.log = log
        this.application = application
        this.report = report
        this.monitorListener = monitorListener
    }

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
    ): Int {
        val existing = tasks[key(url, savePath)]
        if (existing != null) synchronized(existing) {
            if (existing.running) {
                // The earlier caller still waits for its result, so both callbacks are told.
                existing.callBack = existing.callBack?.let { BothCallBacks(it, callBack) } ?: callBack
                existing.paused = false
                return existing.id
            }
        }
        val task = Task(ids.incrementAndGet(), listOf(url) + backUpUrls, savePath, fileName, md5, extraHeaders, callBack)
        tasks[key(url, savePath)] = task
        submit(task)
        return task.id
    }

    fun getDownloadInfo(url: String, savePath: String): DownloadInfo? =
        tasks[key(url, savePath)]?.let { infoOf(it) }

    fun pause(url: String, savePath: String, showCancelView: Boolean) {
        tasks[key(url, savePath)]?.paused = true
    }

    /** Continues a paused or failed task from the bytes already on disk, reporting to [callBack]. */
    fun resume(url: String, savePath: String, showCancelView: Boolean, callBack: IDownloaderCallBack) {
        val task = tasks[key(url, savePath)] ?: return
        task.callBack = callBack
        task.paused = false
        submit(task)
    }

    private fun submit(task: Task) {
        synchronized(task) {
            if (task.running) return
            task.running = true
        }
        executor.execute { run(task) }
    }

    private fun run(task: Task) {
        task.callBack?.onStart(entityOf(task))
        var lastError: DownloadException? = null
        for ((index, url) in task.urls.withIndex()) {
            if (index > 0) task.callBack?.onRetry(entityOf(task), lastError)
            try {
                if (fetch(task, url)) {
                    finish(task, null)
                    return
                }
                // paused: the task keeps its bytes and waits for resume
                synchronized(task) { task.running = false }
                return
            } catch (e: BaseException) {
                lastError = DownloadException(e)
            } catch (e: Exception) {
                lastError = DownloadException(BaseException(ERROR_IO, e))
            }
        }
        finish(task, lastError)
    }

    private fun finish(task: Task, error: DownloadException?) {
        synchronized(task) { task.running = false }
        val entity = entityOf(task)
        if (error == null) task.callBack?.onSuccess(entity) else task.callBack?.onFailed(entity, error)
    }

    /** Returns true once the whole file is written, false when paused part way. */
    private fun fetch(task: Task, url: String): Boolean {
        val file = File(task.savePath, task.fileName)
        file.parentFile?.mkdirs()
        task.curBytes = if (file.exists()) file.length() else 0L
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            task.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (task.curBytes > 0) connection.setRequestProperty("Range", "bytes=${task.curBytes}-")
            task.httpStatusCode = connection.responseCode
            task.httpStatusMessage = connection.responseMessage
            if (task.httpStatusCode == 416 && task.curBytes > 0) {
                connection.disconnect()
                file.delete()
                return fetch(task, url)
            }
            if (task.httpStatusCode !in 200..299) {
                throw BaseException(task.httpStatusCode, "http ${task.httpStatusCode} ${task.httpStatusMessage.orEmpty()}")
            }
            val append = task.httpStatusCode == HttpURLConnection.HTTP_PARTIAL
            if (!append) task.curBytes = 0L
            val length = connection.contentLengthLong
            task.totalBytes = if (length > 0) task.curBytes + length else 0L
            connection.inputStream.use { input ->
                FileOutputStream(file, append).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        if (task.paused) return false
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        task.curBytes += read
                        if (task.totalBytes > 0) {
                            task.callBack?.onProgress(entityOf(task), task.curBytes * 100f / task.totalBytes)
                        }
                    }
                }
            }
            if (task.totalBytes <= 0) task.totalBytes = task.curBytes
            val expected = task.md5
            if (!expected.isNullOrEmpty() && !expected.equals(FileUtils.getFileMd5(file), ignoreCase = true)) {
                file.delete()
                throw BaseException(ERROR_MD5, "md5 mismatch for ${file.name}")
            }
            return true
        } finally {
            connection.disconnect()
        }
    }

    private fun infoOf(task: Task) = DownloadInfo(
        task.id, task.fileName, task.fileName, task.urls.first(), task.savePath, task.md5,
        File(task.savePath, task.fileName).path, task.totalBytes, task.curBytes,
        System.currentTimeMillis() - task.startTime, task.httpStatusCode, task.httpStatusMessage
    )

    private fun entityOf(task: Task) = DownloadEntity(infoOf(task))

    private fun key(url: String, savePath: String) = "$url|$savePath"

    companion object {
        private const val MAX_RUNNING = 4
        private const val BUFFER_SIZE = 8192
        private const val ERROR_IO = 1000
        private const val ERROR_MD5 = 1001

        private val shared by lazy { DownloaderManager() }

        @JvmStatic
        fun getInstance(): DownloaderManager = shared
    }
}
