/*
 * Checks whether every required face model resolves to a downloaded file, and downloads the set
 * when one does not. Both the check and the download use one backend, chosen by useResSdk: either
 * ResPoolRepository, or the algorithm resource finder together with DownloadableModelSupport.
 * fetchModels runs the check first and skips both download and reporting when it passes. Otherwise
 * it sends a request event, then a result event with the elapsed time from whichever callback
 * fires. downloadModels wraps fetchModels so coroutines get true or false.
 */
package com.mimenix.libeffect.manager.face

import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.effectmanager.DownloadableModelSupport
import com.ss.android.ugc.effectmanager.IFetchResourceListener
import com.ss.ugc.effectplatform.algorithm.AlgorithmResourceManager
import com.mimenix.core.context.SPIService
import com.mimenix.libeffect.data.getFace
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.report.ReportManagerWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 下载人脸需要的模型资源
 */
open class TTFaceModelManager : ITTFaceModelManager {
    /**
     * Read once per instance on first use, so areModelsReady and fetchModels on one instance
     * always pick the same backend.
     */
    private val useResSdk: Boolean by lazy {
        (SPIService.get<IEffectSettings>() as IEffectSettings).useResourceSdk5.value.also {
            BLog.debug("FaceModelRepository", "Use Resource SDK:$it")
        }
    }

    /**
     * Set only after a full check passes and never cleared; it skips later checks only while the
     * camera boot optimization config is enabled.
     */
    private var downloaded = false

    override fun areModelsReady(): Boolean {
        if (PerformanceProvider.cameraBootOptimizationConfig.enable && downloaded) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FaceModelRepository", "models check has downloaded")
            }
            return true
        }

        try {
            // Only the values of modelGroups are resolved here, never the keys; the first model
            // failing any test below makes the whole check return false.
            modelGroups.forEach {
                val modelNames = it.value
                modelNames.forEach {
                    val modelName = it
                    val modelUri = if (useResSdk) {
                        // A null URI from the pool becomes empty, so it fails the blank test
                        // below.
                        ResPoolRepository.getModelUri(it) ?: ""
                    } else {
                        AlgorithmResourceManager.getInstance().resourceFinder.realFindResourceUri(
                            0,
                            null,
                            modelName
                        )
                    }
                    BLog.debug("FaceModelRepository", "modeName=$it, uri=$modelUri")
                    if (modelUri.isBlank()) {
                        BLog.debug("FaceModelRepository", "modelName:$modelName is not exist")
                        return false
                    }
                    if (modelUri.contains("asset://not_found") ||
                        modelUri.contains("asset://md5_error")
                    ) {
                        BLog.debug("FaceModelRepository", "modelName:$modelName ERROR or NOT_FOUND")
                        return false
                    }
                    if (modelUri.startsWith("asset://")) {
                        BLog.debug("FaceModelRepository", "modelName:$modelName may be inner, do not use it until downloaded")
                        return false
                    }
                }
            }
        } catch (e: IllegalStateException) {
            BLog.error("FaceModelRepository", "find model error : e=$e")
            EnsureManager.ensureNotReachHere(e, e.message)
            return false
        }
        BLog.debug("FaceModelRepository", "models has been downloaded")
        downloaded = true
        return true
    }

    private fun reportLoadRequest(preLoad: Boolean) {
        val params = hashMapOf("is_pre_load" to if (preLoad) 1 else 0)
        ReportManagerWrapper.onEvent("beauty_load_request", params)
    }

    fun fetchModels(preLoad: Boolean, listener: IFetchResourceListener?) {
        // When models are ready, the listener succeeds at once with handle 0 and neither report
        // event is sent.
        if (areModelsReady()) {
            listener?.onSuccess(0L)
            return
        }
        reportLoadRequest(preLoad)
        // Elapsed time in every result event below is measured from here, after the ready check.
        val startTime = System.currentTimeMillis()

        // ResourcePool 下载资源
        if (useResSdk) {
            // Group names are passed as known names, and all group members flattened as required
            // names; a name listed in two groups appears twice.
            val knownModelNames = ArrayList(modelNames.toList())
            val requiredModels = ArrayList<String>()
            for (requirements in modelGroups.values) {
                requiredModels.addAll(requirements)
            }
            ResPoolRepository.downloadRequiredModels(
                knownModelNames, requiredModels,
                {
                    val costTime = System.currentTimeMillis() - startTime
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("FaceModelRepository", "fetch model names success, costTime=$costTime")
                    }

                    reportLoadResult(preLoad, true, costTime)

                    listener?.onSuccess(0L)
                }, {
                    val exception = Exception(it.errorMsg)
                    val costTime = System.currentTimeMillis() - startTime

                    BLog.error("FaceModelRepository", "fetch model names failed, costTime=$costTime, e=$exception")
                    BLog.logThrowable("FaceModelRepository", exception)

                    reportLoadResult(preLoad, false, costTime)

                    listener?.onFailure(exception)
                }
            )
            return
        }

        // DownloadableModelSupport 下载资源
        if (DownloadableModelSupport.isInitialized()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FaceModelRepository", "model begin download...")
            }
            DownloadableModelSupport.getInstance()
                .fetchResourcesByRequirementsAndModelNames(
                    modelNames,
                    modelGroups,
                    object : IFetchResourceListener {
                        override fun onFailure(exception: Exception) {
                            val costTime = System.currentTimeMillis() - startTime
                            BLog.error(
                                "FaceModelRepository",
                                "fetch model names failed, costTime=$costTime, e=$exception"
                            )
                            BLog.logThrowable("FaceModelRepository", exception)

                            reportLoadResult(preLoad, false, costTime)

                            listener?.onFailure(exception)
                        }

                        override fun onSuccess(effectHandle: Long) {
                            val costTime = System.currentTimeMillis() - startTime

                            if (PerformanceManagerHelper.splashOptEnabled) {
                                BLog.info(
                                    "FaceModelRepository",
                                    "fetch model names success, costTime=$costTime"
                                )
                            }

                            reportLoadResult(preLoad, true, costTime)

                            listener?.onSuccess(effectHandle)
                        }
                    }
                )
        } else {
            // No download starts, but a failure result is still reported with a near-zero cost
            // time before the listener gets the exception.
            BLog.error("FaceModelRepository", "DownloadableModelSupport has not init.")
            val costTime = System.currentTimeMillis() - startTime
            reportLoadResult(preLoad, false, costTime)
            listener?.onFailure(Exception("DownloadableModelSupport has not init."))
        }
    }

    /**
     * Sent once per fetch that got past the ready check, pairing with the request event; flags are
     * sent as 1 or 0, and the time is in milliseconds.
     */
    fun reportLoadResult(preLoad: Boolean, success: Boolean, costTime: Long) {
        val params =
            hashMapOf(
                "is_pre_load" to if (preLoad) 1 else 0,
                "is_success" to if (success) 1 else 0, "time" to costTime
            )
        ReportManagerWrapper.onEvent("beauty_load_request_back", params)
    }

    override suspend fun downloadModels(preLoad: Boolean): Boolean {
        // Suspends until fetchModels calls back; failure resumes with false, so a failed download
        // does not throw here.
        return suspendCoroutine {
            fetchModels(
                preLoad,
                object : IFetchResourceListener {
                    override fun onFailure(exception: Exception) {
                        it.resume(false)
                    }

                    override fun onSuccess(effectHandle: Long) {
                        it.resume(true)
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Built once when the class loads; its values are the model names that are checked, and
         * its keys are also passed as model names to the download calls.
         */
        private val modelGroups = getFace()
        private val modelNames = modelGroups.keys.toTypedArray()
    }
}
