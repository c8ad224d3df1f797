/*
 * Holds a PublishState in a Compose mutableStateOf, so observers see each copy-on-write
 * replacement, and simulates upload progress with a coroutine launched in the supplied scope.
 * startPublish shows the state and records the task, and finishPublish shows it, enables progress
 * writes and sets progress and cover. startMockProgress then ticks progress every 50 ms until it
 * is cancelled or fails. retryPublishTask resubmits the last task through UgcPublishTaskManager
 * and restarts the simulated progress. reset cancels the job and hides the state, and because each
 * start cancels the previous job, at most one job runs.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.compose.runtime.mutableStateOf
import com.bytedance.dreamina.storyimpl.util.UgcPublishTask
import com.bytedance.dreamina.storyimpl.util.UgcPublishTaskManager
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.sqrt

class PublishStateController(private val scope: CoroutineScope) {

    val state = mutableStateOf(PublishState())

    /**
     * The single running progress coroutine, or null once cancelled.
     */
    private var mockProgressJob: kotlinx.coroutines.Job? = null

    fun getState() = state.value

    fun isVisible() = state.value.isVisible

    fun cancelMockProgress() {
        mockProgressJob?.cancel()
        mockProgressJob = null
    }

    fun stopMockProgress() {
        cancelMockProgress()
    }

    fun reset() {
        cancelMockProgress()
        // Only visibility changes, so progress, coverPath and lastPublishTask survive for a later
        // retry.
        state.value = state.value.copy(isVisible = false)
    }

    fun startMockProgress() {
        cancelMockProgress()
        val currentVisible = isVisible()
        // Nothing starts while hidden, so callers must make the state visible first.
        if (currentVisible) {
            mockProgressJob = scope.launch(Dispatchers.Default) {
                val startTime = System.currentTimeMillis()
                try {
                    while (isActive) {
                        // Eases toward 100% as sqrt(t) / (sqrt(t) + 5), t in seconds
                        val elapsedSeconds  = (System.currentTimeMillis() - startTime) / 1000f
                        val sqrtValue = sqrt(elapsedSeconds)
                        val denominator = sqrtValue + 5f
                        // At 25 s sqrt is 5, giving 5 / 10 = 0.5, which is 50%; at 400 s it gives
                        // 20 / 25 = 80%, so growth keeps slowing.
                        val currentProgress = sqrtValue / denominator
                        if (!(currentProgress < 0.999f)) {
                            setProgress(99.9f)
                            break
                        }
                        setProgress((currentProgress * 100f))
                        kotlinx.coroutines.delay(50)
                    }
                } catch (exception: Throwable) {
                    // Cancellation is rethrown so cancelMockProgress ends the loop normally, while
                    // other errors hide the state.
                    if (exception is kotlinx.coroutines.CancellationException) throw exception
                    BLog.error("PublishStateController", "startMockProgress error: $exception")
                    reset()
                }
            }
        }
    }

    fun retryPublishTask() {
        val task = state.value.lastPublishTask
        if (task != null) {
            UgcPublishTaskManager.publishUgc(task.ugcInspirationInfo, task.createUgcInspirationParams) { success, errorCode, errorMsg ->
                BLog.debug(
                    "PublishStateController",
                    "retryPublishTask success: $success, errorCode: $errorCode, errorMsg: $errorMsg"
                )
                if (success) {
                    reset()
                }
            }
            // This must run before startMockProgress, because it makes the state visible and
            // enables progress writes.
            finishPublish(0f, state.value.coverPath)
            startMockProgress()
        }
    }

    fun startPublish(ugcPublishTask: UgcPublishTask) {
        state.value = state.value.copy(isVisible = true, isPublishing = false, lastPublishTask = ugcPublishTask)
    }

    fun setProgress(progress: Float) {
        // Writes are ignored while isPublishing is false, which startPublish sets until
        // finishPublish flips it back.
        if (state.value.isPublishing) {
            state.value = state.value.copy(progress = progress)
        }
    }

    fun finishPublish(progress: Float, coverPath: String?) {
        state.value = state.value.copy(
            isVisible = true,
            isPublishing = true,
            progress = progress,
            coverPath = coverPath
        )
    }
}
