/*
 * Switches the main screen to a requested tab, either at once on a live home activity or after a
 * home activity next resumes. It first looks for an alive activity that the owner treats as home.
 * If one exists and the owner selects the tab there, it opens the //main route and returns
 * Pending. Otherwise it registers a one-shot lifecycle callback before opening //main, so the
 * callback is already in place when home resumes. Failures unregister the callback and return
 * Failed.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.router.SmartRouter
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.utils.AppActivityRecorder

internal class DefaultHomepageDeferredTabLauncher(
    private val logger: HomepageTabHandoffLogger = DefaultHomepageTabHandoffLogger,
) : HomepageDeferredTabLauncher {

    override fun launch(
        activity: Activity,
        request: HomepageTabRequest,
        decision: HomepageRouteDecision,
        owner: HomepageMainTabOwner,
    ): HomepageCapabilityResult {
        // Declared outside runCatching so the error branch can unregister a callback that was
        // added before the throw.
        var callback: ActivityLifecycleCallback? = null
        return runCatching {
            val existedHome = AppActivityRecorder.getAliveActivities()
                .firstOrNull { candidate -> owner.isTabActive(candidate) }
            // If selectTab on the existing home returns false, control falls through to the
            // deferred path instead of giving up.
            if (existedHome != null && owner.selectTab(existedHome, request)) {
                SmartRouter.buildRoute(activity, "//main").open()
                logger.logInfo("homepage tab switch requested via existing home, tabKey=${request.tabKey}")
                return HomepageCapabilityResult.Pending
            }

            // Switches the tab once the home activity resumes, then unregisters itself.
            callback = object : ActivityLifecycleCallback() {
                override fun onActivityResumed(activity: Activity) {
                    super.onActivityResumed(activity)
                    if (!owner.isTabActive(activity)) {
                        return
                    }
                    // Resumes of non-home activities leave the callback registered; on the first
                    // home resume it is removed before selecting, so the switch runs at most once.
                    AppActivityRecorder.removeLifecycleCallback(this)
                    val handled = owner.selectTab(activity, request)
                    if (handled) {
                        logger.logInfo("homepage tab switch requested after home resumed, tabKey=${request.tabKey}")
                    } else {
                        logger.logWarning("homepage deferred tab switch not handled, tabKey=${request.tabKey}")
                    }
                }
            }
            AppActivityRecorder.addLifecycleCallback(callback)
            SmartRouter.buildRoute(activity, "//main").open()
            logger.logInfo("homepage tab switch deferred to main, tabKey=${request.tabKey}")
            HomepageCapabilityResult.Pending
        }.getOrElse { throwable ->
            callback?.let { AppActivityRecorder.removeLifecycleCallback(it) }
            logger.logError("homepage tab switch defer failed, tabKey=${request.tabKey}", throwable)
            HomepageCapabilityResult.Failed(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage tab switch defer failed",
                cause = throwable,
            )
        }
    }
}
