/*
 * Turns a list of predicted scenes into one idle task that warms their resources. The task's
 * runner calls splitUrls to sort the URLs. preloadLynxUrls then sends the non-.html URLs through
 * ForestLoader, and preconnectDomains passes the scheme and host of each .html URL to TTWebModule;
 * a SwitchCenter flag gates each of these two steps. The companion's LRU map is shared by every
 * instance and records the URLs whose preload was requested, which isPreloaded reads.
 */
package com.bytedance.android.anniex.scene.next.element

import android.net.Uri
import com.bytedance.android.anniex.scene.handler.idle.IdleTask
import com.bytedance.android.anniex.scene.handler.idle.TaskType
import com.bytedance.android.anniex.scene.next.api.PreExecutionElement
import com.bytedance.android.anniex.scene.next.base.FullSceneInfo
import com.bytedance.android.anniex.scene.settings.SwitchCenter
import com.bytedance.forest.chain.fetchers.GeckoXAdapter
import com.bytedance.forest.model.Scene
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.forest.ForestLoader
import com.bytedance.webx.core.webview.module.TTWebModule
import java.util.concurrent.TimeUnit

class ResPreloadElement : PreExecutionElement<FullSceneInfo> {

    companion object {
        /**
         * Read once when the companion initializes, so the bound stays fixed for the life of the
         * process.
         */
        private val maxUrlCacheSize = SwitchCenter.getNextPreloadLruSize()
        /**
         * The map is access-ordered (third argument true), so lookups refresh an entry. Once an
         * insert pushes the size above maxUrlCacheSize, the least recently used URL is dropped.
         * For example, with a bound of 2, adding a third URL evicts whichever of the first two was
         * touched longest ago.
         */
        private val preloadUrlMap = object : LinkedHashMap<String, Boolean>(maxUrlCacheSize, 0.75f, true) {
                // 重写 removeEldestEntry 方法来实现 LRU 淘汰策略
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>): Boolean {
                    // 当缓存大小超过最大容量时，返回 true 表示需要删除最老的条目
                    return size > maxUrlCacheSize
                }
            }

        fun isPreloaded(url: String): Boolean {
            // A missing or evicted URL gives false, and a lookup also moves the URL to the most
            // recently used end.
            return preloadUrlMap[url] == true
        }
    }

    /**
     * 判断urls能不能正常解析，非 http/https 的 url 直接放行
     */
    private fun canPreloadUrl(url: String): Boolean {
        // The comparison is exact, so only the lowercase http and https schemes reach
        // GeckoXAdapter; a null scheme counts as non-HTTP and passes.
        val uri = Uri.parse(url)
        if (uri.scheme != "http" && uri.scheme != "https") {
            return true
        }
        return GeckoXAdapter.canParsed(uri)
    }

    /**
     * 通过forest进行资源预加载
     */
    @Suppress("TooGenericExceptionCaught")
    fun preloadLynxUrls(lynxUrls: HashSet<String>) {
        // An exception from canPreloadUrl or advanceLoad is not caught here and ends the loop for
        // the remaining URLs.
        for (url in lynxUrls) {
            if (canPreloadUrl(url)) {
                // The URL is marked before the load finishes, so isPreloaded reports true as soon
                // as the request is issued, whatever the outcome.
                preloadUrlMap[url] = true
                ForestLoader.advanceLoad(
                    url = url,
                    downloadEngine = "ttnet",
                    scene = Scene.LYNX_TEMPLATE,
                    sessionId = null,
                    enableCache = true
                ) { response ->
                    if (response.B()) {
                        HybridLogger.i("PredictManager", "forestPreloadUrl success, url:$url")
                        // Marking the URL again refreshes its LRU position and restores it if it
                        // was evicted in the meantime.
                        preloadUrlMap[url] = true
                    } else {
                        HybridLogger.i("PredictManager", "forestPreloadUrl failed, url:$url")
                    }
                }
            } else {
               HybridLogger.i("PredictManager", "forest can not parsed url:$url")
            }
        }
    }

    /**
     * 将readData进行解析，拆分出 lynx 资源 url 和以 .html 结尾的 web 页面 url
     */
    fun splitUrls(readDataList: List<FullSceneInfo>): Pair<HashSet<String>, HashSet<String>> {
        val lynxUrls = HashSet<String>()
        val webUrls = HashSet<String>()
        val bundleFilterList = SwitchCenter.getSceneBundlePreloadSize()
        // Whole scenes with more URLs than the setting allows are dropped; for example, with a
        // limit of 5, a scene listing 6 URLs contributes none.
        val readData = readDataList.filter { it.fullUrls.size <= bundleFilterList }
        // 将 fullUrls 里的 String 导出
        val urls = readData.flatMap { it.fullUrls }
        // The suffix test is case-sensitive and includes any query string, so "a.html?x=1" lands
        // in the Lynx set; the HashSets drop duplicates across scenes.
        urls.forEach { url ->
            if (url.endsWith(".html")) {
                webUrls.add(url)
            } else {
                lynxUrls.add(url)
            }
        }
        return lynxUrls to webUrls
    }

    /**
     * 通过WebView进行预连接
     */
    @Suppress("TooGenericExceptionCaught")
    fun preconnectDomains(webUrls: HashSet<String>) {
        for (webUrl in webUrls) {
            // Errors are caught per URL, so one bad entry is logged and the loop goes on.
            try {
                val uri = Uri.parse(webUrl)
                if (uri.scheme != "http" && uri.scheme != "https") {
                    HybridLogger.i("PredictManager", "Skipping non-HTTP/HTTPS URL: $webUrl")
                } else {
                    // Only the scheme and host are kept and the port and path are dropped, so two
                    // pages on one host each make a separate call with the same domain.
                    val domain = "${uri.scheme}://${uri.host}"
                    TTWebModule.Global.a(domain, 1)
                    HybridLogger.i("PredictManager", "Preconnect to domain: $domain")
                }
            } catch (e: Exception) {
                HybridLogger.e("PredictManager", "Error processing URL for preconnect: $webUrl, error: ${e.message}")
            }
        }
    }


    override fun createTask(
        currentSceneId: String,
        input: List<FullSceneInfo>
    ): IdleTask<List<FullSceneInfo>>? {
        // 如果 没有 ready数据 则拒绝后续任务
        if (input.isEmpty()) return null
        // Tasks are grouped by the current scene id and run non-parallel with a 10000 ms timeout,
        // and the input list is attached as the task's context.
        return IdleTask.Builder<List<FullSceneInfo>>()
            .setGroup(currentSceneId)
            .setPriority(100)
            .setTimeoutMs(TimeUnit.SECONDS.toMillis(10))
            .setIntervalMs(0)
            .setParallel(false)
            .setContext(input)
            .setTag("view_pre_create")
            .setRunner {
                // One try covers both steps, so an exception while preloading Lynx URLs also skips
                // the web preconnect.
                try {
                    val urlsPair = splitUrls(input)
                    val (lynxUrls, webUrls) = urlsPair

                    // 加载lynx启动
                    if (lynxUrls.isNotEmpty() && SwitchCenter.isEnableBundlePreload()) {
                        HybridLogger.i("PredictManager", "start lynx preload size：${lynxUrls.size}")
                        preloadLynxUrls(lynxUrls)
                    }
                    // 执行web预连接预创建
                    if (webUrls.isNotEmpty() && SwitchCenter.isEnableWebPreConnect()) {
                        HybridLogger.i("PredictManager", "start Web preconnect size：${webUrls.size}")
                        preconnectDomains(webUrls)
                    }
                } catch (e: Exception) {
                    HybridLogger.e("PredictManager", "BundlePreloadElement error occurs when read data, e:${e.message}")
                }
            }
            .build(TaskType.NEXT_THRESHOLD_PREDICT)
    }
}
