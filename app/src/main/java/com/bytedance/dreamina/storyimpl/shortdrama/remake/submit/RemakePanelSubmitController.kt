/*
 * Lets only one submit run at a time: overlapping calls return immediately without queuing, and
 * the guard is released on every exit path.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult
import java.util.concurrent.CancellationException

class RemakePanelSubmitController(
    private val submitter: suspend (RemakeSubmitContext) -> ShortDramaSubmitResult,
    private val inFlightGuard: RemakeSubmitInFlightGuard = RemakeSubmitInFlightGuard(),
) {
    /**
     * 重拍面板提交入口，委托 submitter 提交，并在外围提供 in-flight guard。
     */
    suspend fun submit(context: RemakeSubmitContext): RemakePanelSubmitAttempt {
        if (!inFlightGuard.tryAcquire()) {
            return RemakePanelSubmitAttempt.IgnoredWhileInFlight
        }
        return try {
            RemakePanelSubmitAttempt.Completed(submitter(context))
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; only other exceptions become
            // a failed result.
            throw throwable
        } catch (_: Exception) {
            RemakePanelSubmitAttempt.Completed(
                ShortDramaSubmitResult.Failed("消息发送失败，请稍后重试")
            )
        } finally {
            // Reached only after a successful acquire, so an ignored call never clears the running
            // call's flag.
            inFlightGuard.release()
        }
    }
}
