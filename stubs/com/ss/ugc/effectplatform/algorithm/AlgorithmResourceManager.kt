// Stand-in for the effect platform SDK's algorithm resource manager (com.ss.ugc.effectplatform.algorithm),
// which no registry serves: never initialized in this build (the model service is a server), so it
// reports not enabled, its finder finds no model and its fetcher answers every fetch with a cancelled task.
// It keeps the custom resource finder the app installs.
package com.ss.ugc.effectplatform.algorithm

import com.bef.effectsdk.ResourceFinder
import com.ss.ugc.effectplatform.bridge.EffectFetcher
import com.ss.ugc.effectplatform.task.SyncTask
import com.ss.ugc.effectplatform.task.result.EffectTaskResult

class AlgorithmResourceManager private constructor() {

    val resourceFinder: AlgorithmResourceFinder = AlgorithmResourceFinder()

    private val fetcher = EffectFetcher { SyncTask<EffectTaskResult>().apply { cancel() } }

    fun resourceFinder(): AlgorithmResourceFinder = resourceFinder

    fun resourceFetcher(): EffectFetcher = fetcher

    companion object {
        private val instance = AlgorithmResourceManager()
        private var customResourceFinder: ResourceFinder? = null

        fun get(): AlgorithmResourceManager = instance

        fun getInstance(): AlgorithmResourceManager = instance

        fun isEnable(): Boolean = false

        fun isInit(): Boolean = false

        val isInitiated: Boolean
            get() = isInit()

        fun getResourceFinder(): ResourceFinder? = customResourceFinder

        fun setResourceFinder(finder: ResourceFinder?) {
            customResourceFinder = finder
        }
    }
}
