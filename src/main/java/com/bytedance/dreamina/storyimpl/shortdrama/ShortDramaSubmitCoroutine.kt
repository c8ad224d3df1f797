/*
 * Submits one short-drama request: a commerce-auth check and the submit call run on the IO
 * dispatcher, with a local authorizer check between them. Success clears the draft, opens the
 * returned schema, reports the open time and finishes the activity; failure shows a toast.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.Context
import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShortDramaSubmitCoroutine(
    private val attempt: ShortDramaSubmitAttempt,
    private val fragment: ShortDramaCreationEditFragment,
    private val payload: ShortDramaSubmitPayload,
    private val context: Context
) {
    suspend fun submit() {
        try {
            val authorized = withContext(Dispatchers.IO) {
                resolveCommerceAuth(payload, fragment)
            }
            // Each blocked check reports a "block" precheck with its reason and returns early.
            if (!authorized) {
                attempt.reportPrecheck("block", "commerce_auth_denied")
                return
            }
            if (!fragment.authorizer.check(payload)) {
                attempt.reportPrecheck("block", "skill_unavailable")
                return
            }

            val submitResult = withContext(Dispatchers.IO) {
                fetchSubmitResult(fragment, payload, attempt)
            }

            when (submitResult) {
                is ShortDramaSubmitResult.Success -> {
                    // The draft is cleared only on Success, so a failed submit keeps the user's
                    // input.
                    ShortDramaInputDraftSessionRegistry.getOrCreateSession(fragment.initParams).clear()
                    val start = SystemClock.elapsedRealtime()
                    val opened = openSchema(context, submitResult.schema)
                    // Times only the openSchema call, e.g. start 1000 and end 1042 gives 42 ms.
                    val elapsed = SystemClock.elapsedRealtime() - start
                    val helper = ShortDramaTechReportHelper
                    helper.reportDialogFlowOpen(submitResult.schema, submitResult.monitor, elapsed, helper.boolToText(opened))
                    fragment.activity?.finish()
                }
                is ShortDramaSubmitResult.Failed -> {
                    showToast(submitResult.message)
                }
            }
        } catch (ex: Exception) {
            // Cancellation is also an Exception, so it is reported as "fail" before rethrowing.
            attempt.reportPrecheck("fail", ex.message)
            throw ex
        } finally {
            // Runs on early return, success and exception alike, releasing the run and clearing
            // submitting.
            fragment.runController.release(attempt.runId)
            fragment.inputBoxStore().dispatch(InputBoxIntent.UpdateSubmitting(false))
        }
    }
}
