/*
 * Routes local media actions from callers to one consumer per action kind, each of which calls the
 * data source and reports its timing to performanceTrace. Setup is gated on media permission: the
 * first caller that finds permission not all-denied runs init, and any concurrent caller waits on
 * initDone. init builds the channels, loads folder keys and the first page in parallel, and
 * subscribes to permission and foreground events. dispatch runs the interceptors, any of which may
 * swallow the action, and then produce picks the channel from the action key, with ClearAll
 * sharing Refresh's channel.
 */
package com.mimenix.gallery.local.repo.source

import android.content.Context
import android.os.SystemClock
import com.lm.components.permission.PermissionUtil
import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.api.local.repo.config.ExperimentConfig
import com.mimenix.gallery.api.local.repo.function.ILocalMediaActionInterceptor
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.ILocalMediaDataSource
import com.mimenix.gallery.local.trace.Logger
import com.mimenix.gallery.local.trace.PerformanceTrace
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onStart

/**
 * Also delegates CoroutineScope to the injected scope, so every consumer, subscription and
 * first-page load runs there and ends when that scope is cancelled.
 */
class LocalMediaDispatcher(
    /** 应用上下文 */
    private val appContext: () -> Context,
    /** 数据源 */
    val source: ILocalMediaDataSource,
    /** 性能统计 */
    val performanceTrace: PerformanceTrace,
    /** 支持处理的媒体类型 */
    val supportedTypes: Array<LocalMediaData.Type>,
    /** 实验配置 */
    val experimentConfig: ExperimentConfig,
    /** app前后台可见性 */
    val appForegroundEvents: Flow<Boolean>,
    /** 权限监听 */
    val permissionEvents: Flow<PermissionUtil.MediaGrantResult>,
    private val coroutineScope: CoroutineScope,
) : ILocalMediaDispatcher, CoroutineScope by coroutineScope {

    /** 文件夹列表 */
    private val dataFlow = source
        .categoryFlow
        .onStart {
            Logger.info(TAG, "data flow onStart")
            // Collecting mediaFlow is one of the two triggers of lazy setup; the collector
            // suspends here until init has finished or permission is found all-denied.
            initIfPermitted()
        }

    /**
     * Set only by the caller that wins compareAndSet and never reset, so init runs at most once
     * per instance.
     */
    private val permissionRequested = AtomicBoolean(false)

    /**
     * Completed in a finally block, so waiters resume even when init throws; a waiter cannot tell
     * a failed init from a successful one.
     */
    private val initDone = CompletableDeferred<Unit>()

    /**
     * Filled only by initChannel. Until then findChannel returns null and produce's channel?.send
     * calls do nothing, so actions sent while permission is all-denied are dropped without error.
     */
    private val channelMap by lazy {
        mutableMapOf<String, ActionChannel<LocalMediaAction>>()
    }

    /**
     * Copy-on-write lets interceptors be added or removed while dispatch is iterating.
     */
    private val interceptors = CopyOnWriteArrayList<ILocalMediaActionInterceptor>()

    init {
        coroutineScope.launch {
            val lazyInit = experimentConfig.lazyInitial()
            Logger.infoFunc(TAG, "init{}", "lazyInit: $lazyInit")
            // With lazyInit false, setup starts right after construction. Otherwise it waits for
            // the first dispatch or the first collector of mediaFlow.
            if (!lazyInit) {
                initIfPermitted()
            }
        }
    }

    override val mediaFlow get() = dataFlow

    override val mediaMap get() = source.categories

    private fun initAppStateSubscribe() {
        coroutineScope.launch {
            // drop(1) ignores the first value the flow emits, and distinctUntilChanged then
            // forwards only real changes to AppStateSubscriber.
            appForegroundEvents
                .drop(1)
                .distinctUntilChanged().collect(AppStateSubscriber(this@LocalMediaDispatcher))
        }
    }

    private fun initFirstPageData(): Job {
        return coroutineScope.launch {
            val preloadCount = experimentConfig.preloadCount
            var foldersLoadCost = 0L
            var pagedLoadCost = 0L
            val startTime = SystemClock.uptimeMillis()
            // Folder keys and the first page load concurrently on IO. Each cost is written by its
            // own coroutine and read only after both awaits.
            val loadFoldersPromise = async(Dispatchers.IO) {
                foldersLoadCost = measureTimeMillis {
                    source.refreshAllFolderKeys()
                }
            }
            val loadPagedDataPromise = async(Dispatchers.IO) {
                pagedLoadCost = measureTimeMillis {
                    source.loadPagedData(FolderKey.all, supportedTypes, preloadCount)
                }
            }
            loadFoldersPromise.await()
            loadPagedDataPromise.await()
            // Wall time for both loads, so it is close to the longer load, not the sum. For
            // example, folders taking 120 ms and the page taking 300 ms give a total of about 300
            // ms.
            val costTotalTime = SystemClock.uptimeMillis() - startTime
            performanceTrace.reportPagedLoad(
                costTotalTime,
                true,
                LocalMediaAction.Load(FolderKey.all, supportedTypes, preloadCount, "init"),
            )
            this@LocalMediaDispatcher.performanceTrace.reportInitLoad(
                foldersLoadCost,
                pagedLoadCost,
                costTotalTime,
                preloadCount,
            )
            Logger.info(TAG, "init, end, cost: $costTotalTime")
        }
    }

    private fun initPermissionSubscribe(): Job {
        return coroutineScope.launch {
            // An empty holder handed to PermissionCollector and kept for the whole life of this
            // collection.
            val ref = Ref.ObjectRef<MediaGrantResult>()
            permissionEvents.collect(PermissionCollector(this@LocalMediaDispatcher, ref))
        }
    }

    private fun initChannel() {
        Logger.infoFunc(TAG, "init", "start")
        // The keys must equal the LocalMediaAction.key values that produce looks up; a key with no
        // entry here leaves its actions with no consumer.
        channelMap.put(
            "Load",
            ActionChannel("Load", coroutineScope, 3, ::consumeLoad),
        )
        channelMap.put(
            "Inspect",
            ActionChannel("Inspect", coroutineScope, 1, ::consumeInspect),
        )
        channelMap.put(
            "Refresh",
            ActionChannel("Refresh", coroutineScope, 1, ::consumeRefresh),
        )
        channelMap.put(
            "LoadAll",
            ActionChannel("LoadAll", coroutineScope, 1, ::consumeLoadAll),
        )
    }

    /** ClearAll 与 Refresh 共用同一个通道 */
    private fun findChannel(key: String): ActionChannel<LocalMediaAction>? {
        // Example: a ClearAll action looks up "Refresh", so clears and refreshes are handled by
        // consumeRefresh in one queue.
        return channelMap[if (key == "ClearAll") "Refresh" else key]
    }

    suspend fun init() {
        // The helpers launch on the injected scope, not on this block's scope, so init returns
        // before the first-page load and the subscriptions finish and initDone completes early.
        coroutineScope {
            initChannel()
            initFirstPageData()
            initPermissionSubscribe()
            initAppStateSubscribe()
        }
    }

    suspend fun initIfPermitted() {
        if (permissionRequested.get()) {
            initDone.await()
            return
        }
        // Permission is checked again on every call until one call passes it, so setup can start
        // later once access is granted.
        val allGrant = with(PermissionUtil) { appContext().getMediaGrantResult() }
        if (allGrant == PermissionUtil.MediaGrantResult.ALL_DENIED) {
            // Returns without setting permissionRequested, so a later call retries the check
            // instead of waiting on initDone.
            return
        }
        // Two callers may both pass the permission check. Only one runs init, and the other waits
        // on the same deferred.
        if (permissionRequested.compareAndSet(false, true)) {
            try {
                init()
            } finally {
                initDone.complete(Unit)
            }
        } else {
            initDone.await()
        }
    }

    override fun removeInterceptor(interceptor: ILocalMediaActionInterceptor) {
        interceptors.remove(interceptor)
    }

    override fun addInterceptor(interceptor: ILocalMediaActionInterceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor)
        }
    }

    override suspend fun dispatch(action: LocalMediaAction) {
        try {
            initIfPermitted()
            Logger.infoFunc(TAG, "sendAction", "start action: $action")
            // Iterates over a snapshot, and the first interceptor that returns true stops the
            // action before any channel sees it.
            for (interceptor in interceptors.toList()) {
                val intercept = interceptor.intercept(this, action)
                if (intercept) {
                    Logger.infoFunc(TAG, "sendAction", "${interceptor.name} intercept action: $action")
                    return
                }
            }
            produce(action)
        } catch (t: Throwable) {
            // Failures in setup, interceptors or sending are logged and not rethrown, so dispatch
            // never fails for its caller.
            Logger.log(TAG, "sendAction error", t)
        }
    }

    private suspend fun consumeInspect(action: LocalMediaAction) = coroutineScope {
        // Runs in a fresh child scope, so any coroutines that ConsumeInspect starts must finish
        // before the Inspect consumer takes its next action.
        ConsumeInspect(action, this@LocalMediaDispatcher).invoke(this)
    }

    private suspend fun consumeRefresh(action: LocalMediaAction) {
        Logger.info(TAG, "startRefreshChannel, receive action: $action")
        when (action) {
            is LocalMediaAction.Refresh -> {
                val startTime = SystemClock.uptimeMillis()
                source.refreshData(action.folderKey, action.types, action.loadSize)
                val costTotalTime = SystemClock.uptimeMillis() - startTime
                performanceTrace.reportPagedLoad(costTotalTime, action = action)
            }

            is LocalMediaAction.ClearAll -> {
                source.cleanAll()
            }

            else -> {
                Logger.log(
                    TAG,
                    "startRefreshChannel, receive error action: $action",
                )
            }
        }
    }

    private suspend fun consumeLoad(action: LocalMediaAction) {
        Logger.info(TAG, "consumeLoad, receive action: $action")
        if (action is LocalMediaAction.Load) {
            val startTime = System.currentTimeMillis()
            source.loadPagedData(action.folderKey, action.types, action.loadSize)
            val costTotalTime = System.currentTimeMillis() - startTime
            performanceTrace.reportPagedLoad(costTotalTime, action = action)
        } else {
            Logger.log(
                TAG,
                "startLoadChannel, receive error action: $action",
            )
        }
    }

    private suspend fun consumeLoadAll(
        action: LocalMediaAction,
    ) {
        Logger.info(TAG, "consumeLoadAll, receive action: $action")
        if (action is LocalMediaAction.LoadAll) {
            // An already completed promise means nobody needs this result, so the load is skipped.
            if (action.promise.isCompleted) {
                return
            }
            // A failed load completes the promise exceptionally, so the awaiting caller gets the
            // error instead of hanging. The promise is completed before the report, so an error in
            // the report cannot override the result.
            kotlin.runCatching {
                val startTime = SystemClock.uptimeMillis()
                val result = source.loadAllWithoutState(action.folderKey, action.types, action.loadSize)
                action.promise.complete(result)
                val costTotalTime = SystemClock.uptimeMillis() - startTime
                performanceTrace.reportPagedLoad(costTotalTime, action = action)
            }.onFailure { error ->
                action.promise.completeExceptionally(error)
            }
        } else {
            Logger.log(TAG, "consumeLoadAll, receive error action: $action")
        }
    }

    private suspend fun produce(
        action: LocalMediaAction,
    ) {
        val channel = findChannel(action.key)
        Logger.infoFunc(TAG, "produce", "receive action: $action, channel: $channel")
        when (action) {
            is LocalMediaAction.Inspect -> {
                // trySend does not suspend. If the Inspect channel cannot take the action at once,
                // the action is lost, and only the result is logged.
                val result = channel?.trySend(action)
                Logger.infoFunc(TAG, "produce", "inspect: ${action.from}, result: ${result?.isSuccess}")
            }

            is LocalMediaAction.Load -> {
                channel?.send(action)
            }

            is LocalMediaAction.Refresh, is LocalMediaAction.ClearAll -> {
                // Load and Inspect are restarted before the refresh or clear is queued, and the
                // refresh then goes to its own channel.
                channelMap["Load"]?.restart()
                channelMap["Inspect"]?.restart()
                channel?.send(action)
            }

            is LocalMediaAction.LoadAll -> {
                channel?.send(action)
            }

            is LocalMediaAction.PermissionChange -> {
                val before = action.before
                val current = action.current
                // Transitions map as follows: partial to partial, or partial to full, triggers a
                // refresh with no size limit. Denied to any grant refreshes preloadCount items,
                // and any change to all-denied clears. Full to full and full to partial do
                // nothing.
                if (before == MediaGrantResult.PART_GRANTED && current == MediaGrantResult.PART_GRANTED) {
                    // Goes back through dispatch, so interceptors also see the derived action.
                    dispatch(
                        LocalMediaAction.Refresh(
                            loadSize = Int.MAX_VALUE,
                            from = "PermissionChange",
                        ),
                    )
                } else if (before == MediaGrantResult.PART_GRANTED && current == MediaGrantResult.ALL_GRANTED) {
                    dispatch(
                        LocalMediaAction.Refresh(
                            loadSize = Int.MAX_VALUE,
                            from = "PermissionChange",
                        ),
                    )
                } else if (before == MediaGrantResult.ALL_DENIED && current != MediaGrantResult.ALL_DENIED) {
                    // After regaining access from nothing, only the first preloadCount items are
                    // reloaded, the same amount as the initial first page.
                    dispatch(
                        LocalMediaAction.Refresh(
                            loadSize = experimentConfig.preloadCount,
                            from = "PermissionChange",
                        ),
                    )
                } else if (current == MediaGrantResult.ALL_DENIED) {
                    dispatch(
                        LocalMediaAction.ClearAll(),
                    )
                }
            }

            is LocalMediaAction.LoadAction -> Unit
        }
    }

    companion object {
        private const val TAG = "LocalMediaDispatcher"
    }
}
