/*
 * Opens the basic video player as a fragment on the hosting activity and reports the outcome as a
 * capability result. It needs a FragmentActivity for its support fragment manager, so any other
 * activity gets Unavailable with no attempt made. An exception thrown while showing the fragment
 * yields Failed carrying that cause, and a normal return yields Success.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageimpl.ui.basicplayer.HomepageBasicVideoPlayerFragment
import com.bytedance.pippit.homepageimpl.ui.basicplayer.HomepageBasicVideoPlayerRequest
import com.mimenix.log.BLog

internal class DefaultHomepageBasicVideoPlayerLauncher :
    HomepageBasicVideoPlayerLauncher {

    override fun launch(
        activity: Activity,
        request: HomepageBasicVideoPlayerRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        // A plain Activity has no support fragment manager, so this cast decides whether showing
        // is possible at all.
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            BLog.warn(
                "PippitHomepage",
                "homepage basic video player ignored because activity is not FragmentActivity",
            )
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.ROUTE_HANDLER_NOT_READY,
                decision = decision,
                message = "homepage basic video player requires FragmentActivity",
            )
        }

        // Any exception from show or the log call is caught and turned into Failed instead of
        // reaching the caller.
        return runCatching {
            HomepageBasicVideoPlayerFragment.show(
                fragmentManager = fragmentActivity.supportFragmentManager,
                request = request,
            )
            BLog.info(
                "PippitHomepage",
                "homepage basic video player launch requested",
            )
            // Success is returned as soon as show returns without throwing.
            HomepageCapabilityResult.Success
        }.getOrElse { throwable ->
            BLog.w(
                "PippitHomepage",
                "homepage basic video player launch failed",
                throwable,
            )
            HomepageCapabilityResult.Failed(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage basic video player route failed",
                cause = throwable,
            )
        }
    }

    private companion object
}
