/*
 * Counts URL uses in a shared map and, through delayed messages on the core handler thread, writes
 * the counts to the database and queries the most-used URLs. recordUrlUsage is the entry point: it
 * bumps the counters and schedules a query (what 5) once records reach the threshold, and a flush
 * (what 4) at every multiple of the flush interval. The handler is registered lazily on the first
 * scheduling. A flush writes a copy of the map, then subtracts what was written. A query passes
 * the hot URLs to SceneConnectCenter, may clear bytecode for URLs no longer hot, and starts
 * preload tasks. usageMap and recordCount are guarded by synchronized(usageMap).
 */
package com.bytedance.android.anniex.scene.core

import android.os.Build
import android.os.Handler
import android.os.Message
import com.bytedance.android.anniex.optimize.UsageLynxOptimize
import com.bytedance.android.anniex.scene.connect.SceneConnectCenter
import com.bytedance.android.anniex.scene.data.SceneDbManager
import com.bytedance.android.anniex.scene.data.UrlEntry
import com.bytedance.android.anniex.scene.handler.CoreHandlerThread
import com.bytedance.android.anniex.scene.handler.UrlUsageHandlerAPI
import com.bytedance.android.anniex.scene.handler.idle.IdleTask
import com.bytedance.android.anniex.scene.handler.idle.IdleTaskQueue
import com.bytedance.android.anniex.scene.handler.idle.TaskType
import com.bytedance.android.anniex.scene.settings.SwitchCenter
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.core.BulletEnv
import com.zenlafen.tasm.LynxEnv
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * URL 使用频率追踪器
 * 负责 URL 请求日志记录、批量入库、定时任务触发
 */
class UrlUsageTracker {

    /** 批量刷库计数器 */
    @Volatile
    var recordCount = 0

    /** URL 使用日志缓存 Map */
    val usageMap = ConcurrentHashMap<String, CacheRecord>()

    /** 未命中预加载的URL缓冲队列 */
    private val pendingUrls = ConcurrentLinkedDeque<String>()

    /** 读取通用配置 */
    private val flushInterval = SwitchCenter.getUrlUsageFlushInterval()
    /**
     * Read once at construction, like flushInterval, and compared with recordCount, the total
     * records since the last flush across all URLs, not with one URL's count.
     */
    private val queryThreshold = SwitchCenter.getUrlUsageQueryThreshold()

    /** 预加载数据（懒加载） */
    val preloadData: Pair<HashSet<String>, Array<String>> by lazy {
        // Evaluated on the first access to preloadData, preloadMap or lastPreloadedList, so all
        // three share a single processPreloadCache call.
        SceneConnectCenter.processPreloadCache()
    }

    /** 已注册定时任务标记 */
    private var handlerRegistered = false
    /** 当前周期是否已经执行过“定时任务模式”查询/预加载 */
    private var timingQueryScheduled = false
    /**
     * Once set, these flags stop later scheduling only while the matching timing switch is off;
     * with the switch on, work is scheduled every time.
     */
    private var timingPreloadScheduled = false

    /** 当前预加载集合与上次预加载列表，用于清理不再高热的缓存 */
    private val preloadMap: HashSet<String> by lazy { preloadData.first }
    private val lastPreloadedList: Array<String> by lazy { preloadData.second }
    /**
     * Makes doClearNotHotUsageCache run its work at most once per tracker instance.
     */
    private var notHotClearDone = false

    /**
     * Null when BulletEnv has no application context; the flush then skips the database write and
     * the PV query yields null.
     */
    val sceneDbHelper: SceneDbManager? by lazy {
        BulletEnv.getInstance().getApplicationContext()?.let { SceneDbManager.getInstance(it) }
    }

    /**
     * Example: switch off and a query already scheduled gives false; switch on always gives true.
     */
    private fun isTimingQueryAllowed(): Boolean {
        val enabled = SwitchCenter.isEnableTimingQuery()
        return enabled || !timingQueryScheduled
    }

    private fun isTimingPreloadAllowed(): Boolean {
        val enabled = SwitchCenter.isEnableTimingPreloadTask()
        return enabled || !timingPreloadScheduled
    }

    /**
     * Read on every use; when null, the removeMessages and send calls below are skipped by the
     * safe calls.
     */
    private val coreHandler: Handler?
        get() = CoreHandlerThread.instance.coreHandler

    /**
     * 注册定时任务
     */
    private fun registerHandler() {
        // The handler is registered only on API 26 and above, with tracking switched on, and only
        // once; otherwise handlerRegistered stays false.
        if (SwitchCenter.isEnableUrlUsageTrack() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !handlerRegistered) {
            CoreHandlerThread.instance.start()
            CoreHandlerThread.instance.registerHandler(object : UrlUsageHandlerAPI() {
                override fun handleQueryMessage(msg: Message) {
                    // 5：查询高频 URL
                    if (msg.what == 5) {
                        try {
                            // Exceptions are logged and swallowed so one failed query does not
                            // break message handling on the core thread.
                            queryTopUrls()
                        } catch (e: Exception) {
                            HybridLogger.e(
                                UrlUsageTracker.TAG,
                                "queryTopUrls 数据查询异常：${e.message}"
                            )
                        }
                    }
                }

                override fun handleFlushMessage(msg: Message) {
                    // 4：批量入库
                    if (msg.what == 4) {
                        try {
                            // Snapshot under the lock, copying each record so the database write
                            // sees fixed counts while recordUrlUsage keeps changing the live
                            // records.
                            val data = synchronized(usageMap) {
                                UrlUsageCache(usageMap.mapValues { it.value.copy() })
                            }
                            sceneDbHelper?.let {
                                buildScoreModel().let { scoreModel ->
                                    // 批量入库
                                    it.batchRecordUrlUsages(
                                        scoreModel,
                                        data.data
                                    )
                                }
                            }
                            // Subtracts the written counts instead of clearing the map. Example:
                            // copied count 3, live count now 5 after two records during the write,
                            // so 2 is kept. Records that reach 0 are removed, and recordCount
                            // restarts at 0 so the threshold and modulo checks begin again.
                            synchronized(usageMap) {
                                data.data.forEach { (key, copied) ->
                                    usageMap[key]?.let { current ->
                                        current.count -= copied.count
                                        if (current.count <= 0) usageMap.remove(key)
                                    }
                                }
                                recordCount = 0
                            }
                        } catch (e: Exception) {
                            HybridLogger.e(
                                UrlUsageTracker.TAG,
                                "flushBatch 数据入库异常：${e.message}"
                            )
                        }
                    }
                }

            })
            handlerRegistered = true
        }
    }

    /** 构建评分模型参数 */
    fun buildScoreModel(): ScoreModel {
        val args = SwitchCenter.codeCachePreloadScoreModel
        // Exactly two values build ScoreModel(args[0], args[1]); null or any other size falls back
        // to the default ScoreModel().
        return if (args != null && args.size == 2) {
            ScoreModel(args[0], args[1])
        } else ScoreModel()
    }

    /** 清理不再高热的URL缓存 */
    private fun doClearNotHotUsageCache() {
        // An empty previous list has nothing to compare against, so it is marked done without
        // work.
        if (notHotClearDone || lastPreloadedList.isEmpty()) {
            notHotClearDone = true
            return
        }
        // URLs preloaded last time but missing from the current set. Example: last [A, B] with
        // current {A} leaves B to clear.
        val notHotUrls = lastPreloadedList.filter { !preloadMap.contains(it) }
        if (notHotUrls.isNotEmpty()) {
            HybridLogger.i(TAG, "准备清理不再高热的URL缓存，数量: ${notHotUrls.size}")
            notHotUrls.forEach { url ->
                if (url.isEmpty()) return@forEach
                // Each stale URL gets its own non-parallel idle task, so the bytecode is cleared
                // one URL at a time off the calling path.
                IdleTaskQueue.enqueue(
                    IdleTask.Builder<UrlEntry>()
                        .setPriority(100)
                        .setIntervalMs(0)
                        .setParallel(false)
                        .setTag("clear_not_hot_usage_cache")
                        .setIntervalMs(SwitchCenter.codeCacheClearInterval)
                        .setRunner {
                            try {
                                HybridLogger.i(TAG, "清理单个不再高热的CodeCache，URL: $url")
                                LynxEnv.clearBytecode(url, false)
                            } catch (e: Exception) {
                                HybridLogger.e(TAG, "clearNotHotUsageCache clear bytecode error:${e.message}")
                            }
                        }.build(TaskType.CLEAR_NOT_HOT_USAGE_CACHE)
                )
            }
        }
        notHotClearDone = true
    }

    /**
     * 查询高频 URL 并触发预加载
     */
    fun queryTopUrls() {
        // Stays null when scoring mode is selected, because that branch queries nothing; hot data
        // is then not updated and the preload list below is empty.
        var result: Triple<List<UrlEntry>, Double, Double>? = null
        if (SwitchCenter.isCodeCachePreloadByPv) {
            // 按PV查询数据
            result = sceneDbHelper?.queryTopUrlsFromUsage(
                SwitchCenter.topUsageCodeCacheTargetSize
            )
        } else if (SwitchCenter.isCodeCachePreloadByScore) {
            // 按评分查询数据
        }
        result?.let {
            SceneConnectCenter.setHotUrlData(it.first, it.second, it.third)
        }
        // 清理不再高热的URL缓存
        if (SwitchCenter.isEnableCodeCacheClear()) {
            doClearNotHotUsageCache()
        }
        if (SwitchCenter.isEnableTopUsageUrlCodeCache()) {
            // 过滤获取URL列表
            val urlLists = result?.let { r ->
                val blacklist = SwitchCenter.topUsageUrlCodeCacheBlacklist ?: emptyList<String>()
                // Drops entries whose Lynx URL is exactly "lynxview" or contains any blacklist
                // entry. Example: blacklist ["test"] removes "a/test/b".
                r.first.filter { entry ->
                    entry.getLynxUrl() != "lynxview" && blacklist.none { black -> entry.getLynxUrl().contains(black) }
                }
            } ?: emptyList()
            // Called even with an empty list, for example when the query returned nothing.
            SceneConnectCenter.setPreloadData(urlLists)
            if (SwitchCenter.isEnableTopUsageUrlCodeCacheTask() && isTimingPreloadAllowed() && SceneConnectCenter.isEnablePreload()) {
                // Set before the tasks start, so a later query with the timing switch off does not
                // start them again.
                timingPreloadScheduled = true
                UsageLynxOptimize.startCodeCachePreloadTasks(urlLists)
            }
        }
    }

    /**
     * 检查 URL 是否已预加载
     */
    fun checkPreloaded(url: String, identifyUrl: String?): Boolean {
        // A hit on identifyUrl returns true without recording the miss; a null identifyUrl always
        // counts as a miss.
        if (identifyUrl != null && preloadMap.contains(identifyUrl)) {
            return true
        }
        // 收集URL到缓存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && SwitchCenter.isUsageDebugMonitorEnable) {
            synchronized(pendingUrls) {
                pendingUrls.add(url)
                // Misses are sent in batches using the current switch value, not the cached
                // flushInterval. Example: interval 10 means every 10th miss sends all 10 queued
                // URLs and empties the queue.
                if (pendingUrls.size % SwitchCenter.getUrlUsageFlushInterval() == 0) {
                    SceneConnectCenter.notifyFallbackUrls(pendingUrls.toList())
                    pendingUrls.clear()
                }
            }
        }
        return false
    }

    /**
     * 记录 URL 使用频率（核心方法）
     */
    fun recordUrlUsage(originUrl: String?, identifyUrl: String?, monitorStatus: Int) {
        if (originUrl == null) {
            return
        }
        // 检查开关状态
        if (!SwitchCenter.isEnableUrlUsageTrack()) {
            return
        }
        // 更新缓存 Map
        val currentCount = synchronized(usageMap) {
            // A known URL gets its count incremented; a new URL starts a record with count 1,
            // keeping the identifyUrl and status from this first call.
            usageMap[originUrl]?.let {
                it.count += 1
            } ?: run {
                usageMap[originUrl] = CacheRecord(
                    count = 1,
                    url = originUrl,
                    identifyUrl = identifyUrl,
                    status = monitorStatus
                )
            }
            recordCount += 1
            // Returned from inside the lock, so the checks below use the record total as it was
            // right after this call's increment.
            recordCount
        }
        if (isTimingQueryAllowed() && currentCount >= queryThreshold) {
            registerHandler()
            // Checked again after registerHandler, because registration can fail, for example
            // below API 26.
            if (handlerRegistered && isTimingQueryAllowed() && SceneConnectCenter.isEnableQueryCache()) {
                val internal = SwitchCenter.getUrlUsageQueryInterval()
                HybridLogger.i(TAG, "recordUrlUsage query, internal:$internal")
                // 异步查询高频URL
                coreHandler?.removeMessages(5)
                val msg = Message.obtain()
                msg.what = 5
                coreHandler?.sendMessageDelayed(msg, SwitchCenter.getUrlUsageQueryInterval())
                timingQueryScheduled = true
            }
        }
        // 批量刷库（达到阈值时）
        if (currentCount % flushInterval == 0) {
            registerHandler()
            coreHandler?.removeMessages(4)
            val msg = Message.obtain()
            msg.what = 4
            coreHandler?.sendMessageDelayed(msg, SwitchCenter.getUrlUsageFlushDelay())
        }
    }

    /**
     * count is mutable and changed only under the usageMap lock; copy() produces the snapshots
     * written during a flush.
     */
    data class CacheRecord(
        var count: Int,
        val url: String,
        val identifyUrl: String?,
        val status: Int
    )

    private data class UrlUsageCache(
        val data: Map<String, CacheRecord>
    )

    companion object {
        val TAG = "UrlUsageTracker"
        private var instance: UrlUsageTracker? = null

        @Synchronized
        fun getOrCreate(): UrlUsageTracker {
            if (instance == null) {
                instance = UrlUsageTracker()
            }
            return instance!!
        }
    }
}
