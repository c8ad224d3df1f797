/*
 * Checks whether an artist-platform effect is already on disk and downloads it when it is not,
 * handing results back through effect-manager listener types. The ArtistApiPlatform comes in
 * lazily through injectArtistManager, which must run before resolveLocalEffect or
 * downloadEffectItem, because both read the lateinit field. resolveLocalEffect tries three local
 * stores in turn and stops at the first hit. downloadEffectItem converts the platform's callbacks
 * into Effect and effect-manager ExceptionResult values for the caller's listener.
 */
package com.mimenix.effectplatform

import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.ugc.effectplatform.artistapi.ArtistApiPlatform
import com.ss.ugc.effectplatform.artistapi.listener.IEffectDownloadListener
import com.ss.ugc.effectplatform.artistapi.model.ArtistEffectModel
import com.ss.ugc.effectplatform.model.ExceptionResult
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.utils.EffectConvertUtils
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import dagger.Lazy

object ArtistEffectManager {

    /**
     * Reading this before injectArtistManager throws UninitializedPropertyAccessException; Lazy
     * defers building the platform until the first get().
     */
    lateinit var artistManager: Lazy<ArtistApiPlatform>

    fun injectArtistManager(manager: Lazy<ArtistApiPlatform>) {
        artistManager = manager
    }

    /**
     * Returns (found, path), with the path empty when nothing is found. ResourceManager is checked
     * first, then the platform's own file, then the artis store keyed by md5; each later check
     * runs only while all earlier ones have failed.
     */
    fun resolveLocalEffect(model: ArtistEffectModel, effect: Effect): Pair<Boolean, String> {
        var downloadFlag = ResourceManager.isModelDownloaded(model, effect)
        var resultPath = ""

        if (downloadFlag) {
            resultPath = ResourceManager.buildModelPath(model)
        }
        if (!downloadFlag) {
            downloadFlag = artistManager.get().isEffectFileReady(model)
            if (downloadFlag) {
                // A ready model with a null filePath still reports true, but with an empty path.
                resultPath = model.filePath ?: ""
            }
        }
        if (!downloadFlag) {
            // Without an md5 the artis store cannot be queried, so the result is (false, "").
            val md5 = model.common_attr?.md5 ?: return Pair(false, "")
            downloadFlag = ArtisPlatformEffectManager.isEffectDownloaded(md5)
            if (downloadFlag) {
                resultPath = ArtisPlatformEffectManager.getEffectPath(md5)
            }
        }
        return Pair(downloadFlag, resultPath)
    }

    fun downloadEffectItem(
        model: ArtistEffectModel,
        listener: IFetchEffectListener?
    ) {
        artistManager.get().downloadEffect(model, object : IEffectDownloadListener {
            override fun onSuccess(response: ArtistEffectModel) {
                if (PerformanceManagerHelper.isSplashOptEnabled) {
                    BLog.info("ArtistEffectManager", "download success, response = $response")
                }
                // The downloaded model is converted back to an Effect before reaching the caller.
                listener?.onSuccess(EffectConvertUtils.toEffect(response))
            }

            override fun onFail(requestOption: ArtistEffectModel?, exception: ExceptionResult) {
                // A missing cause is replaced by a blank Exception so logging always has a
                // throwable.
                BLog.logThrowableWithMessage(
                    "ArtistEffectManager",
                    "fetchArtistEffectList error",
                    exception.exception ?: Exception()
                )
                // Maps the artist-API error to the effect-manager ExceptionResult, keeping the
                // error code and cause; the effect argument is passed as null.
                listener?.onFail(
                    null,
                    com.ss.android.ugc.effectmanager.common.task.ExceptionResult(
                        exception.errorCode,
                        exception.exception
                    )
                )
            }

            // Progress updates are not forwarded to the listener.
            override fun onDownloadProgress(
                effect: ArtistEffectModel,
                progress: Int,
                downloadedBytes: Long
            ) {}
        })
    }
}
