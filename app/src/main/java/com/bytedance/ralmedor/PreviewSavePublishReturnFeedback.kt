/*
 * Arms a one-shot save-success feedback for a Fragment or an Activity by handing the registry the
 * owner, its lifecycle scope and a lookup for a Context. The fragment path passes isActivity
 * false, so a plain pause counts as leaving the preview; the activity path passes true, so leaving
 * must be signalled by a hint.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference

object PreviewSavePublishReturnFeedback {
    fun armFragment(
        fragment: Fragment,
        token: String,
        coverUrl: String
    ) {
        // Held weakly so the registered provider does not keep the fragment alive
        val fragmentRef = WeakReference(fragment)
        PreviewSavePublishReturnFeedbackRegistry.arm(
            owner = fragment,
            scope = fragment.lifecycleScope,
            contextProvider = { fragmentRef.get()?.context },
            token = token,
            coverUrl = coverUrl,
            isActivity = false
        )
    }

    fun armActivity(
        activity: FragmentActivity,
        token: String,
        coverUrl: String
    ) {
        // The activity is its own Context, so the provider returns it directly and yields null
        // once it has been collected.
        val activityRef = WeakReference(activity)
        PreviewSavePublishReturnFeedbackRegistry.arm(
            owner = activity,
            scope = activity.lifecycleScope,
            contextProvider = { activityRef.get() },
            token = token,
            coverUrl = coverUrl,
            isActivity = true
        )
    }
}
