/*
 * Connects a recorder service to its effect controller for two jobs: running a looping timeline
 * pre-play around the camera preview, and applying beauty effects as composer nodes. Preview
 * callbacks registered in init drive the pre-play, and prePlayState keeps it from being started
 * twice. Effects that arrive before the face models are ready are queued in pendingEffects while a
 * background download runs. The queue is applied on the main thread once that download succeeds.
 * Most operations return early when the service reports isReady, and beautyValues keeps the last
 * strength applied for each effect id.
 */
package com.bytedance.pippit.recorder.track

import com.bytedance.pippit.recorder.PippitRecordService
import com.bytedance.pippit.recorder.api.IComposerOperation
import com.bytedance.pippit.recorder.api.IEffectController
import com.bytedance.pippit.recorder.api.IRecordTrackAdapter
import com.bytedance.pippit.recorder.api.PreviewListener
import com.bytedance.pippit.recorder.effect.getExtraBeautify
import com.bytedance.pippit.recorder.effect.toComposerInfos
import com.bytedance.pippit.recorder.utils.VERecorderPreCreateHelper
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.model.VEPrePlayParams
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.libeffect.manager.face.TTFaceModelManagerCompact
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VERecordTrackAdapter(asRecorder: PippitRecordService): IRecordTrackAdapter {
    private lateinit var recordService: PippitRecordService
    private lateinit var effectController: IEffectController
    private lateinit var beautyValues: MutableMap<String, Int>
    private lateinit var previewListener: PreviewListener
    var previewActive: Boolean = false
    private var defaultScale: Float = 0f

    companion object {
        private const val TAG = "VERecordTrackAdapterV2"
    }

    init {
        recordService = asRecorder
        effectController = asRecorder.getEffectController()
        beautyValues = mutableMapOf()

        previewListener = object : PreviewListener {
            // Stops any running timeline with an empty call listener and clears previewActive.
            override fun onPreviewReady() {
                stopTimelinePlay(VEListener.VECallListener { })
                previewActive = false
            }

            override fun onPreviewStopped() {
                previewActive = true
                // A requested reset takes precedence and uses up the flag, so the timeline is not
                // also restarted on the same callback.
                if (isResetPending) {
                    resetPrePlay()
                    isResetPending = false
                    return
                }

                // A restart needs both an earlier stop and refresh() having turned pre-play on,
                // and an active recording blocks it.
                if (prePlayState == PrePlayState.STATE_STOPPED && isPrePlayEnabled) {
                    if (recordService.getRecorderController().isRecording()) {
                        BLog.debug(
                            TAG, "isRecording not start pre-play"
                        )
                        return
                    }

                    startTimelinePlay()
                }
            }
        }
        asRecorder.getRecorderController().setPreviewListener(previewListener)
        BLog.debug(TAG, "Record with $TAG")
        defaultScale = 1f
    }

    /**
     * startTimelinePlay moves this to PLAYING, and stopTimelinePlay moves PLAYING or PAUSED to
     * STOPPED. Only this class writes it.
     */
    var prePlayState = PrePlayState.STATE_INIT
        private set
    private var pathCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    private var idCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    var isPrePlayEnabled = false
        private set
    private var timelineDurationMs: Long = 0L
    private var pendingEffects: CopyOnWriteArrayList<Effect> = CopyOnWriteArrayList()
    private var faceModelsDownloading = false
    /**
     * Set from outside. The next onPreviewStopped clears it and calls resetPrePlay instead of
     * restarting the timeline.
     */
    var isResetPending = false

    /**
     * Also turns pre-play off, so later preview-stop callbacks do not restart it until refresh()
     * runs again.
     */
    override fun release() {
        stopTimelinePlay()
        isPrePlayEnabled = false
    }

    /**
     * Posts a looping pre-play with duration -1 and stop strategy 0. startTimelinePlay instead
     * uses the timeline length and strategy 1.
     */
    fun resetPrePlay() {
        postOrRunOnMainThread {
            effectController.prePlay(VEPrePlayParams().apply {
                duration = -1
                isLoop = true
                stopStrategy = 0
            })
        }
    }

    /**
     * Only resets the composers when the service is not ready. Clearing beautyValues along with
     * them makes hasEffects() return false afterwards.
     */
    override fun clear() {
        if (!recordService.isReady) {
            effectController.composerOperation.reset().apply()
            beautyValues.clear()
        }
    }

    /**
     * Turns pre-play on even when it cannot start now, so a later onPreviewStopped can start it.
     */
    override fun refresh() {
        isPrePlayEnabled = true
        if(previewActive) {
            if (recordService.getRecorderController().isRecording()) {
                BLog.debug(
                    TAG, "isRecording not start preplay"
                )
                return
            }

            startTimelinePlay()
        }
    }

    /**
     * The flag keeps repeated calls from starting downloads in parallel. It is cleared on both
     * outcomes, but queued effects are applied only on success.
     */
    fun downloadFaceModels() {
        if (faceModelsDownloading) return
        faceModelsDownloading = true
        GlobalScope.launch {
            val result = TTFaceModelManagerCompact.getFaceModelManager().downloadModels(false)
            if (result) {
                faceModelsDownloading = false

                withContext(Dispatchers.Main.immediate) {
                    applyPendingEffects()
                }
            }
            if (!result) {
                faceModelsDownloading = false
            }
        }
    }

    /**
     * Works on a snapshot of the queue and removes only that snapshot, so effects queued by
     * another thread in the meantime wait for the next pass.
     */
    fun applyPendingEffects() {
        if (!TTFaceModelManagerCompact.getFaceModelManager().areModelsReady()) return
        if (pendingEffects.isNotEmpty()) {
            val applied = pendingEffects.toList()
            addBeautyComposers(applied)
            pendingEffects.removeAll(applied)
        }
    }

    /**
     * Counts only strictly positive strengths: {a=0, b=20} gives true, while {a=0} gives false.
     */
    override fun hasEffects(): Boolean {
        return beautyValues.filterValues { it > 0 }.isNotEmpty()
    }

    fun startTimelinePlay() {
        effectController.release()

        if (recordService.isReady) return

        if (prePlayState == PrePlayState.STATE_PLAYING) return
        BLog.debug(TAG, "start timeline play: $timelineDurationMs")
        // Integer division drops the remainder below one second, so 15800 ms becomes a 15-second
        // looping pre-play.
        var videoTrackDuration = (timelineDurationMs / 1000).toInt()
        effectController.prePlay(VEPrePlayParams(videoTrackDuration, true, 1))
        prePlayState = PrePlayState.STATE_PLAYING
    }

    /**
     * Runs through the recorder-thread helper. Without ready face models the effects are queued
     * and a download starts; otherwise effects queued earlier are applied before the new ones.
     */
    override fun setEffects(effects: List<Effect>) {
        BLog.debug(TAG, " addBeautyComposerWithCheck")
        VERecorderPreCreateHelper.invokeByRecorderThreadIfOpen {
            if (!TTFaceModelManagerCompact.getFaceModelManager().areModelsReady()) {
                BLog.warn(TAG, "addBeautyComposerWithCheck isDownloadedModels is false.")
                effects.forEach { if(!pendingEffects.contains(it)) pendingEffects.add(it)}
                pendingEffects.addAll(effects)
                downloadFaceModels()
                return@invokeByRecorderThreadIfOpen
            }
            applyPendingEffects()
            addBeautyComposers(effects)
        }
    }

    /**
     * Marks the state STOPPED and registers the given listener, or an empty one when null, with
     * the effect controller.
     */
    fun stopTimelinePlay(listener: VEListener.VECallListener? = null) {
        if (recordService.isReady) return
        if (prePlayState == PrePlayState.STATE_PLAYING || prePlayState == PrePlayState.STATE_PAUSED) {
            BLog.debug(TAG, "stop timeline play")
            effectController.registerCallListener(listener ?: VEListener.VECallListener { })
            prePlayState = PrePlayState.STATE_STOPPED
        }
    }

    /**
     * Removes duplicate effects, then chains every composer into one operation that is applied
     * once at the end.
     */
    fun addBeautyComposers(effects: List<Effect>) {
        if (recordService.isReady) return

        effectController.setEnabled(true)
        effectController.setMirrored(true)

        val newBeautyValues = mutableMapOf<String, Int>()
        var composerOperation: IComposerOperation? = null
        for (effect in effects.distinct()) {
            val composerInfo = effect.toComposerInfos()
            composerInfo.firstOrNull()?.run {
                // The strength comes from the first composer info scaled by 100, so 0.35 gives 35.
                // Effects with no infos get no entry.
                newBeautyValues[effect.id] = (composerValue * 100).toInt()
            }

            if (composerOperation == null) {
                composerOperation = effectController.composerOperation.addComposers(composerInfo, 10000)
                continue
            }
            composerOperation.addComposers(composerInfo, 10000)
        }

        if(PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "addBeautyComposer composerOperation commit")
        }

        composerOperation?.apply()
        // putAll merges, so effects left out of this batch keep their earlier values.
        beautyValues.putAll(newBeautyValues)
    }

    /**
     * The value is divided by 100 for each extra beautify tag, so 35 becomes 0.35f, and each
     * parameter is applied at once.
     */
    override fun addEffect(effect: Effect, value: Int) {
        if (recordService.isReady) return
        effect.getExtraBeautify()?.items?.forEach {
            effectController.composerOperation.addParam(effect.unzipPath, it.tag, value / 100f).apply()
        }
        beautyValues[effect.id] = value
    }
}
