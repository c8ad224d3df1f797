/*
 * Host-side hooks the pipeline calls in order: accept check, optional redirect, then the jump.
 */
package com.mimenix.ug.common.landing

/** 宿主侧实现的决策处理器。 */
interface UGLandingDecisionHandler {
    fun canHandle(candidate: UGLandingCandidate): Boolean = true
    fun resolveRedirect(candidate: UGLandingCandidate): String? = null
    fun performJump(candidate: UGLandingCandidate): Boolean
}
