// Stand-in for the effect manager SDK's algorithm model downloader (com.ss.android.ugc.effectmanager.DownloadableModelSupport),
// which no registry serves: it is ready once initialize() has been given a config; the model service is a
// server this build has not, so a model fetch answers its listener with an error, an effect fetch answers
// with a cancelled task, the finder hands out no native finder, and an effect counts as ready only when its
// files are on disk and it needs no model.
package com.ss.android.ugc.effectmanager

import com.bef.effectsdk.AssetResourceFinder
import com.bef.effectsdk.ResourceFinder
import com.ss.android.ugc.effectmanager.common.task.SyncTask
import com.ss.android.ugc.effectmanager.effect.bridge.EffectFetcher
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.task.result.EffectTaskResult
import com.ss.android.ugc.effectmanager.model.ModelInfo

class DownloadableModelSupport private constructor(val config: DownloadableModelConfig?) {

    interface EventListener {
        fun onModelDownloadStart(effect: Effect, info: ModelInfo)
        fun onModelNotFound(mostRecentEffect: Effect?, e: Exception)
        fun onModelDownloadError(effect: Effect, info: ModelInfo, e: Exception)
        fun onModelDownloadSuccess(effect: Effect, info: ModelInfo, duration: Long)
        fun onFetchModelList(isSuccess: Boolean, errorMsg: String?, duration: Long, effectSdkVersion: String?)
    }

    val effectFetcher: EffectFetcher = EffectFetcher { SyncTask<EffectTaskResult>().apply { cancel() } }

    val resourceFinder: ResourceFinder = AssetResourceFinder(null, config?.workspace.orEmpty())

    fun fetchResourcesByRequirementsAndModelNames(
        requirements: Array<String>,
        modelNames: Map<String, List<String>>,
        listener: IFetchResourceListener?
    ) {
        listener?.onFailure(IllegalStateException("algorithm models cannot be downloaded"))
    }

    fun isEffectReady(effectManager: EffectManager, effect: Effect): Boolean =
        effectManager.isEffectDownloaded(effect) && effect.requirements.isNullOrEmpty()

    companion object {
        private var instance: DownloadableModelSupport? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        @Synchronized
        fun initialize(config: DownloadableModelConfig) {
            if (instance == null) instance = DownloadableModelSupport(config)
        }

        @JvmStatic
        fun getInstance(): DownloadableModelSupport =
            instance ?: throw IllegalStateException("DownloadableModelSupport is not initialized")
    }
}
