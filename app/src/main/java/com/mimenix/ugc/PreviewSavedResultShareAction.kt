/*
 * Defines a share step that takes an activity and an artifact and reports its outcome through a
 * callback instead of a return value.
 */
package com.mimenix.ugc

import androidx.fragment.app.FragmentActivity

interface PreviewSavedResultShareAction {
    fun share(
        activity: FragmentActivity,
        artifact: PreviewSavedArtifact,
        callback: (PreviewSavedResultShareOutcome) -> Unit
    )
}
