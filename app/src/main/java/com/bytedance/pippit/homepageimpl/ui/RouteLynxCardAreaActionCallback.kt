/*
 * Receives a Boolean login state and decides what happens to a pending Lynx card-area action, as a
 * one-argument callback. It holds the route request, the homepage fragment and the activity to
 * route with. On invoke, the request must first pass the bridge dispatcher's acceptance check;
 * when logged in, the fragment routes it with the activity, and otherwise a Cancelled result is
 * reported for the same request. The shared changeQuickRedirect is checked first, and a true a in
 * the PatchProxy result ends the call early.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.fragment.app.FragmentActivity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionRouteRequest
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaBridgeDispatcher

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class RouteLynxCardAreaActionCallback(
    private val request: HomepageLynxCardAreaActionRouteRequest,
    private val fragment: HomepageFragment,
    private val activity: FragmentActivity,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(request, fragment, activity, this, patchRedirect, false, 71496)
            patchProxyResult.a
        }
    }

    override fun invoke(isLoggedIn: Boolean) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(isLoggedIn, this, patchRedirect, false, 71497)
            if (patchProxyResult.a) {
                return
            }
        }
        // When the dispatcher declines the request, the callback returns without routing and
        // without reporting any result for it.
        if (!HomepageLynxCardAreaBridgeDispatcher.acceptActionRequest(request)) {
            return
        }
        if (isLoggedIn) {
            fragment.routeLynxCardAreaWithActivity(activity, request)
        } else {
            // Reporting Cancelled here gives the request an outcome even though nothing was
            // routed, with the fixed message "login cancelled".
            fragment.reportLynxCardAreaResult(
                request = request,
                result = HomepageCapabilityResult.Cancelled(message = "login cancelled")
            )
        }
    }
}
