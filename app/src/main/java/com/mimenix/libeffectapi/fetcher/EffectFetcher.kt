/*
 * Fetches effect lists and downloads single effects. List fetches are handed straight to
 * DefaultEffectManager. downloadEffectItem turns one of two callback-based download APIs into a
 * suspend call, chosen by a settings flag. Both paths report a start event, then a success or fail
 * event carrying the elapsed time and an optional per-material report, and then resume the
 * coroutine with an effect or null. Construction reads the host region and opens a key-value
 * store.
 */
package com.mimenix.libeffectapi.fetcher

import android.os.SystemClock
import com.bytedance.android.broker.Broker
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.context.getHostEnv
import com.mimenix.effectplatform.CompatEffectManager
import com.mimenix.effectplatform.DefaultEffectManager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.getEffectType
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.resource.toArtistsEffectItem
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.libeffectapi.util.convertToArtistEffectItem
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam
import com.mimenix.report.ReportManagerWrapper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EffectFetcher {

    companion object {
        @JvmField
        val storageVersion = KvStorage.VERSION
    }


    /**
     * Although lateinit, it is always assigned in init from the host app properties, so it is set
     * before any caller can read it.
     */
    lateinit var region: String

    private lateinit var kvStorage: KvStorage

    init {
        region = getHostEnv().appProperty.region

        // Uses the application context from ModuleCommon with the fixed store name
        // effect_panel_migration.
        kvStorage = KvStorage(ModuleCommon.getApp(), "effect_panel_migration")
    }

    /**
     * The fetch2 default is read from the first IEffectSettings in Broker on every call that omits
     * it. A changed flag therefore applies on the next call.
     */
    suspend fun fetchEffects(list: List<String>, scene: String, checkCache: Boolean = false,
                             fetch2: Boolean = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).isFlag2())
        = DefaultEffectManager.fetchEffectList2(list, scene, checkCache, fetch2)

    @Deprecated(message = "ArtistEffectRepository.downloadEffectRes is used instead")
    suspend fun downloadEffectItem(effect: Effect, scene: String, downloadReportParam : MaterialDownloadReportParam?) : Effect? {
        // Suspends until one of the download callbacks below resumes the continuation.
        return suspendCoroutine { continuation ->
            val eventData = mutableMapOf<String, String>()
            // Uses the uptime clock, so cost_time is unaffected by wall-clock changes; for
            // example, a start at 1000 and a callback at 1350 give cost_time "350".
            val startTime = SystemClock.uptimeMillis()
            // The same map is reused for the outcome event. tag, effect_id and scene carry over,
            // and action is overwritten.
            eventData["action"] = "start"
            eventData["tag"] = "main_schema"
            eventData["effect_id"] = effect.effectId
            eventData["scene"] = scene
            ReportManagerWrapper.reportEvent("qos_effect_download", eventData)
            // When true, the resource SDK path (reported as "lvrs") is used; otherwise the
            // CompatEffectManager path (reported as "ep") is used.
            val useResourceSdk6 = (Broker.get().with(IEffectSettings::class.java).first() as IEffectSettings).getUseResourceSdk6().isEnabled()
            if (useResourceSdk6) {
                // The effect is converted to an artist item using its own effect type, and
                // EffectDataExpress pairs that item with the original effect.
                ArtistEffectRepository.downloadEffectResSdk(
                    ArtistEffectRepository.EffectDataExpress(
                    effect.convertToArtistEffectItem(Constants.EffectType.from(effect.getEffectType())).toArtistsEffectItem()
                    , effect),
                    {path, _, _ ->
                        effect.unzipPath = path ?: ""
                        // A null download path has just been stored as an empty unzipPath; the
                        // per-material report records the elapsed time and success.
                        downloadReportParam?.updateParam(effect.resourceId,
                            "lvrs",
                            effect.name,
                            SystemClock.uptimeMillis() - startTime,
                            "success")
                        downloadReportParam?.report(effect.resourceId)
                        eventData["action"] = "success"
                        eventData["cost_time"] = (SystemClock.uptimeMillis() - startTime).toString()
                        ReportManagerWrapper.reportEvent(
                            "qos_effect_download",
                            eventData
                        )
                        // Resumes with the caller's own effect object, which now carries the unzip
                        // path.
                        continuation.resume(effect)
                    },
                    { error ->
                        downloadReportParam?.updateParam(
                            effect.resourceId,
                            "lvrs",
                            effect.name,
                            SystemClock.uptimeMillis() - startTime,
                            "failed",
                            error?.errorCode.toString(),
                            error?.errorMessage ?: ""
                        )
                        downloadReportParam?.report(effect.resourceId)
                        eventData["action"] = "fail"
                        // If error is null, toString on the nullable code yields the text "null"
                        // and the message falls back to an empty string.
                        eventData["error_code"] = error?.errorCode.toString()
                        eventData["error_msg"] = error?.errorMessage ?: ""
                        eventData["cost_time"] = (SystemClock.uptimeMillis() - startTime).toString()
                        ReportManagerWrapper.reportEvent(
                            "qos_effect_download",
                            eventData
                        )
                        // Callers only see null on failure; the error code and message reach the
                        // reports only.
                        continuation.resume(null)

                    }

                )
            } else {
                CompatEffectManager
                    .fetchEffect(effect, object: IFetchEffectListener {
                        // Nothing is reported at start, because the start event was already sent
                        // before the path was chosen.
                        override fun onStart(effect: Effect?) {
                        }

                        // Inside this method, effect still refers to the requested effect, so
                        // report ids come from the input and not from response.
                        override fun onSuccess(response: Effect?) {
                            downloadReportParam?.updateParam(
                                effect.resourceId,
                                "ep",
                                effect.name,
                                SystemClock.uptimeMillis() - startTime,
                                "success"
                            )
                            downloadReportParam?.report(effect.resourceId)
                            eventData["action"] = "success"
                            eventData["cost_time"] =
                                (SystemClock.uptimeMillis() - startTime).toString()
                            ReportManagerWrapper.reportEvent(
                                "qos_effect_download",
                                eventData
                            )
                            // Resumes with the listener's response, which may be a different
                            // object or null, unlike the SDK path, which returns the input effect.
                            continuation.resume(response)
                        }

                        // Reports are keyed by the requested effect's resourceId, not by
                        // failedEffect.
                        override fun onFail(failedEffect: Effect?, e: ExceptionResult) {
                            downloadReportParam?.updateParam(
                                effect.resourceId,
                                "ep",
                                effect.name,
                                SystemClock.uptimeMillis() - startTime,
                                "failed",
                                e.errorCode.toString(),
                                e.msg
                            )
                            downloadReportParam?.report(effect.resourceId)
                            eventData["action"] = "fail"
                            eventData["error_code"] = e.errorCode.toString()
                            eventData["error_msg"] = e.msg
                            eventData["cost_time"] =
                                (SystemClock.uptimeMillis() - startTime).toString()
                            ReportManagerWrapper.reportEvent(
                                "qos_effect_download",
                                eventData
                            )
                            continuation.resume(null)
                        }


                    })
            }
        }
    }
}
