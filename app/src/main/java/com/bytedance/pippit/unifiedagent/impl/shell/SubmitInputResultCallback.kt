/*
 * Stores each run id in the shared reference before calling onRunId, so that callback already sees
 * the updated value.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.internal.Ref

class SubmitInputResultCallback(
    private val runIdRef: Ref.ObjectRef<String?>,
    private val onRunId: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(runId: String) {
        runIdRef.element = runId
        onRunId(runId)
    }
}
