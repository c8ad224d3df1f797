/*
 * Deduplicates preview-edited export work across screens by caching shared Deferred tasks, render
 * tasks keyed by content key and album-write tasks keyed by content key plus album name, in maps
 * guarded by one lock. The tasks run on a supervisor IO scope owned here, so leaving a screen does
 * not cancel them. startSaveAndPublish chains renderCanonical, then awaitAlbumSaved, then
 * registerUpload. Each lookup first sweeps entries idle for the TTL, and a task that fails evicts
 * its own entry. The upload executor tags each run with a generation number so that callbacks and
 * cleanups from a superseded run are ignored.
 */
package com.bytedance.ralmedor

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.UploadActionExecutor
import com.mimenix.ugc.UploadTaskListener
import com.mimenix.workspace.ICloudWorkspaceUploader
import com.mimenix.workspace.TosSpace
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * 分享链路的跨页面去重协调器。
 *
 * 设计目标：
 * 1. 同一份预览编辑态，只保留一个 canonical 渲染任务。
 * 2. 同一份 canonical 结果，只保留一个系统相册写入任务。
 * 3. 页面离开时不取消任务，页面回来时继续消费同一份任务结果。
 */
object PreviewEditedExportCoordinator {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes; it serves as the idle TTL for cached entries
     * and as the delay before a failed upload task is removed.
     */
    private const val CACHE_TTL_MS = 30 * 60 * 1000L

    /**
     * SupervisorJob keeps one failed render, save or upload from cancelling its sibling
     * coroutines; no shown code cancels this scope, so tasks outlive the screen that started them.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("PreviewEditedExport"))
    /**
     * Both entry maps are plain mutable maps, so every read or write of them must hold this
     * monitor.
     */
    internal val lock = Any()
    /**
     * At most one live render task is kept for each request.contentKey.
     */
    private val canonicalEntries = mutableMapOf<String, CanonicalEntry>()
    /**
     * The same render saved under two album names gets two separate write tasks; invalidating a
     * content key drops all of its album entries.
     */
    internal val albumEntries = mutableMapOf<PreviewEditedAlbumEntryKey, AlbumEntry>()

    /**
     * listeners is copy-on-write so the render coroutine can iterate it while callers add and
     * remove callbacks without taking the lock; lastAccess is volatile because completion handlers
     * and callers write it outside the lock.
     */
    internal class CanonicalEntry(
        val task: Deferred<PreviewEditedShareArtifact>,
        val listeners: CopyOnWriteArrayList<(Int) -> Unit>,
        @Volatile var lastAccess: Long,
    )

    internal class AlbumEntry(
        val task: Deferred<PreviewEditedShareArtifact>,
        @Volatile var lastAccess: Long,
    )

    /**
     * 为 [token] 注册上传执行器，并提交上传 [path] 的任务。
     */
    fun registerUpload(token: String, path: String, uploader: ICloudWorkspaceUploader) {
        // The executor is registered before the task is submitted, so it is already in place under
        // this token at submission.
        EditorUploadStatusManager.markProgressing(token)
        EditorUploadStatusManager.registerExecutor(token, DurablePreviewUploadExecutor(token, path, uploader))
        EditorUploadStatusManager.submitTask(scope, token, path)
    }

    /**
     * 把导出文件上传到云空间，结果通过 [UploadTaskListener] 回调。
     */
    internal class DurablePreviewUploadExecutor(
        private val token: String,
        private val path: String,
        private val uploader: ICloudWorkspaceUploader,
    ) : UploadActionExecutor {
        @Volatile
        private var cancelled = false
        /**
         * Every execute and every cancel bumps this value; each callback and pending cleanup
         * compares it with the value captured at the start of its run and does nothing on a
         * mismatch.
         */
        private val generation = AtomicLong(0L)
        /**
         * Every scheduled cleanup and every cancel bumps this counter; a delayed cleanup fires
         * only if the counter still equals the value it took, so only the latest scheduled cleanup
         * can remove the task.
         */
        private val cleanupCounter = AtomicLong(0L)

        /**
         * 取消并重新启动上传任务
         */
        override fun cancel(token: String) {
            // This bumps the generation and the cleanup counter, marks the executor's own token as
            // progressing again and submits the same path, which makes the running execution's
            // callbacks no-ops.
            synchronized(this@DurablePreviewUploadExecutor) {
                if (cancelled) return
                generation.incrementAndGet()
                cleanupCounter.incrementAndGet()
                EditorUploadStatusManager.markProgressing(this@DurablePreviewUploadExecutor.token)
                EditorUploadStatusManager.submitTask(scope, this@DurablePreviewUploadExecutor.token, path)
            }
        }

        /**
         * Success schedules removal after 100 ms and failure after CACHE_TTL_MS. Example: run
         * gen=3 succeeds and takes n=5; if cancel arrives within 100 ms, generation becomes 4 and
         * the counter 6, so the delayed block returns without removing anything.
         */
        private fun scheduleCleanup(delayMs: Long, gen: Long) {
            // 只为最新一代任务调度清理，避免旧任务晚完成时移除新任务.
            if (generation.get() != gen) return
            val n = cleanupCounter.incrementAndGet()
            scope.launch {
                delay(delayMs)
                // Rechecking under the same monitor that cancel uses means a cancel cannot slip in
                // between the check and removeTask.
                synchronized(this@DurablePreviewUploadExecutor) {
                    if (cancelled || generation.get() != gen) return@synchronized
                    if (cleanupCounter.get() != n) return@synchronized
                    EditorUploadStatusManager.removeTask(token)
                }
            }
        }

        override suspend fun execute(token: String, path: String, listener: UploadTaskListener) {
            // A later execute or cancel changes the generation, which turns every callback of this
            // run into a no-op.
            val gen = generation.incrementAndGet()
            // Allows exactly one terminal callback per run: whichever of success or error comes
            // first wins, and progress reports stop after it.
            val safeDispatched = AtomicBoolean(false)

            fun reportError(message: String) {
                synchronized(this@DurablePreviewUploadExecutor) {
                    if (cancelled || generation.get() != gen) return
                    if (!safeDispatched.compareAndSet(false, true)) return
                    listener?.onFailure(token, message)
                    scheduleCleanup(CACHE_TTL_MS, gen)
                }
            }
            fun reportProgress(progress: Int) {
                synchronized(this@DurablePreviewUploadExecutor) {
                    if (cancelled || generation.get() != gen) return
                    if (safeDispatched.get()) return
                    listener?.onProgress(token, progress)
                }
            }
            fun reportSuccess(videoId: String) {
                synchronized(this@DurablePreviewUploadExecutor) {
                    if (cancelled || generation.get() != gen) return
                    if (!safeDispatched.compareAndSet(false, true)) return
                    listener?.onSuccess(token, videoId)
                    scheduleCleanup(100, gen)
                }
            }

            // The uploader may report failure through onFailureCallback and also return a value;
            // both paths go through the once-only guard, so only the first outcome is delivered.
            val uploadResult = try {
                uploader.uploadFileToTos(
                    tosSpace = TosSpace.CLOUD,
                    filePath = path,
                    onFailureCallback = ::reportError,
                    onProgressCallback = ::reportProgress,
                )
            } catch (e: Throwable) {
                // An exception without a message is reported as "upload failed", and return skips
                // parsing the result.
                reportError(e.message ?: "upload failed")
                return
            }
            // The result is read as a map, and its "video_id" entry is taken as the string id; a
            // null result or a missing key gives null, which is reported as an error.
            val videoId = (uploadResult as Map<*, *>?)?.get("video_id") as String?
            if (videoId != null) reportSuccess(videoId) else reportError("not vid")
        }
    }

    /**
     * 同步失效策略，确保在高并发下不会误删新任务
     */
    private fun invalidate(key: String, entry: CanonicalEntry): Boolean = synchronized(lock) {
        // The identity check makes a late failure of an old task leave alone a newer entry
        // registered under the same key; album entries for the key are dropped unconditionally
        // because they derive from this render.
        if (canonicalEntries[key] === entry) {
            canonicalEntries.remove(key)
        }
        albumEntries.keys.removeAll { it.contentKey == key }
    }

    /**
     * 清理策略：超过 [CACHE_TTL_MS] 未访问的缓存会被移除，仍有进度监听的 canonical 任务不会自动清理。
     * 需在持有 [lock] 时调用。
     */
    private fun cleanupLocked(nowMs: Long = System.currentTimeMillis()) {
        // A render entry with attached listeners is kept whatever its age. Example: last access at
        // t, now t+30 min, no listeners, so the entry is removed.
        canonicalEntries.entries.removeAll {
            it.value.listeners.isEmpty() && nowMs - it.value.lastAccess >= CACHE_TTL_MS
        }
        albumEntries.entries.removeAll { nowMs - it.value.lastAccess >= CACHE_TTL_MS }
    }

    /**
     * 获取已有的 canonical 任务，没有则创建并启动
     */
    private fun canonicalEntry(request: PreviewEditedExportRequest): CanonicalEntry {
        // Lookup and creation share one critical section, so concurrent callers with the same key
        // get the same task.
        synchronized(lock) {
            cleanupLocked()
            canonicalEntries[request.contentKey]?.let {
                it.lastAccess = System.currentTimeMillis()
                return it
            }
            lateinit var entry: CanonicalEntry
            val listeners = CopyOnWriteArrayList<(Int) -> Unit>()
            // 使用 lazy，先登记缓存和完成回调，再启动任务
            val task = scope.async(start = CoroutineStart.LAZY) {
                // maxDurationMs is unbounded here; renderCanonical's timeout cancels only the
                // waiting caller, because the task belongs to scope and not to that caller.
                // Progress from the single render is fanned out to whichever callers are attached
                // at that moment.
                PreviewShareRenderBridge.awaitCanonicalRender(
                    request = request,
                    maxDurationMs = Long.MAX_VALUE,
                    onPreviewEditedProgress = {
                        listeners.forEach { listener -> listener(it) }
                    },
                )
            }
            entry = CanonicalEntry(task = task, listeners = listeners, lastAccess = System.currentTimeMillis())
            canonicalEntries[request.contentKey] = entry
            // This also runs on cancellation; any non-null cause evicts the entry and its album
            // entries so that the next request starts a fresh render.
            task.invokeOnCompletion {
                val nowMs = System.currentTimeMillis()
                if (it != null) {
                    invalidate(request.contentKey, entry) // 发生异常则删除
                    return@invokeOnCompletion
                }
                // 任务完成同步更新时间，TTL 清理从此刻开始计时
                entry.lastAccess = nowMs
            }

            // 立即启动任务
            task.start()
            return entry
        }
    }

    /**
     * 获取已有的相册写入任务，没有则创建并启动
     */
    private fun albumEntry(
        key: PreviewEditedAlbumEntryKey,
        artifact: PreviewEditedShareArtifact,
    ): AlbumEntry {
        // This mirrors canonicalEntry: the lazy start lets the map entry and completion handler
        // exist before the write runs, and on failure only this exact entry is removed.
        synchronized(lock) {
            cleanupLocked()
            albumEntries[key]?.let {
                it.lastAccess = System.currentTimeMillis()
                return it
            }
            lateinit var entry: AlbumEntry
            val task = scope.async(start = CoroutineStart.LAZY) {
                PreviewShareRenderBridge.awaitAlbumSaved(artifact)
            }
            entry = AlbumEntry(task = task, lastAccess = System.currentTimeMillis())
            albumEntries[key] = entry
            task.invokeOnCompletion {
                val nowMs = System.currentTimeMillis()
                if (it != null) {
                    synchronized(lock) {
                        if (albumEntries[key] === entry) albumEntries.remove(key)
                    }
                    return@invokeOnCompletion
                }
                entry.lastAccess = nowMs
            }
            task.start()
            return entry
        }
    }

    /**
     * 带超时地等待 canonical 渲染结果
     */
    suspend fun renderCanonical(
        request: PreviewEditedExportRequest,
        targetProgressCallback: ((Int) -> Unit)?,
    ): PreviewEditedShareArtifact =
        withTimeout(30 * 60 * 1000L) {
            // On timeout this caller gets a TimeoutCancellationException while the shared render
            // keeps running and stays cached for the next caller.
            awaitCanonical(request, targetProgressCallback)
        }

    /**
     * 直接消费可能已存在的缓存结果，无需再专门起一个任务
     */
    suspend fun awaitCanonical(
        request: PreviewEditedExportRequest,
        targetProgressCallback: ((Int) -> Unit)?,
    ): PreviewEditedShareArtifact {
        val entry = canonicalEntry(request)
        // The callback is attached after lookup, so progress emitted before that point is not
        // delivered to it.
        targetProgressCallback?.let { entry.listeners.add(it) }

        return try {
            val result = entry.task.await()
            // A cached result can outlive its file; if the file is gone, the entry and its album
            // entries are invalidated and a new render is awaited, and the second result's file is
            // not checked.
            if (PolarisFileWrapper(result.path).exists()) result // 结果文件仍存在
            else {
                // 结果文件已被清理，失效旧任务并重新渲染
                invalidate(request.contentKey, entry)
                canonicalEntry(request).task.await()
            }
        } finally {
            // Detaching in finally, on success, failure or cancellation, stops the shared render
            // calling into a departed caller and lets the entry age out under the TTL once no
            // listeners remain.
            targetProgressCallback?.let { entry.listeners.remove(it) }
            entry.lastAccess = System.currentTimeMillis()
        }
    }

    /**
     * 写入系统相册，同一份结果只写入一次
     */
    suspend fun awaitAlbumSaved(
        contentKey: String,
        artifact: PreviewEditedShareArtifact,
        albumName: String,
    ): PreviewEditedShareArtifact {
        // albumName becomes the save-task part of the key, so repeated calls with the same content
        // and name share one album write.
        val key = createAlbumEntryKey(
            contentKey = contentKey,
            saveTaskToken = albumName,
        )
        // lastAccess is refreshed after await because the write may run long; the safe call skips
        // this when the entry has already been removed.
        return albumEntry(key, artifact).task.await().also {
            synchronized(lock) {
                albumEntries[key]?.lastAccess = System.currentTimeMillis()
            }
        }
    }

    /**
     * The save-and-publish form with its two tasks: the album write runs under the save task when
     * saving, the upload under the publish task when there is one.
     */
    fun export(
        request: PreviewEditedExportRequest,
        saveTaskToken: String,
        publishTaskToken: String?,
        shouldSave: Boolean,
        uploader: ICloudWorkspaceUploader?,
    ) = startSaveAndPublish(
        request = request,
        saveTaskToken = publishTaskToken ?: saveTaskToken,
        albumPath = saveTaskToken.takeIf { shouldSave },
        publish = publishTaskToken != null,
        uploader = uploader,
    )

    /**
     * 在 Coordinator 的 scope 中启动任务，
     * 这样即使页面 finish 也能让渲染和保存相册的任务继续。
     */
    fun startSaveAndPublish(
        request: PreviewEditedExportRequest,
        saveTaskToken: String,
        albumPath: String?,
        publish: Boolean,
        uploader: ICloudWorkspaceUploader?,
    ) {
        // runCatching catches any exception from render, save or upload registration, and nothing
        // is reported from here. Via export, ("s1", null, shouldSave = true) writes album "s1"
        // with no upload, and ("s1", "p1", false) skips the album and uploads the render under
        // "p1".
        scope.launch {
            runCatching {
                val artifact = renderCanonical(request, null)
                // When saving, the uploaded path is the album-save artifact's path, and otherwise
                // the render's own path.
                val saved = if (albumPath != null) awaitAlbumSaved(request.contentKey, artifact, albumPath) else artifact
                if (publish && uploader != null) {
                    registerUpload(saveTaskToken, saved.path, uploader)
                }
            }
        }
    }
}
