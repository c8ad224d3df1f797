/*
 * Remembers the viewer scope from the previous call so that each resume is classified: NONE on the
 * first call, REBIND when the scope changed, REFRESH when it is the same.
 */
package com.bytedance.ralmedor.inspiration.delegate

internal class InspirationAuthorFollowResumeTracker {
    private var lastViewerScope: String? = null

    fun resolveResumeAction(viewerScope: String): InspirationAuthorFollowResumeAction {
        val previousScope = lastViewerScope
        lastViewerScope = viewerScope
        return when {
            previousScope == null -> InspirationAuthorFollowResumeAction.NONE
            previousScope != viewerScope -> InspirationAuthorFollowResumeAction.REBIND
            else -> InspirationAuthorFollowResumeAction.REFRESH
        }
    }
}
