/*
 * Carries one submission's project, thread, run and request IDs through a coroutine context, where
 * the companion Key looks it up.
 */
package com.bytedance.pippit.inputbox.commerce

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CanvasProjectSubmissionIdentity(
    val projectId: Long,
    val threadId: String,
    val runId: String,
    val requestId: String,
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CanvasProjectSubmissionIdentity>
}
