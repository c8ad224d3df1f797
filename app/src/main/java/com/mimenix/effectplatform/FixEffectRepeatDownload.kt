/*
 * Fetches effect lists without downloading effects twice, and turns the results into
 * TemplateEffect lists for callers. A settings flag picks one of two paths. The
 * ArtistEffectRepository path checks each effect's unzip folder on disk and downloads only the
 * missing ones. The EffectManager path asks isEffectAvailable and downloads only the effects that
 * are not ready. Callback APIs are bridged to suspend functions with suspendCancellableCoroutine,
 * resuming once with a list or null. fetchEffectByResourceId sits on top: it splits the requested
 * effects by source platform, fetches each group, merges the results and adds placeholders for two
 * failure codes.
 */
package com.mimenix.effectplatform

import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.DownloadableModelSupport
import com.ss.android.ugc.effectmanager.EffectManager
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.getEffectType
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.artist.repository.ExceptionResultRp
import com.mimenix.effectplatform.artist.repository.IFetchRpEffectListListener
import com.mimenix.effectplatform.loki.getCategoryIdEx
import com.mimenix.effectplatform.loki.getCategoryNameEx
import com.mimenix.effectplatform.loki.getOrder
import com.mimenix.effectplatform.resource.toArtistsEffectItem
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.libeffectapi.util.convertToArtistEffectItem
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reports whether an effect can be used without a download. When DownloadableModelSupport is
 * initialized, its isEffectReady decides; otherwise EffectManager.isEffectDownloaded alone is
 * consulted.
 */
fun isEffectAvailable(
    effectManager: EffectManager,
    effect: Effect
): Boolean {
    if (!DownloadableModelSupport.isInitialized()) {
        return effectManager.isEffectDownloaded(effect)
    } else {
        return DownloadableModelSupport.getInstance().isEffectReady(effectManager, effect)
    }
}

/**
 * @return 如果获取出错或者结果为空就返回null
 */
suspend fun DefaultEffectManager.fetchEffectWithoutRepeatDownload(
    effectIds: List<String>,
    refresh: Boolean,
): List<TemplateEffect>? {
    // The resource-SDK switch is read from IEffectSettings, obtained through Broker, on every
    // call. When it is enabled, effects come from ArtistEffectRepository; otherwise they come from
    // the wrapped EffectManager through fetchEffectListWithoutRepeatDownload.
    if ((Broker.b.a().a(IEffectSettings::class.java).e() as IEffectSettings).getUseResourceSdk6().enable) {
        // Suspends until a listener resumes the continuation. Each resume is guarded by isActive,
        // so a later callback, such as a second download error or a callback after cancellation,
        // is ignored instead of resuming twice.
        return suspendCancellableCoroutine { continuation ->
            val listener = object : IFetchRpEffectListListener {

                // Null entries from the repository are dropped before conversion, so the resulting
                // list can be shorter than effectIds.
                override fun onFetchSuccess(effects: List<Effect?>) = onSuccess(effects.filterNotNull())

                override fun onFetchError(exceptionResult: ExceptionResultRp) {
                    BLog.logThrowableWithMessage("DefaultEffectManager", "fetchEffectList error", exceptionResult ?: Exception())
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }

                // Each Effect becomes a TemplateEffect with its ids, unzip path, platform and
                // name, and with category and order taken from the loki extension helpers. A null
                // list resumes with null.
                fun onSuccess(result: List<Effect>?) {
                    if (result == null) {
                        BLog.error("DefaultEffectManager", "fetchEffectList done , but effect result is null")
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    } else {
                        if (continuation.isActive) {
                            val rst = result.map {
                                TemplateEffect(
                                    it.effectId,
                                    it.resourceId,
                                    it.unzipPath,
                                    it.devicePlatform,
                                    it.name,
                                    it.getCategoryIdEx(),
                                    it.getCategoryNameEx(),
                                    it.getOrder()
                                )
                            }.toMutableList()
                            // The requested ids and the converted result are logged only when
                            // splash optimization is on.
                            if (PerformanceManagerHelper.splashOptEnabled) {
                                BLog.info("DefaultEffectManager", "fetchEffectList success, ids = ${effectIds}, rst = $rst")
                            }
                            continuation.resume(rst)
                        }
                    }
                }
            }
            // Each effect that needs a download records its unzip path in onStart, which runs once
            // its download has finished. After the last one, listener.onSuccess(result) is called
            // with the whole fetched list. One onError can also end the wait with null.
            val listenerDownload = object : IFetchRpEffectListListener {
                override fun onFetchSuccess(effects: List<Effect?>) = onSuccess(effects.filterNotNull())

                fun onSuccess(result: List<Effect>?) {
                    // 没有解压路径或者解压文件不存在的特效需要下载
                    val filteredEffects = result.orEmpty().filter { !(it.unzipPath.isNotEmpty() && PolarisFileWrapper(it.unzipPath).exists()) }
                    // An effect is downloaded when its unzipPath is empty or names a file that
                    // does not exist. For example, of three effects where one folder exists, two
                    // are downloaded. When none qualify, the fetched list is forwarded unchanged.
                    if (filteredEffects.isEmpty()) {
                        listener.onSuccess(result)
                    } else {
                        // Counts outstanding downloads: with two pending, the first onStart drops
                        // the count to 1 and the second to 0, and only that second call reaches
                        // listener.onSuccess. Because unzipPath is written onto the same Effect
                        // objects that result holds, the forwarded list carries the new paths.
                        val pending = AtomicInteger(filteredEffects.size)
                        filteredEffects.forEach {
                            // Each download request pairs an artist item, built from the effect's
                            // type, with the Effect itself, so the callback can update that
                            // Effect.
                            ArtistEffectRepository.downloadEffectRes(
                                ArtistEffectRepository.EffectDataExpress(
                                    it.convertToArtistEffectItem(Constants.EffectType.fromValue(it.getEffectType())).toArtistsEffectItem(), it
                                ),
                                onStart = { path, _, _ ->
                                    it.unzipPath = path.orEmpty()
                                    if (pending.decrementAndGet() == 0) {
                                        listener.onSuccess(result)
                                    }
                                },
                                onError = {
                                    listener.onFetchError(it)
                                }
                            )
                        }
                    }
                }

                override fun onFetchError(exceptionResult: ExceptionResultRp) {
                    listener.onFetchError(exceptionResult)
                }
            }
            // Only a refresh goes through the download-checking listener. Otherwise the list is
            // converted as fetched, and the Boolean passed to the repository follows refresh.
            if (refresh) {
                ArtistEffectRepository.fetchEffectListArtistRP(effectIds, true, listenerDownload)
            } else {
                ArtistEffectRepository.fetchEffectListArtistRP(effectIds, false, listener)
            }
        }
    } else {
        // Uses the same conversion as above, but the fetch and the download of unready effects are
        // left to fetchEffectListWithoutRepeatDownload on effectManager.get().
        return suspendCancellableCoroutine { continuation ->
            val listener = object : IFetchEffectListListener {

                override fun onSuccess(result: List<Effect>?) {
                    handleSuccess(result)
                }

                override fun onFail(exceptionResult: ExceptionResult?) {
                    BLog.logThrowableWithMessage("DefaultEffectManager", "fetchEffectList error", exceptionResult?.exception ?: Exception())
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }

                private fun handleSuccess(result: List<Effect>?) {
                    if (result == null) {
                        BLog.error("DefaultEffectManager", "fetchEffectList done , but effect result is null")
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    } else {
                        if (continuation.isActive) {
                            val rst = result.map {
                                TemplateEffect(
                                    it.effectId,
                                    it.resourceId,
                                    it.unzipPath,
                                    it.devicePlatform,
                                    it.name,
                                    it.getCategoryIdEx(),
                                    it.getCategoryNameEx(),
                                    it.getOrder()
                                )
                            }.toMutableList()
                            if (PerformanceManagerHelper.splashOptEnabled) {
                                BLog.info("DefaultEffectManager", "fetchEffectList success, ids = ${effectIds}, rst = $rst")
                            }
                            continuation.resume(rst)
                        }
                    }
                }
            }
            // refresh is passed as isAysnc, so only a refresh checks availability and downloads;
            // position is always null here.
            effectManager.get().fetchEffectListWithoutRepeatDownload(effectIds, refresh, null, listener)
        }
    }
}

/**
 * When isAysnc is true, effects that isEffectAvailable reports as not ready are downloaded before
 * the caller hears back. When it is false, the caller's listener goes straight to fetchEffectList.
 * A null listener means results and failures are dropped.
 */
fun EffectManager.fetchEffectListWithoutRepeatDownload(
    effectIds: List<String>,
    isAysnc: Boolean,
    position: Map<String, String>?,
    listener: IFetchEffectListListener?
) {
    if (isAysnc) {
        fetchEffectList(
            effectIds,
            false,
            position,
            object : IFetchEffectListListener {

                override fun onSuccess(effectResult: List<Effect>) {
                    handleSuccess(effectResult)
                }

                override fun onFail(exceptionResult: ExceptionResult) {
                    listener?.onFail(exceptionResult)
                }

                private fun handleSuccess(effectResult: List<Effect>) {
                    // this@fetchEffectListWithoutRepeatDownload is the receiver EffectManager, not
                    // the anonymous listener.
                    val filteredEffects = effectResult.filter { !isEffectAvailable(this@fetchEffectListWithoutRepeatDownload, it) }
                    if (filteredEffects.isEmpty()) {
                        listener?.onSuccess(effectResult)
                    } else {
                        // Only the unready subset is downloaded, for example 2 of 5 fetched
                        // effects.
                        this@fetchEffectListWithoutRepeatDownload.downloadEffectList(
                            filteredEffects,
                            object : IFetchEffectListListener {
                                override fun onSuccess(res: List<Effect>) {
                                    handleResult(res)
                                }

                                override fun onFail(exceptionResult: ExceptionResult) {
                                    listener?.onFail(exceptionResult)
                                }

                                // The download result is ignored and the full fetched list is
                                // reported, so the caller sees all five effects, not just the two
                                // downloaded ones.
                                private fun handleResult(downloadRst: List<Effect>) {
                                    listener?.onSuccess(effectResult)
                                }
                            }
                        )
                    }
                }
            }
        )
    } else {
        fetchEffectList(effectIds, false, position, listener)
    }
}

/**
 * Resolves a resource id to TemplateEffects with fetchEffectByResourceIds. It then refetches those
 * effect ids through fetchEffectWithoutRepeatDownload so missing files get downloaded, with
 * isAysnc used as the refresh flag.
 */
suspend fun DefaultEffectManager.fetchEffectByResourceIdWithoutRepeatDownload(
    resId: String,
    effectIds: List<String>,
    isAysnc: Boolean
): Pair<Int, List<TemplateEffect>?> {
    val rst = fetchEffectByResourceIds(false, resId, effectIds)
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("DefaultEffectManager", "templateEffects size = ${rst.second?.size}")
    }
    // A null list returns the first pair untouched, keeping its code.
    val templateEffects = rst.second ?: return rst
    val rstList = fetchEffectWithoutRepeatDownload(templateEffects.map { it.effectId }, isAysnc)
    // A non-empty refetch replaces the pair with code 0. A null or empty refetch falls back to the
    // first result, so the caller still gets the earlier list and code.
    if (!rstList.isNullOrEmpty()) {
        return 0 to rstList
    } else {
        return rst
    }
}

/**
 * Fetches each platform group and concatenates the results, with group one's effects placed before
 * group two's.
 */
suspend fun fetchEffectByResourceId(
    compatEffectManager: CompatEffectManager,
    resId: String,
    effects: List<FetchEffectProtocol>,
    isAsync: Boolean,
    hitHotfixResourceConverison: Boolean,
): List<TemplateEffect> {
    val platform1 = arrayListOf<String>()
    val platform2 = arrayListOf<String>()
    // Platforms 0 and 2 share the resource-id fetch, and platform 1 goes to
    // ArtisPlatformEffectManager; any other value is dropped. For example, a:0, b:1, c:2, d:5
    // gives platform1 [a, c] and platform2 [b].
    effects.forEach {
        when (it.sourcePlatform) {
            0 -> {
                platform1.add(it.id)
            }

            1 -> {
                platform2.add(it.id)
            }

            2 -> {
                platform1.add(it.id)
            }
        }
    }
    // hitHotfixResourceConverison chooses the plain resource-id fetch over the variant that
    // refetches and downloads missing files.
    val deferredRst1 = if (hitHotfixResourceConverison) {
        DefaultEffectManager.fetchEffectByResourceId(
            resId,
            platform1,
            isAsync
        )
    } else {
        DefaultEffectManager.fetchEffectByResourceIdWithoutRepeatDownload(
            resId,
            platform1,
            isAsync
        )
    }

    // Called only after the first fetch has returned, so the two groups are fetched one after the
    // other.
    val deferredRst2 = ArtisPlatformEffectManager.fetchEffects(platform2)

    val result = mutableListOf<TemplateEffect>()
    // When group one yields nothing, codes 2002 and 2004 produce one UNVISIBLE placeholder per
    // requested id, with the id as resource id and an empty path and category. Any other code adds
    // nothing from group one.
    if (deferredRst1.second.isNullOrEmpty()) {
        // 创建TemplateEffect
        if (deferredRst1.first == 2002 || deferredRst1.first == 2004) {
            result.addAll(
                platform1.map {
                    TemplateEffect(
                        effectId = it,
                        resourceId = it,
                        unzipPath = "",
                        categoryId = "",
                        categoryName = "",
                        status = EffectStatue.UNVISIBLE
                    )
                }
            )
        }
    } else {
        result.addAll(deferredRst1.second ?: emptyList())
    }

    // A null second result adds nothing, so the returned list may be empty but is never null.
    if (deferredRst2 != null) {
        result.addAll(deferredRst2)
    }
    return result
}
