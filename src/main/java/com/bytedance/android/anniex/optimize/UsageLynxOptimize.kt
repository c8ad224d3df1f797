/*
 * Decides per Lynx view whether to turn on user bytecode (the code cache) for a URL, based on the
 * usage tracker's hit check, and queues idle preload tasks for the URLs it is given. Both
 * configure methods feed each decision into reportCodeCacheInfo. That method updates four shared
 * volatile counters, flushes them to SceneConnectCenter every reportInterval calls, and records
 * the cache type per URL. getTemplateBundleByClientAI separately builds a TemplateBundle from
 * template bytes loaded from local storage into memory.
 */
package com.bytedance.android.anniex.optimize

import com.bytedance.android.anniex.model.LynxViewBuilderParams
import com.bytedance.android.anniex.scene.connect.SceneConnectCenter
import com.bytedance.android.anniex.scene.core.UrlUsageTracker
import com.bytedance.android.anniex.scene.data.UrlEntry
import com.bytedance.android.anniex.scene.handler.idle.IdleTask
import com.bytedance.android.anniex.scene.handler.idle.IdleTaskQueue
import com.bytedance.android.anniex.scene.handler.idle.TaskType
import com.bytedance.android.anniex.scene.next.element.ResPreloadElement
import com.bytedance.android.anniex.scene.settings.SwitchCenter
import com.bytedance.android.anniex.scene.utils.normalizeUrl
import com.bytedance.forest.chain.fetchers.GeckoXAdapter
import com.bytedance.forest.model.PreloadType
import com.bytedance.forest.model.Scene
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.forest.ForestLoader
import com.bytedance.ies.bullet.forest.TemplateBundleProcessorWithJsCache
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.zenlafen.tasm.LynxViewBuilder
import com.zenlafen.tasm.TemplateBundle
import java.util.UUID

object UsageLynxOptimize {

    /**
     * Counts of reported decisions since the last flush; all four are reset together in
     * reportCodeCacheInfo.
     */
    @Volatile
    private var totalCount = 0
    @Volatile
    private var enableBySetCount = 0
    @Volatile
    private var hitPredictCount = 0
    @Volatile
    private var disableBySetCount = 0

    /**
     * Read once when the object is initialised, so later changes to the setting are not seen; it
     * is used as the modulus in reportCodeCacheInfo.
     */
    private val reportInterval = SwitchCenter.getUrlUsageFlushInterval()

    /**
     * disableBySet is checked first, so (disable=true, enable=true) gives 2; a hitPredict-only
     * info gives 0, the same as no flag at all.
     */
    private fun getCacheType(info: CodeCacheInfo): Int {
        return when {
            info.disableBySet -> 2
            info.enableBySet -> 1
            else -> 0
        }
    }

    /**
     * Does nothing unless the task switch is on; URLs that GeckoXAdapter cannot parse are skipped
     * without a task.
     */
    fun startCodeCachePreloadTasks(filteredUrls : List<UrlEntry>) {
        if (SwitchCenter.isEnableTopUsageUrlCodeCacheTask) {
            filteredUrls.forEach { entry ->
                if (GeckoXAdapter.canParsed(entry.url)) {
                    // Each task is non-parallel with priority 100 and carries its UrlEntry as
                    // context.
                    val task = IdleTask.Builder<UrlEntry>()
                        .setPriority(100)
                        .setIntervalMs(0L)
                        .setParallel(false)
                        .setContext(entry)
                        .setTag("preload_task_by_usage")
                        .setIntervalMs(SwitchCenter.getCodeCachePreloadTaskInterval())
                        .setRunner {
                            // A failed preload is only logged and not rethrown, so the exception
                            // does not escape the idle runner.
                            try {
                                ForestLoader.preloadWithProcessor(
                                    url = entry.url,
                                    decodeData = false,
                                    startTime = UUID.randomUUID().toString(),
                                    preloadType = PreloadType.LYNX,
                                    useSrWhenDiff = true,
                                    taskTag = "preload_task_by_usage",
                                    processor = TemplateBundleProcessorWithJsCache(entry.url),
                                )
                            } catch (e: Exception) {
                                HybridLogger.e(UrlUsageTracker.getLogTag(), "ForestLoader preloadWithProcessor without callback error:" + e.message)
                            }
                        }.build(TaskType.NEXT_THRESHOLD_PREDICT)

                    // Enqueuing only schedules the runner; the preload runs later, when the idle
                    // queue picks the task up.
                    IdleTaskQueue.enqueue(task)
                }
            }
        }
    }

     /**
      * On a usage hit, the builder gets user bytecode with the normalized URL as its source; on a
      * miss, the builder is left unchanged.
      */
     fun configureCodeCache(
        builder: LynxViewBuilder,
        targetUrl: String
    ) {
        if (!SwitchCenter.isEnableTopUsageUrlCodeCache) return
        val start = System.currentTimeMillis()
        val normalizedUrl = targetUrl.normalizeUrl()
        // The tracker gets both the raw and the normalized URL, so either form can count as a hit.
        if (UrlUsageTracker.getTracker().isHit(targetUrl, normalizedUrl)) {
            reportCodeCacheInfo(CodeCacheInfo(false, false, true), targetUrl, normalizedUrl)
            builder.setEnableUserBytecode(true)
            builder.setBytecodeSourceUrl(normalizedUrl)
            HybridLogger.i(UrlUsageTracker.getLogTag(), "enable code cache by usage：$normalizedUrl, cost:${System.currentTimeMillis() - start}")
        } else {
            // On a miss the normalized URL is passed as null to the tracker record.
            reportCodeCacheInfo(CodeCacheInfo(false, false, false), targetUrl, null)
        }
    }

    /**
     * Every call counts toward the flush, whatever the flags; each set flag also increments its
     * own counter.
     */
    fun reportCodeCacheInfo(codeCacheInfo: CodeCacheInfo, targetUrl: String?, normalizedUrl: String?){
        totalCount ++

        if (codeCacheInfo.enableBySet) {
            ++enableBySetCount
        }
        if (codeCacheInfo.hitPredict) {
             ++hitPredictCount
        }
        if (codeCacheInfo.disableBySet) {
           ++disableBySetCount
        }
        // With reportInterval 50, the 50th call reports counts such as total=50 and then zeroes
        // all four counters, so the 51st call starts again at total=1.
        if (totalCount % reportInterval == 0) {
            SceneConnectCenter.reportCounts(
                total = totalCount,
                enableBySet = enableBySetCount,
                hitPredict = hitPredictCount,
                disableBySet = disableBySetCount
            )
            totalCount = 0
            enableBySetCount = 0
            hitPredictCount = 0
            disableBySetCount = 0
        }
        // Recording happens after any flush and only when targetUrl is non-null, with the type
        // from getCacheType.
        targetUrl?.let {
            UrlUsageTracker.getTracker().recordCodeCacheInfo(targetUrl, normalizedUrl, getCacheType(codeCacheInfo))
        }
    }

    /**
     * Returns null when either switch is off, the URL or session is empty, the load is
     * synchronous, the URL cannot be preloaded, the load fails or any exception is thrown.
     */
    fun getTemplateBundleByClientAI(templateUrl: String?, sessionId: String?, synchronousLoadTemplate: Boolean): TemplateBundle? {
        if (!SwitchCenter.isEnableBundlePreload || !SwitchCenter.isEnableGetTemplateBundleByClientAI) return null
        if (templateUrl.isNullOrEmpty() || sessionId.isNullOrEmpty() || synchronousLoadTemplate) return null

        val start = System.currentTimeMillis()
        try {
            // 规整化
            val normalizedUrl = templateUrl.normalizeUrl()
            var resultBundle: TemplateBundle? = null
            var errorInfo: String? = null
            // When normalization gives null or the URL cannot be preloaded, no load is made and
            // the log reports a miss.
            if (normalizedUrl != null && ResPreloadElement.canPreloadUrl(normalizedUrl)) {
                // resultBundle and errorInfo are read right after loadSync returns, so only a
                // callback that has run by then affects the result.
                ForestLoader.loadSync(
                    url = normalizedUrl,
                    scene = Scene.LYNX_TEMPLATE,
                    sessionId = null,
                    config = TaskConfig(),
                    async = false,
                    onRequestParamsBuilt = { params ->
                        params.loadToMemory = true
                        params.onlyLocal = true
                    },
                    callback = { response ->
                        if (response.isSucceed) {
                            // A successful response with no bytes leaves resultBundle null, which
                            // is treated as a miss with no errorInfo.
                            response.provideBytes()?.let { bs ->
                                resultBundle = TemplateBundle.fromTemplate(bs)
                            }
                        } else {
                            errorInfo = response.errorInfo.toString()
                        }
                    }
                )
            }
            // Logged at error level on both hits and misses.
            HybridLogger.e(
                "PredictManager",
                "getBundleByClientAI cost:${System.currentTimeMillis() - start},hit cache:${resultBundle != null}, errorInfo:${errorInfo ?: ""}, url:${normalizedUrl}"
            )
            return resultBundle
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Like configureCodeCache, but a set-enabled builder with a non-empty bySetUrl is only
     * reported as enableBySet, and this builder is not changed.
     */
    fun configureLiteCodeCache(builderParams: LynxViewBuilderParams, builder: LynxViewBuilder, targetUrl : String){
        if (!SwitchCenter.isEnableTopUsageUrlCodeCache) return
        val start = System.currentTimeMillis()

        if (builderParams.isEnableBySet  && !builderParams.bySetUrl.isNullOrEmpty()) {
            reportCodeCacheInfo(CodeCacheInfo(false, true, false), targetUrl, null)
            HybridLogger.i(UrlUsageTracker.getLogTag(), "lite enable code cache bySet：$targetUrl, cost:${System.currentTimeMillis() - start}")
        } else{
            val normalizedUrl = targetUrl.normalizeUrl()

            // A hit here sets the same two builder options as configureCodeCache and reports
            // hitPredict with the normalized URL.
            if (UrlUsageTracker.getTracker().isHit(targetUrl, normalizedUrl)) {
                builder.setEnableUserBytecode(true)
                builder.setBytecodeSourceUrl(normalizedUrl)
                reportCodeCacheInfo(CodeCacheInfo(false, false, true), targetUrl, normalizedUrl)
                HybridLogger.e(UrlUsageTracker.getLogTag(), "lite enable code cache by usage：$targetUrl, cost:${System.currentTimeMillis() - start}")
            } else {
                reportCodeCacheInfo(CodeCacheInfo(false, false, false), targetUrl, null)
                HybridLogger.i(UrlUsageTracker.getLogTag(), "lite unable code cache：$targetUrl, cost:${System.currentTimeMillis() - start}")
            }
        }
    }

    /**
     * Flags for one decision; getCacheType turns them into the code stored per URL.
     */
    data class CodeCacheInfo(
        val disableBySet: Boolean,
        val enableBySet: Boolean,
        val hitPredict: Boolean
    )
}
