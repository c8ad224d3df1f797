/*
 * Fetches the algorithm model files through ResourceProcessor, keeps their name-to-path map and
 * raises a stored model version when the fetched paths change. Both fetch methods set state to
 * DOWNLOADING and then move onto one dedicated thread through scope. On that thread,
 * checkModelsVersion compares the fetched paths with those stored in PropertyProxy, state becomes
 * READY, and the listener or suspended caller gets the result. A failed fetch sets NOT_READY
 * instead. Each check sends the resulting version to a BehaviorSubject, so a new observer of
 * algorithmModelVersion starts from the latest one.
 */
package cn.lorriren.cv.domain.algorithm

import cn.lorriren.cv.domain.CvScope
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.exception.ClientError
import cn.lorriren.utils.monitor.MonitorKit
import cn.lorriren.utils.property.AlgorithmModelVersion
import cn.lorriren.utils.property.PropertyProxy
import cn.lorriren.utils.resource.ResourceFetcher
import cn.lorriren.utils.resource.ResourceProcessor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

@CvScope
class AlgorithmManager constructor() {

    enum class State {
        DOWNLOADING,
        NOT_READY,
        READY
    }

    interface AlgorithmUpdateListener {
        fun onSuccess(hasUpdate: Boolean)
        fun onFailed(e: Throwable?)
    }

    @JvmField
    @Volatile
    var state = State.NOT_READY

    /**
     * Returns the state as its enum ordinal: DOWNLOADING is 0, NOT_READY 1 and READY 2, so
     * reordering the constants changes these numbers.
     */
    fun getState(): Int = state.ordinal

    val isWorking: Boolean
        get() {
            return state == State.DOWNLOADING
        }

    var modelNamePathMap: Map<String, String> = mutableMapOf()
        private set

    /**
     * Holds no value until the first checkModelsVersion call; after that, each new subscriber
     * receives the last emitted version right away.
     */
    private val modelVersionSubject: Subject<Int> = BehaviorSubject.create<Int>()

    val algorithmModelVersion: Observable<Int>
        get() = modelVersionSubject

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        LogUtils.error(TAG, "Global handler catch error: $exception")
    }

    /**
     * One dedicated thread runs every coroutine launched on scope, so checks, state changes and
     * callbacks from overlapping fetches run one at a time; uncaught failures are only logged.
     */
    private val singleThreadContext = newSingleThreadContext("AlgorithmManager") + exceptionHandler + Job()

    /**
     * The SupervisorJob is a child of the context's Job, so one failing launch does not cancel its
     * siblings.
     */
    @JvmField
    val scope = CoroutineScope(singleThreadContext + SupervisorJob(singleThreadContext[Job]))

    /**
     * Synchronized only covers starting the fetch; the callbacks run later on the scope thread.
     */
    @Synchronized
    fun fetchAlgorithmModels(listener: AlgorithmUpdateListener) {
        state = State.DOWNLOADING
        ResourceProcessor.fetchAlgorithmModels(object : ResourceFetcher.FetchResourcesListener {
            override fun onSuccess(modelNamePathMap: Map<String, String>) {
                MonitorKit.logInfo("fetchModels", 1, null)
                // Moves onto the scope thread before the check, so the listener is called from
                // that thread and not from the fetcher's callback thread.
                scope.launch {
                    val updated = checkModelsVersion(modelNamePathMap)
                    state = State.READY
                    LogUtils.debug(TAG, "start:${this}")
                    listener.onSuccess(updated)
                }
            }

            override fun onFailed(e: Throwable) {
                LogUtils.error(TAG, "fetch models failed! msg: ${e?.message}")
                MonitorKit.logInfo("fetchModels", 2, null)
                scope.launch {
                    state = State.NOT_READY
                    listener.onFailed(e)
                }
            }
        })
    }

    /**
     * Suspends until a fetch callback resumes it from the scope thread with the map or the
     * failure; it returns the map and drops the update flag.
     */
    suspend fun fetchAlgorithmModelsMap(): Map<String, String> = suspendCoroutine { continuation ->
        state = State.DOWNLOADING
        ResourceProcessor.fetchAlgorithmModels(object : ResourceFetcher.FetchResourcesListener {
            override fun onSuccess(modelNamePathMap: Map<String, String>) {
                MonitorKit.logInfo("fetchModels", 1, null)
                scope.launch {
                    checkModelsVersion(modelNamePathMap)
                    state = State.READY
                    LogUtils.debug(TAG, "start:${this}")
                    continuation.resume(modelNamePathMap)
                }
            }

            override fun onFailed(e: Throwable) {
                LogUtils.error(TAG, "fetch models failed! msg: ${e?.message}")
                MonitorKit.logInfo("fetchModels", 2, null)
                scope.launch {
                    state = State.NOT_READY
                    continuation.resumeWithException(e ?: ClientError.fromJavaException(e))
                }
            }
        })
    }

    fun checkModelsVersion(modelNamePathMap: Map<String, String>): Boolean {
        val alVersion = PropertyProxy.getInstance().algorithmModelVersion
        LogUtils.info(
            TAG, "checkModelsVersion current version = ${alVersion.version}"
        )
        val currentModelPaths = alVersion.modelPaths
        // An update is needed when no paths are stored yet, when the count differs, or when, at equal count, a fetched path is not stored
        val shouldUpdate =
            if (currentModelPaths.isNullOrEmpty()) {
                true
            } else {
                // At a different count, an update is always made.
                if (modelNamePathMap.values.size == currentModelPaths.size) {
                    var changed = false
                    // Order is ignored: fetched values [b, a] against stored [a, b] give no
                    // update.
                    modelNamePathMap.values.forEach {
                        if (!currentModelPaths.contains(it)) changed = true
                    }
                    changed
                } else true
            }
        LogUtils.info(
            TAG, "currentModelPaths: $modelNamePathMap"
        )
        // Example: stored version 3 with paths [a, b] and fetched values [a, c]; c is not stored,
        // so version 4 with [a, c] is saved and emitted.
        if (shouldUpdate) {
            val newAlVersion = AlgorithmModelVersion(
                alVersion.version + 1,
                modelNamePathMap.values.toList()
            )
            PropertyProxy.getInstance().algorithmModelVersion = newAlVersion
            LogUtils.info(TAG, "update algorithmModelVersion: $newAlVersion")
            // Both branches emit, so observers hear of every completed check, even when the
            // version stays the same.
            modelVersionSubject.onNext(newAlVersion.version)
            MonitorKit.logInfo("checkModelsVersion", newAlVersion.version, shouldUpdate.int)
        } else {
            LogUtils.info(TAG, "needn't for update algorithmModelVersion")
            modelVersionSubject.onNext(alVersion.version)
            MonitorKit.logInfo("checkModelsVersion", alVersion.version, shouldUpdate.int)
        }
        this.modelNamePathMap = modelNamePathMap
        return shouldUpdate
    }

    companion object {
        const val TAG = "AlgorithmManager"
    }
}

/**
 * Turns the update flag into 1 or 0 for MonitorKit.logInfo.
 */
val Boolean.int: Int
    get() = if (this) 1 else 0
