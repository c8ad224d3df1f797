/*
 * Holds at most one pending run id per thread id in a single process-wide map. storeRunId records
 * the id for a thread, and consumeRunId hands it back once and removes it, returning null when
 * nothing is pending.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object AppSheetPendingRun {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.a(null, redirect, true, 33367).a) {
            PatchProxy.a(this, redirect, false, 33368)
        }
    }

    /**
     * A second storeRunId for the same thread overwrites the earlier id instead of queuing it.
     */
    private val pendingRuns: MutableMap<String, String> = LinkedHashMap()

    fun storeRunId(threadId: String, runId: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(threadId, runId, this, redirect, false, 33369).a) {
            return
        }
        pendingRuns[threadId] = runId
    }

    fun consumeRunId(threadId: String): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(threadId, this, redirect, false, 33366)
            if (result.a) {
                return result.b as String?
            }
        }
        return pendingRuns.remove(threadId)
    }
}
