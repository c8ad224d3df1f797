/*
 * Warms Fresco's disk cache with skill cover images in the background. Every public entry point
 * posts onto a main-thread scope, so the shared fields are read and written on one thread. preload
 * binds a panel and tab, warmUp acts only while no panel is bound, release clears only for the
 * bound panel, and reset clears unconditionally. update filters the URLs, keeps progress when the
 * new list extends the old one, and runs one job that fetches batches of nine with at most three
 * requests in flight.
 */
package com.bytedance.pippit.inputbox.skill

import android.net.Uri
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

object InputBoxSkillCoverPrefetcher {

    /**
     * SupervisorJob keeps a failed child from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Runs data source callbacks directly on the thread that delivers them.
    private val executor = Executor { it.run() }

    private var currentPanel: Any? = null
    private var currentTabId = ""
    private var covers: List<String> = emptyList()
    private var warmIndex = 0
    private var prefetchJob: Job? = null

    fun preload(panel: Any, selectedTabId: String, covers: List<String>) {
        scope.launch {
            currentPanel = panel
            update(selectedTabId, covers)
        }
    }

    fun warmUp(covers: List<String>) {
        scope.launch {
            if (currentPanel == null) {
                update(tabId = "", covers = covers.take(9))
            }
        }
    }

    fun release(panel: Any) {
        scope.launch {
            if (currentPanel === panel) {
                currentPanel = null
                clear()
            }
        }
    }

    fun reset() {
        scope.launch {
            clear()
        }
    }

    private fun clear() {
        prefetchJob?.cancel()
        prefetchJob = null
        covers = emptyList()
        warmIndex = 0
    }

    private fun update(tabId: String, covers: List<String>) {
        // Keeps only http(s) URLs that have a non-blank host.
        val urls = covers.map { it.trim() }
            .filter {
                val uri = Uri.parse(it)
                uri.scheme in listOf("https", "http") && !uri.host.isNullOrBlank()
            }
            .distinct()
        // Progress survives only when the tab is unchanged and the new list starts with the old
        // one; under the same tab, old [a, b] and new [a, b, c] keep warmIndex, while new [b, a]
        // starts over.
        if (currentTabId != tabId || urls.take(this@InputBoxSkillCoverPrefetcher.covers.size) != this@InputBoxSkillCoverPrefetcher.covers) {
            clear()
        }
        currentTabId = tabId
        this@InputBoxSkillCoverPrefetcher.covers = urls
        // A running job re-reads covers on each loop check, so appended URLs are picked up without
        // launching a second job.
        if (prefetchJob?.isActive != true && warmIndex < this@InputBoxSkillCoverPrefetcher.covers.size) {
            prefetchJob = scope.launch {
                val limiter = Semaphore(3)
                while (warmIndex < this@InputBoxSkillCoverPrefetcher.covers.size) {
                    val batch = this@InputBoxSkillCoverPrefetcher.covers.drop(warmIndex).take(9)
                    // The whole batch must finish before warmIndex advances; twenty URLs run as
                    // batches of 9, 9 and 2.
                    coroutineScope { batch.map { async { limiter.withPermit { prefetch(it) } } }.awaitAll() }
                    warmIndex += batch.size
                }
            }
        }
    }

    suspend fun prefetch(url: String) {
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setRequestPriority(Priority.LOW)
                    .build()
                val source = Fresco.getImagePipeline().prefetchToDiskCache(request, null, Priority.LOW)
                // Closing the data source on cancellation stops the pipeline work once the job is
                // cancelled.
                continuation.invokeOnCancellation { source.close() }
                source.subscribe(object : BaseDataSubscriber<Void?>() {
                    override fun onFailureImpl(dataSource: DataSource<Void?>) {
                        // A failed download resumes normally, so one bad image does not stop its
                        // batch; the isActive check prevents a second resume.
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onNewResultImpl(dataSource: DataSource<Void?>) {
                        if (dataSource.isFinished && continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }
                }, executor)
            }
        } catch (error: Exception) {
            // Cancellation is rethrown so that cancelling prefetchJob ends the batch loop.
            if (error is CancellationException) throw error
            BLog.logThrowableWithMessage("InputBox.SkillCover", "cover prefetch failed", error)
        }
    }
}
