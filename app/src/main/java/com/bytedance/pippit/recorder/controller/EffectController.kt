/*
 * Wraps a VERecorder to expose effect operations. Mirroring, enabling and composer access go
 * through a VERecorderComposer that is built lazily on first use, while pre-play and model hot
 * update call the recorder directly. The composer captures whichever recorder is current at its
 * first access, so reassigning recorder afterwards does not rebuild it.
 */
package com.bytedance.pippit.recorder.controller

import com.bytedance.pippit.recorder.api.IComposerOperation
import com.bytedance.pippit.recorder.api.IEffectController
import com.bytedance.pippit.recorder.composer.VERecorderComposer
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.VERecorder
import com.ss.android.vesdk.model.VEPrePlayParams
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

import java.util.concurrent.atomic.AtomicInteger

class EffectController(veRecorder: VERecorder) : IEffectController {

    var recorder: VERecorder = veRecorder

    private val pendingCount = AtomicInteger(0)

    private val activeCount = AtomicInteger(1)

    private val composerLazy = lazy {
            VERecorderComposer(recorder)
        }

    private val recorderComposer: VERecorderComposer
        get() = composerLazy.value

    override fun release() {
        // The log is written only when the splash optimisation flag is on, but the hot update runs
        // either way.
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info("PippitRecorderService", "EffectControllerV2 hotUpdate invoke")
        }
        recorder.recorderModelControl.hotUpdate()
    }

    override val composerOperation: IComposerOperation
        get() = recorderComposer.composerOperation

    override fun registerCallListener(listener: VEListener.VECallListener): Int = recorder.stopPrePlay(listener)

    override fun setMirrored(mirrored: Boolean) {
        recorderComposer.setMirrored(mirrored)
    }

    override fun prePlay(params: VEPrePlayParams): Int {
        // 秒转换为毫秒
        if (params.duration > 0) {
            // For example, a duration of 3 becomes 3000 with timeUnit 1, while a zero or negative
            // duration skips the conversion and keeps its original unit.
            params.duration *= 1000
            params.timeUnit = 1 // sdk里 timeUnit == 1 时代表毫秒
        }
        return recorder.startPrePlay(params)
    }

    override fun setEnabled(enabled: Boolean) {
        recorderComposer.setEnabled(enabled)
    }
}
