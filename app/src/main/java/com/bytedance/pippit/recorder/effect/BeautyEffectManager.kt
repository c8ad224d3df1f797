/*
 * Loads a panel's beauty effects, caches them and drives their downloads, publishing a state for
 * each effect. fetchAndDownload fetches the categories, then fetches each category's effects in
 * parallel, caches the result and calls startDownload for every effect that is not yet available.
 * startDownloadInternal works out the current state and, when needed, retries the download up to
 * three times with verification. Every state change goes through updateAndNotify, which writes the
 * shared state map, posts to the effect's LiveData and calls the completion and the listener. The
 * state, flag and effect maps live in the companion object, so all instances share them.
 */
package com.bytedance.pippit.recorder.effect

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.effectplatform.artist.data.EffectSourcePlatform
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.libeffect.datasource.LocalDataSource
import com.mimenix.libeffect.datasource.RemoteDataSource
import com.mimenix.libeffect.di.EffectDownloadStatusWrapper
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffect.repository.ResourcePoolRepository
import com.mimenix.libeffect.repository.ResourceRepository
import com.mimenix.libeffect.repository.Success
import com.mimenix.libeffectapi.fetcher.EffectFetcher
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.libeffectapi.util.DefaultVerifier
import com.mimenix.libeffectapi.util.EffectVerifier
import com.mimenix.libeffectapi.util.VerifyResult
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BeautyEffectManager {
    private val effectFetcher = EffectFetcher()
    private val resourceRepository: ResourceRepository = ResourceRepository(
        LocalDataSource(effectFetcher),
        RemoteDataSource(effectFetcher)
    )

    private var resourcePoolRepository: ResourcePoolRepository = ResourcePoolRepository()
    /**
     * Called on Dispatchers.IO by updateAndNotify for each state change of any effect, after the
     * per-call completion.
     */
    @JvmField
    var stateListener: ((DownloadableItemState<Effect>) -> Unit)? = null

    fun setStateListener(listener: (DownloadableItemState<Effect>) -> Unit) {
        stateListener = listener
    }

    // The forms the story recorder calls.
    fun setItemStateListener(listener: (DownloadableItemState<Effect>) -> Unit) = setStateListener(listener)

    suspend fun fetchBeautyEffects(): EffectDataState = fetchAndDownload()

    /**
     * Holds one LiveData per effectId, created lazily by getEffectStateLiveData and kept for the
     * instance's lifetime, so all observers of one effect share one stream.
     */
    private val filterDataMap =
        ConcurrentHashMap<String, MutableLiveData<DownloadableItemState<Effect>>>()

    /**
     * Runs before each download attempt to remove a previous unpacked copy. It does nothing when
     * there is no path, or when a primary-platform effect already lies under the work "effect"
     * directory; otherwise it deletes an existing directory recursively.
     */
    fun deleteUnzipFolder(effect: Effect) {
        if (effect.unzipPath == null || effect.unzipPath.isEmpty()) return

        val isPrimaryPlatform =
            EffectSourcePlatform.isPrimary(effect.sourcePlatform)
        val workEffectPath = DirectoryUtil.getWorkSubDir("effect")

        if (isPrimaryPlatform && effect.unzipPath.startsWith(workEffectPath)) return

        val polarisFile = PolarisFileWrapper(effect.unzipPath)
        if (polarisFile.exists() && polarisFile.isDirectory) {
            polarisFile.deleteRecursively()
        }
    }

    /**
     * 先加载蒙版列表, 然后依次下载
     */
    suspend fun fetchAndDownload(): EffectDataState {
        return withContext(Dispatchers.Default) {
            if (cachedEffectMap.isEmpty()) {
                val panelList = EffectPanel.PIPPIT_BEAUTY
                val result = resourcePoolRepository.getPanelCategories(panelList, "")
                if (result is Success && result.data.isNotEmpty()) {
                    val effects: MutableList<Effect> = mutableListOf()
                    // Each category gets its own async child. The children are awaited in list
                    // order, so effects keep category order even though the requests run in
                    // parallel. A category whose result is not Success contributes nothing.
                    result.data.map { category ->
                        async {
                            (resourcePoolRepository.getSpecificCategoryResources(
                                panelList,
                                category.id,
                                category.key
                            ) as? Success)?.data?.categoryEffects?.effects
                        }
                    }.forEach { deferred ->
                        val data = deferred.await()
                        data?.let { effects.addAll(it) }
                    }
                    val effectDataState = EffectDataState(RepoResult.SUCCEED, effects)
                    // startDownload suspends until its attempts end, so missing effects download
                    // one after another and this call returns only after all of them have finished
                    // or failed.
                    effects.forEach { effect ->
                        if (!isAvailable(effect)) {
                            startDownload(effect, false)
                        }
                    }
                    // The cache is filled only after the downloads. Keying by effectId collapses
                    // an effect listed in two categories into one entry, while the returned list
                    // keeps both.
                    cachedEffectMap.putAll(effects.associateBy { it.effectId })
                    effectDataState
                } else {
                    // Reached when the result is not Success or has no categories; nothing is
                    // cached, so the next call fetches again.
                    BLog.e("BeautyEffectManager", "fetchMaskEffectList failed")
                    EffectDataState(RepoResult.FAILED, null)
                }
            } else {
                // On the cached path the order comes from the map, not from the original category
                // order.
                val effects = cachedEffectMap.values.toList()
                effects.forEach { effect ->
                    if (!isAvailable(effect)) {
                        startDownload(effect, false)
                    }
                }
                EffectDataState(RepoResult.SUCCEED, effects)
            }
        }
    }

    /**
     * Resolves through EffectDownloadStatusWrapper. When the CN flag of getEnableReWritePath is
     * on, a successful resolve also writes the resolved path into effect.unzipPath.
     */
    fun isDownloaded(effect: Effect): Boolean {
        val effectSettings = Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings
        return if (effectSettings.getEnableReWritePath().CN) {
            val settings = EffectDownloadStatusWrapper.resolveArtistPath(effect)
            if (settings.first) effect.unzipPath = settings.second
            settings.first
        } else EffectDownloadStatusWrapper.resolveArtistPath(effect).first
    }

    /**
     * True when the shared map says SUCCEED or DOWNLOADING, or the wrapper reports the effect
     * downloaded or downloading. An INIT or PREDOWNLOADING entry alone does not count.
     */
    fun isAvailable(effect: Effect) =
        effectStateMap[effect.effectId] == DownloadableItemState.State.SUCCEED || effectStateMap[effect.effectId] == DownloadableItemState.State.DOWNLOADING || isDownloaded(
            effect
        ) || EffectDownloadStatusWrapper.isDownloading(effect)

    /// 获取新的状态
    suspend fun getState(effect: Effect): DownloadableItemState.State {
        return withContext(Dispatchers.IO) {
            // A stored state wins; only the first query per effectId computes one. Example: not
            // downloaded, the wrapper reports downloading and there is no predownload flag gives
            // PREDOWNLOADING.
            val state = effectStateMap[effect.effectId] ?: let {
                var state = if (isDownloaded(effect)) {
                    DownloadableItemState.State.SUCCEED
                } else {
                    if (EffectDownloadStatusWrapper.isDownloading(effect)) {
                        if (predownloadFlags.containsKey(effect.effectId)) {
                            DownloadableItemState.State.DOWNLOADING
                        } else {
                            DownloadableItemState.State.PREDOWNLOADING
                        }
                    } else {
                        DownloadableItemState.State.INIT
                    }
                }
                // The computed state is stored so later calls and isAvailable reuse it; on SUCCEED
                // the effect's unzipPath is also refreshed.
                effectStateMap[effect.effectId] = state
                if (state == DownloadableItemState.State.SUCCEED) {
                    effect.unzipPath = EffectDownloadStatusWrapper.getEffectPath(effect)
                }
                state
            }
            state
        }
    }

    /**
     * 下载单个特效, suspend直到下载完成(
     */
    suspend fun downloadEffectItem(effect: Effect): Effect? {
        val result = mutableMapOf<String, String>()
        val startTime = SystemClock.uptimeMillis()
        result["action"] = "start"
        result["tag"] = "main_schema"
        result["effect_id"] = effect.effectId

        // The caller treats a null return as a failed attempt.
        return ResPoolRepository.downloadEffect(
            effect = effect,
            onSuccess = { _, _ ->
                result["action"] = "success"
                result["cost_time"] = (SystemClock.uptimeMillis() - startTime).toString()
            },
            onError = { error, _ ->
                result["action"] = "fail"
                result["error_code"] = error.code.toString()
                result["error_msg"] = error.msg
                result["cost_time"] = (SystemClock.uptimeMillis() - startTime).toString()
            }
        )
    }

    suspend fun getEffectStateLiveData(effect: Effect): LiveData<DownloadableItemState<Effect>> {
        val model = filterDataMap[effect.effectId]
        if (model != null) {
            return model
        }

        val dataItem = MutableLiveData<DownloadableItemState<Effect>>()
        val state = getState(effect)
        dataItem.postValue(DownloadableItemState(effect, state))
        // putIfAbsent makes racing callers receive the same instance; the losing caller's new item
        // is discarded.
        return filterDataMap.putIfAbsent(effect.effectId, dataItem) ?: dataItem
    }

    suspend fun startDownload(
        effect: Effect,
        isPreDownload: Boolean = false,
        completion: ((DownloadableItemState<Effect>, Long) -> Unit)? = null
    ) = startDownloadInternal(effect, isPreDownload, completion)

    suspend fun startDownloadInternal(
        effect: Effect,
        isPreDownload: Boolean,
        completion: ((DownloadableItemState<Effect>, Long) -> Unit)?
    ) {
        // The cast holds because filterDataMap only stores MutableLiveData.
        val data = getEffectStateLiveData(effect) as MutableLiveData
        val startTime = SystemClock.uptimeMillis()

        withContext(Dispatchers.Default) {
            // Example: a predownload of an effect the wrapper reports as downloading, with no
            // flag, yields PREDOWNLOADING and starts nothing new. An effect neither downloaded nor
            // downloading yields INIT or FAILED, and both go to the download branch.
            val state = if (isDownloaded(effect)) {
                DownloadableItemState.State.SUCCEED
            } else {
                if (EffectDownloadStatusWrapper.isDownloading(effect)) {
                    if (isPreDownload && !predownloadFlags.containsKey(effect.effectId)) {
                        DownloadableItemState.State.PREDOWNLOADING
                    } else {
                        DownloadableItemState.State.DOWNLOADING
                    }
                } else {
                    if (isPreDownload) DownloadableItemState.State.INIT else DownloadableItemState.State.FAILED
                }
            }

            // The download is already finished or in progress, so the caller's completion is
            // invoked with cost 0.
            if (state == DownloadableItemState.State.SUCCEED || state == DownloadableItemState.State.DOWNLOADING || state == DownloadableItemState.State.PREDOWNLOADING) {
                if (state == DownloadableItemState.State.SUCCEED) {
                    effect.unzipPath = EffectDownloadStatusWrapper.getEffectPath(effect)
                }
                updateAndNotify(effect, state, 0, data, completion)
            } else {
                val toState: DownloadableItemState.State

                toState = if (isPreDownload) DownloadableItemState.State.PREDOWNLOADING
                else DownloadableItemState.State.DOWNLOADING

                // The intermediate state is published without the completion, so the completion
                // fires only once, with the final state.
                updateAndNotify(effect, toState, 0, data, null)

                // Marks a user-started download so that getState and later predownload calls
                // report DOWNLOADING instead of PREDOWNLOADING.
                if (!isPreDownload) predownloadFlags[effect.effectId] = true
                // 下载
                var downloadState = DownloadableItemState.State.FAILED
                var verifyResult: VerifyResult = VerifyResult(false, "init")
                val verify: EffectVerifier = DefaultVerifier
                var index = 0
                // Makes up to three attempts. Each one clears the old folder first, and the loop
                // stops at the first item that passes verification. index counts the attempts; one
                // failure followed by a success leaves it at 2.
                for (i in 0 until 3) {
                    index++
                    deleteUnzipFolder(effect)
                    val downloadItem = downloadEffectItem(effect)
                    if (downloadItem != null) {
                        verifyResult = verify.verify(downloadItem)
                        if (verifyResult.result) {
                            downloadState =
                                DownloadableItemState.State.SUCCEED
                            break
                        }
                    } else {
                        verifyResult = VerifyResult(false, "download return null")
                    }
                }
                // The cost covers the state check and every attempt, measured from before
                // withContext.
                val cost: Long = SystemClock.uptimeMillis() - startTime

                // The verifier receives the last result, the attempt count and the total cost.
                verify.afterVerify(
                    effect,
                    verifyResult,
                    index,
                    cost
                )

                // A failed predownload falls back to INIT, so it reads as not yet downloaded; a
                // failed user download stays FAILED.
                val finalState = if (downloadState == DownloadableItemState.State.FAILED && isPreDownload) {
                    DownloadableItemState.State.INIT
                } else downloadState
                updateAndNotify(effect, finalState, cost, data, completion)
            }
        }
    }

    suspend fun updateAndNotify(
        effect: Effect,
        state: DownloadableItemState.State,
        cost: Long,
        data: MutableLiveData<DownloadableItemState<Effect>>,
        completion: ((DownloadableItemState<Effect>, Long) -> Unit)?
    ) {
        // The shared map is written first so that getState and isAvailable see the new state at
        // once. postValue delivers to observers later on the main thread, and the callbacks run on
        // IO.
        effectStateMap[effect.effectId] = state
        val targetState = DownloadableItemState(effect, state)
        data.postValue(targetState)
        withContext(Dispatchers.IO) {
            completion?.invoke(targetState, cost)
            stateListener?.invoke(targetState)
        }
    }


    companion object {

        /**
         * These maps are kept on the companion, so every instance and every call reads and writes
         * the same per-effectId entries for the life of the process.
         */
        private val predownloadFlags = ConcurrentHashMap<String, Boolean>()
        private val effectStateMap = ConcurrentHashMap<String, DownloadableItemState.State>()
        private val cachedEffectMap = ConcurrentHashMap<String, Effect>()
    }

}
