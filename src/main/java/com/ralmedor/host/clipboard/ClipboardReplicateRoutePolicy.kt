/*
 * Decides whether the clipboard replicate entry may open from an activity and returns one
 * eligibility value. eligibility gathers the live facts from the activity, its intent and the
 * network, and resolveEligibility ranks them. The first matching reason wins: an agent thread
 * outranks a blocked creation flow, which outranks a closing activity, which outranks being
 * offline. READY is returned only when none of these apply.
 */
package com.ralmedor.host.clipboard

import android.app.Activity
import com.bytedance.pippit.homepage.widget.HomeInputClipboardPriority
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.mimenix.infrastructure.util.NetworkUtils

object ClipboardReplicateRoutePolicy {

    // The channel is read from the hierarchical data URI first, then from the intent extras.
    private fun Activity.isTurboVideoChannel(): Boolean =
        intent?.let { targetIntent ->
            (targetIntent.data?.takeIf { it.isHierarchical }?.getQueryParameter("channel")
                ?: targetIntent.getStringExtra("channel")) == "pippit_turbo_video_generator"
        } == true

    /**
     * The arguments are passed by name, so their order here differs from the parameter list with
     * no effect.
     */
    fun eligibility(activity: Activity): ClipboardReplicateEntryEligibility =
        resolveEligibility(
            isAgentThread = activity is UnifiedAgentActivity,
            isCompactWorkflowUnavailable = HomeInputClipboardPriority.hasActiveFragment(activity) ||
                activity.isTurboVideoChannel(),
            isTemporarilyUnavailable = activity.isFinishing || activity.isDestroyed,
            isNetworkAvailable = NetworkUtils.isNetworkAvailable(),
        )

    @JvmName("resolveEligibility")
    fun resolveEligibility(
        isAgentThread: Boolean,
        isTemporarilyUnavailable: Boolean,
        isNetworkAvailable: Boolean,
        isCompactWorkflowUnavailable: Boolean,
    ): ClipboardReplicateEntryEligibility = when {
        isAgentThread -> ClipboardReplicateEntryEligibility.CURRENT_AGENT_THREAD
        isCompactWorkflowUnavailable -> ClipboardReplicateEntryEligibility.CURRENT_CREATION_FLOW
        // For example, a finishing activity with no network yields TEMPORARILY_UNAVAILABLE, not
        // OFFLINE.
        isTemporarilyUnavailable -> ClipboardReplicateEntryEligibility.TEMPORARILY_UNAVAILABLE
        !isNetworkAvailable -> ClipboardReplicateEntryEligibility.OFFLINE
        else -> ClipboardReplicateEntryEligibility.READY
    }
}
