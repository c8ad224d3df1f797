/*
 * Resumes a pending effect-list request with null when invoked, after logging the continuation, so
 * the waiting caller gets no effects rather than an exception.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchEffectCancelHandler(private val continuation: CancellableContinuation<List<TemplateEffect>?>) :
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        BLog.debug("ArtisPlatformEffectManager", "error" + continuation)
        //空
        continuation.resume(null)
    }
}
