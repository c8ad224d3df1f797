// Stand-in for the effect manager SDK's algorithm model downloader (com.ss.android.ugc.effectmanager.DownloadableModelSupport),
// which no registry serves: nothing initializes it in this build, so callers see it as not ready;
// a model fetch answers its listener with an error, and an effect counts as ready only when its
// files are on disk and it needs no model.
package com.ss.android.ugc.effectmanager

import com.ss.android.ugc.effectmanager.effect.model.Effect

class DownloadableModelSupport private constructor() {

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
        fun getInstance(): DownloadableModelSupport =
            instance ?: throw IllegalStateException("DownloadableModelSupport is not initialized")
    }
}
