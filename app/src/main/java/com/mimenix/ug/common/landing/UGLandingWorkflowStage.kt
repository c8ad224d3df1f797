/*
 * Defines workflow stage types; only a parallel stage exists, whose nodes start together and are
 * awaited until all are consumed or the fallback fires.
 */
package com.mimenix.ug.common.landing

sealed class UGLandingWorkflowStage {
    abstract val nodes: List<UGLandingWorkflowNode>
    abstract val kind: String

    data class Parallel(
        override val nodes: List<UGLandingWorkflowNode>
    ) : UGLandingWorkflowStage() {
        override val kind: String = "parallel"
    }

    companion object {
        fun createParallel(nodes: List<UGLandingWorkflowNode>): UGLandingWorkflowStage = Parallel(nodes)
    }
}
