/*
 * Requests a task list for a launch scene and runs each task's actions. requestTaskStrategy works
 * on an IO coroutine: it builds the request JSON and gets ExecuteStrategyData from the debug cache
 * or the network. On a failed cold start it falls back to file-cached tasks. Cold-start responses
 * replace the effective task cache and are saved. handleTasks then merges the tasks into
 * cachedTasks under lock, records diagnostics, runs actions by priority and updates event
 * registrations. The event consumer wait statuses are added before the request and removed only
 * after the tasks are handled.
 */
package com.mimenix.ug.common.strategy.manager

import android.content.Intent
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.responseGson
import com.mimenix.ug.common.strategy.api.StrategyRequestFrom
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.debug.UGStrategyDebugCacheHelper
import com.mimenix.ug.common.strategy.debug.UGStrategyDebugHelper
import com.mimenix.ug.common.strategy.debug.UGTaskNodeSummaryFactory
import com.mimenix.ug.common.strategy.debug.UGTaskStatus
import com.mimenix.ug.common.strategy.debug.UGTaskStatusEntry
import com.mimenix.ug.common.strategy.event.EventConsumerManager
import com.mimenix.ug.common.strategy.event.data.EventConsumerWaitStatus
import com.mimenix.ug.common.strategy.event.rule.EventConsumerRuleManager
import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.net.ExecuteStrategyData
import com.mimenix.ug.common.strategy.net.StrategyNetworkHandler
import com.mimenix.ug.common.strategy.net.Task
import com.mimenix.ug.common.strategy.report.TaskStrategyReportManager
import com.mimenix.ug.common.strategy.strategy.JumpStrategy
import com.mimenix.ug.common.strategy.strategy.StrategyFactory
import com.mimenix.ug.common.utils.FileUtils
import com.mimenix.ug.common.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object TaskStrategyManager {
    /**
     * Returns the object itself, so instance and direct calls reach the same state.
     */
    val instance: TaskStrategyManager get() = this
    /**
     * Storage key under which FileUtils holds the whole serialized ExecuteStrategyData.
     */
    private const val KEY_TASK_STRATEGY_CACHE = "KEY_TASK_STRATEGY_CACHE"

    /**
     * Null until the first updateEffectiveTasks or the first non-empty mergeTaskCache call; both
     * assign it only while holding lock.
     */
    @Volatile
    private var cachedTasks: List<Task>? = null
    /**
     * Guards each read-merge-write of cachedTasks so concurrent merges cannot overwrite each
     * other.
     */
    private val lock = Any()

    // 处理任务
    fun handleTasks(strategyKey: String, tasks: List<Task>?) {
        // A null list and null elements are dropped, so the steps below may see nothing. The sort
        // below treats a missing priority as 0. For example, priorities [1, null, 3] at indices 0,
        // 1, 2 run as index 2, then 0, then 1.
        val mutableTasks = tasks.orEmpty().filterNotNull()
        // The tasks enter the effective cache before any of their actions run.
        mergeTaskCache(mutableTasks)

        // Every task is recorded as delivered before any task starts executing; a missing priority
        // or action list is logged as 0.
        mutableTasks.forEach { task ->
            UGCommandDiagnostics.instance.recordStatusEntry(
                UGTaskStatusEntry(
                    task.taskKey.orEmpty(),
                    strategyKey,
                    task.priority ?: 0,
                    task.actionList?.size ?: 0,
                    UGTaskStatus.DELIVERED,
                    UGCommandDiagnosticReason.TASK_DELIVERED,
                    nodeSummaries = UGTaskNodeSummaryFactory.summarize(task)
                )
            )
            UGCommandDiagnostics.instance.logTaskLifecycle(
                reason = UGCommandDiagnosticReason.TASK_DELIVERED,
                task = task,
                phase = UGCommandDiagnosticPhase.REQUEST,
                extra = mapOf(
                    "strategy_key" to strategyKey,
                    "priority" to (task.priority ?: 0),
                    "node_count" to (task.actionList?.size ?: 0)
                )
            )
        }

        // 按优先级降序执行，优先级相同时保持下发顺序
        mutableTasks.withIndex()
            .sortedWith(compareByDescending<IndexedValue<Task>> { it.value.priority ?: 0 }.thenBy { it.index })
            .map { it.value }
            .forEach { task ->
                runTaskActions(0, task)
            }

        // This logs the size of the unfiltered argument, which prints null when the list is null.
        UGStrategyManager.logInfo("requestTaskStrategy runTasks:${tasks?.size},eventConsumerRuleSize:${EventConsumerRuleManager.getRules().size}")

        // Receives the original list, including null elements or null itself, not the filtered
        // copy.
        EventConsumerManager.updateRegisteredEvents(tasks)
    }

    fun saveStrategyCache(strategyInfo: ExecuteStrategyData) {
        // The whole response is stored, not just the task list; each call overwrites the previous
        // cache.
        val strategyData = GsonUtils.gson.toJson(strategyInfo)
        FileUtils.putString(KEY_TASK_STRATEGY_CACHE, strategyData)
    }

    /**
     * 覆盖当前生效的任务缓存。
     */
    fun updateEffectiveTasks(tasks: List<Task>?) {
        synchronized(lock) {
            // Replaces rather than merges. Merging into an empty base still drops blank-key tasks
            // and collapses duplicate keys within the list: the first one wins unless a later one
            // has conflictStrategy 1.
            cachedTasks = mergeTasks(emptyList(), tasks.orEmpty().filterNotNull())
        }
    }

    private fun loadStrategyCache(): ExecuteStrategyData? {
        return runCatching {
            // A missing or blank stored string is parsed as an empty object, which gives default
            // field values instead of null.
            val cacheData = FileUtils.getString(KEY_TASK_STRATEGY_CACHE).takeUnless { it.isNullOrBlank() } ?: "{}"
            // Any exception from reading or parsing is turned into a null result by runCatching.
            GsonUtils.gson.fromJson(cacheData, ExecuteStrategyData::class.java)
        }.getOrNull()
    }

    /**
     * 获取冷启缓存中可处理的任务
     */
    fun getReadyCachedTasks(): List<Task> {
        // Reading the file cache also resets cachedTasks to its full list, including tasks
        // filtered out below.
        val tasks: List<Task>? = loadStrategyCache()?.taskList
        updateEffectiveTasks(tasks)

        return tasks.orEmpty().filterNotNull().filter { task ->
            val firstAction = task.actionList.orEmpty().filterNotNull().firstOrNull()
            // Only the first non-null action is checked; a task with no actions is excluded.
            firstAction?.hasValidCondition() == true
        }
    }

    private fun mergeTaskCache(newTasks: List<Task>) {
        // An empty batch leaves cachedTasks untouched, even when it is still null.
        if (newTasks.isEmpty()) {
            return
        }

        synchronized(lock) {
            // On the first merge, the base is seeded from the file cache, so persisted tasks are
            // kept alongside new ones.
            val baseTasks = cachedTasks ?: mergeTasks(emptyList(), loadStrategyCache()?.taskList.orEmpty().filterNotNull())
            cachedTasks = mergeTasks(baseTasks, newTasks)
        }
    }

    fun handleSchemaRequest(from: StrategyRequestFrom, schema: String?) {
        // Only schema-triggered requests jump; the caller invokes this when there is no data or
        // the task list is empty.
        if (from == StrategyRequestFrom.SCHEMA) {
            if (schema.isNullOrBlank()) {
                return
            }
            JumpStrategy.jumpSchema(schema)
        }
    }

    //执行任务
    fun runTaskActions(start: Int, task: Task): Int {
        var i = start
        // Indices count only non-null actions, so the position passed to StrategyFactory skips
        // null entries.
        val aList = task.actionList.orEmpty().filterNotNull()
        // With no actions, start is returned unchanged.
        if (aList.isEmpty()) return i
        val sz = aList.size
        while (i < sz) {
            val action = aList[i]
            val strategy = StrategyFactory.createStrategy(task, i, action)
            // A null strategy counts as a failure and stops the loop.
            val pass = strategy?.checkAndExecute() == true
            if (!pass) {
                break
            }
            i++
        }
        // Returns the index of the first action that did not pass, or the list size when all
        // passed. For example, with 3 actions where the second fails, it returns 1.
        return i
    }

    private fun mergeTasks(cachedTasks: List<Task>, newTasks: List<Task>): List<Task> {
        // Keeps the existing order; new keys are appended at the end and replacements stay in
        // place.
        val merged = cachedTasks.toMutableList()

        newTasks.forEach { task ->
            val taskKey = task.taskKey
            if (taskKey.isNullOrBlank()) {
                // Tasks without a key cannot be matched, so they are never added.
                UGStrategyManager.logInfo("merge effective task skipped: taskKey is blank")
                return@forEach
            }

            // Only the first entry with the same key is considered.
            val index = merged.indexOfFirst { it.taskKey == taskKey }
            if (index < 0) {
                merged.add(task)
                return@forEach
            }

            // 冲突策略为 1 时用新任务覆盖已有任务，否则保留已有任务
            if (task.conflictStrategy == 1) {
                merged[index] = task
            }
        }

        // Returns a read-only copy so callers cannot mutate the cached list.
        return merged.toList()
    }


    suspend fun getTaskStrategyInfoFromNetwork(request: JSONObject): ExecuteStrategyData? {
        val path = UGStrategyManager.getRequestPath()
        UGStrategyManager.logInfo("request strategy from path=${path.ifBlank { "<blank>" }}")
        // Without a path the request is not sent, and the caller treats null as a failed request.
        if (path.isBlank()) {
            UGCommandDiagnostics.instance.logUgRequest(
                reason = UGCommandDiagnosticReason.REQUEST_URL_MISSING,
                phase = UGCommandDiagnosticPhase.REQUEST,
                extra = mapOf("message" to "strategyRequestPath is blank")
            )
            return null
        }

        val networkHandler = StrategyNetworkHandler.getHandler()
        // Bridges the callback API into a suspend call; each callback resumes the continuation
        // once.
        return suspendCoroutine { continuation ->
            networkHandler.request(
                INetworkHandler.METHOD.POST,
                path,
                request,
                { _, obj ->
                    UGStrategyManager.logDebug("getSchemaFromPasteboardToken success")
                    // A null response object yields null data.
                    val data = obj?.toString()?.let { json ->
                        runCatching {
                            // First tries the enveloped form UgApiResponse<ExecuteStrategyData>.
                            // If this parse succeeds but has no data field, the fallback is not
                            // tried.
                            responseGson.fromJson<Any>(
                                json,
                                TypeToken.getParameterized(UgApiResponse::class.java, ExecuteStrategyData::class.java).type
                            ) as UgApiResponse<ExecuteStrategyData>
                        }.recoverCatching {
                            // If the envelope parse throws, the JSON is parsed as a bare
                            // ExecuteStrategyData and wrapped.
                            UgApiResponse(data = responseGson.fromJson(json, ExecuteStrategyData::class.java))
                        }.getOrElse {
                            // If both parses fail, a default-constructed UgApiResponse is used,
                            // and its data is passed on.
                            UgApiResponse()
                        }
                    }
                    continuation.resume(data?.data)
                },
                { _, _, _ ->
                    UGStrategyManager.logDebug("getSchemaFromPasteboardToken error")
                    // A network error resumes with null, which is handled the same way as missing
                    // data.
                    continuation.resume(null)
                }
            )
        }
    }

    fun requestTaskStrategy(
        from: StrategyRequestFrom,
        ugRequest: String?,
        schema: String?,
        notificationIntent: Intent?,
        extraParam: JSONObject?
    ) {
        // Fire-and-forget on GlobalScope, so the work is not tied to any caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            // Legacy cached config is migrated before the request and task handling run.
            TaskStrategyConfigDataCacheManager.instance.migrateLegacyData()
            // Removed at the end, after handleTasks has run.
            EventConsumerManager.addConsumerWaitStatus(EventConsumerWaitStatus.WAIT_REQUEST)
            val data: ExecuteStrategyData?
            val scene = from.scene
            val platformName = UGConfigAPI.getConfig()?.accountProvider?.getUserId()
            val request = JSONObject().apply {
                val extraParamJSON = JSONObject().apply {
                    ugRequest?.let { put("ug_request", it) }
                    schema?.let { put("schema", it) }
                    platformName?.let { put("platform_name", it) }
                }
                // extra_param is sent as a JSON-encoded string, not as a nested object.
                put("extra_param", extraParamJSON.toString())
                put("scene", scene)
            }

            // The cost reported below covers the debug-cache load or the network round trip.
            val startTime = System.currentTimeMillis()
            val isDebug = UGStrategyDebugHelper.isDebugEnabled
            data = withContext(Dispatchers.IO) {
                // In debug mode the network is skipped entirely, and the debug cache result,
                // possibly null, is used.
                if (isDebug) {
                    val cachedData = UGStrategyDebugCacheHelper.loadCachedStrategy()
                    UGCommandDiagnostics.instance.logUgRequest(
                        reason = if (cachedData != null) UGCommandDiagnosticReason.DEBUG_TOGGLE_CHANGED else UGCommandDiagnosticReason.NO_LANDING_DATA,
                        schemaId = schema,
                        phase = UGCommandDiagnosticPhase.REQUEST,
                        extra = mapOf(
                            "scene" to from.name.lowercase(),
                            "source" to "ug_strategy_develop_settings",
                            "network_skipped" to true
                        )
                    )
                    return@withContext cachedData
                }
                val networkData = getTaskStrategyInfoFromNetwork(request)
                if (networkData == null) {
                    UGCommandDiagnostics.instance.logUgRequest(
                        reason = UGCommandDiagnosticReason.NETWORK_REQUEST_FAILED,
                        schemaId = schema,
                        phase = UGCommandDiagnosticPhase.REQUEST,
                        extra = mapOf("scene" to from.name.lowercase())
                    )
                }
                networkData
            }

            // 处理网络响应
            var tasks: List<Task>? = null
            // Failure path: report the failure, run any schema jump, and on a non-debug cold start
            // fall back to ready cached tasks.
            if (data == null) {
                UGStrategyManager.logInfo("LandingStrategyInfo is null")
                val duration = System.currentTimeMillis() - startTime
                TaskStrategyReportManager.monitorStrategyRequestStatus(
                    status = "failed",
                    cost = duration,
                    schema = schema,
                    tasks = null
                )
                handleSchemaRequest(from, schema)
                // Otherwise tasks stays null, and handleTasks runs with no tasks.
                if (!isDebug && from == StrategyRequestFrom.COLD_START) {
                    tasks = getReadyCachedTasks()
                }
            } else {
                val duration = System.currentTimeMillis() - startTime
                TaskStrategyReportManager.monitorStrategyRequestStatus(
                    status = "success",
                    cost = duration,
                    schema = schema,
                    tasks = data.taskList
                )
                val taskList = data.taskList.orEmpty().filterNotNull()
                // An empty response still counts as success, and on cold start it still replaces
                // and saves the cache.
                if (taskList.isEmpty()) {
                    UGCommandDiagnostics.instance.logUgRequest(
                        reason = UGCommandDiagnosticReason.NO_LANDING_DATA,
                        schemaId = schema,
                        phase = UGCommandDiagnosticPhase.REQUEST,
                        extra = mapOf(
                            "scene" to scene,
                            "source" to "strategy_response_empty"
                        )
                    )
                    handleSchemaRequest(from, schema)
                }
                //冷启才保存指令列表
                if (from == StrategyRequestFrom.COLD_START) {
                    // The effective cache is overwritten first, so the merge in handleTasks sees
                    // these same tasks. A duplicate key then changes nothing unless
                    // conflictStrategy 1 swaps in the identical task.
                    updateEffectiveTasks(data.taskList)
                    saveStrategyCache(data)
                }
                tasks = data.taskList
            }

            // 处理任务
            handleTasks(data?.strategyKey.orEmpty(), tasks)
            // Both wait statuses are cleared only after the tasks and event registrations are
            // processed.
            EventConsumerManager.removeConsumerWaitStatus(EventConsumerWaitStatus.WAIT_INIT)
            EventConsumerManager.removeConsumerWaitStatus(EventConsumerWaitStatus.WAIT_REQUEST)
        }
    }
}
