/*
 * Decides whether recorder pre-creation applies, owns the shared VERecorderCreator, and runs work
 * either on a recorder coroutine scope or inline. releaseRecorder turns pre-creation off and drops
 * any recorder still held by the creator.
 */
package com.bytedance.pippit.recorder.utils

import com.ss.android.vesdk.VERecorder
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import com.mimenix.performance.setting.PerformanceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.launch

object VERecorderPreCreateHelper {
    // 是否开启预创建, 默认开启
    private var preCreateOpen = true

    private var recorderDispatcher: ExecutorCoroutineDispatcher? = null
    private var recorderScope: CoroutineScope? = null

    var creator = VERecorderCreator()

    private fun releaseDispatcher() {
        recorderDispatcher?.close()
        recorderScope = null
    }

    private fun isHighEndDevice(): Boolean {
        return PerformanceProvider.cameraBootOptimizationConfig.enable || getHostEnv().deviceInfo.deviceLevel == 2
    }

    fun isPreCreateEnabled(): Boolean = preCreateOpen && isHighEndDevice()

    fun releaseRecorder() {
        preCreateOpen = false
        BLog.i(TAG, "releaseRecorder")
        releaseDispatcher()
        creator.clearRecorder()
    }

    fun invokeByRecorderThreadIfOpen(
        callMethod: () -> Unit
    ) {
        // Runs callMethod asynchronously on recorderScope only when pre-creation is enabled and a
        // scope exists. Otherwise it runs synchronously on the caller's thread, so callers see
        // different completion timing in the two cases.
        if (isPreCreateEnabled() && recorderScope != null) {
            recorderScope?.launch {
                callMethod()
            }
        } else {
            callMethod()
        }
    }

    fun getRecorder(): VERecorder {
        return creator.takeRecorder()
    }

    private const val TAG = "VERecorderCreateHelper"
}
