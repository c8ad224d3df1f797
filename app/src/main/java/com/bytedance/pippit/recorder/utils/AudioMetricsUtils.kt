/*
 * Finds the local file path of the audio-metrics model and downloads the model when it is absent.
 * A settings flag picks one of two resource back ends, and that choice is read once and then
 * cached. getModelPath returns null if the algorithm resource manager is not initiated. Otherwise
 * it asks getLocalModelPath, and if that gives nothing it calls downloadModel and looks again.
 * downloadModel suspends until the chosen back end's failure or success callback resumes it with
 * false or true.
 */
package com.bytedance.pippit.recorder.utils

import android.net.Uri
import com.bytedance.android.broker.Broker
import com.ss.android.ugc.effectmanager.DownloadableModelSupport
import com.ss.android.ugc.effectmanager.IFetchResourceListener
import com.ss.ugc.effectplatform.algorithm.AlgorithmResourceManager
import com.mimenix.libeffect.data.audioMetrics
import com.mimenix.libeffect.data.audioMetricsName
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.log.BLog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AudioMetricsUtils {

    /**
     * The lazy value is computed on first use and kept, so a later settings change does not switch
     * back ends within the process.
     */
    private val useResSdkLazy = lazy { computeUseResSdk() }

    private fun computeUseResSdk():Boolean {
        val use = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).useResourceSdk5
            .enable
        BLog.d("AudioMetricsUtils", "Use Resource SDK:$use")
        return use
    }
    private fun shouldUseResSdk():Boolean = useResSdkLazy.value

    fun getLocalModelPath():String?{
        val path: String?
        if(shouldUseResSdk()){
            // Returns null before any URI parsing when the pool has no URI for the model name.
            path = ResPoolRepository.getModelUri(audioMetricsName) ?: return null
        } else {
            // The legacy finder is queried only after its support class is initialized; until then
            // the model counts as missing.
            if(!DownloadableModelSupport.isInitialized()){
                BLog.d("AudioMetricsUtils", "DownloadableModelSupport not init")
                return null
            }
            path = AlgorithmResourceManager.getInstance().resourceFinder.realFindResourceUri(
                0, null, audioMetricsName
            )
        }
        return Uri.parse(path).path
    }

    suspend fun getModelPath(): String? {
        // This check applies to both back ends, so the resource-pool branch is also skipped when
        // the manager is not initiated.
        if (!AlgorithmResourceManager.isInitiated) {
            return null
        }

        var localPath: String? = getLocalModelPath()

        if (localPath.isNullOrEmpty()) {
            BLog.d("AudioMetricsUtils", "model isn't exist")

            // The second lookup happens only after a reported success; after a failure the null or
            // empty path is returned as is.
            if (downloadModel()) {
                localPath = getLocalModelPath()
            }
        }
        BLog.d("AudioMetricsUtils", "modelPath=$localPath")
        return localPath
    }

    suspend fun downloadModel(): Boolean {
        return if(shouldUseResSdk()){
            suspendCoroutine { cont ->
                val requirements = ArrayList<String>(audioMetrics.keys)
                val names = ArrayList<String>()
                audioMetrics.values.forEach {
                    names.addAll(it)
                }

                ResPoolRepository.downloadRequiredModels(
                    requirements, names,
                    {
                        // The first callback is treated as failure and the second as success.
                        cont.resume(false)
                    },
                    {
                        cont.resume(true)
                    }
                )
            }
        }else{
            // DownloadableModelSupport not init yet
            if(!DownloadableModelSupport.isInitialized()) false
            else{
                // The legacy API takes the keys as an array plus the whole requirement-to-names
                // map.
                suspendCoroutine { cont ->
                    DownloadableModelSupport.getInstance().fetchResourcesByRequirementsAndModelNames(
                        audioMetrics.keys.toTypedArray(),
                        audioMetrics,
                        object : IFetchResourceListener {
                            override fun onFailure(exception: Exception) {
                                cont.resume(false)
                            }

                            override fun onSuccess(effectHandle: Long) {
                                cont.resume(true)
                            }
                        }
                    )
                }
            }
        }
    }
}
