/*
 * Switches the main screen's tab for a homepage request. It resolves MainApi on each launch, wraps
 * it in a DefaultHomepageMainTabOwner and asks that owner to select the tab. A handled switch
 * returns Success and a throw returns Failed. An unhandled switch while the tab is active returns
 * Unavailable. Otherwise the request goes to the deferred launcher.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

/**
 * The default for deferredLauncher is built from the logger parameter declared before it, so a
 * custom logger also reaches the default deferred launcher.
 */
internal class DefaultHomepageTabLauncher(
    private val mainApiProvider: () -> MainApi? = {
        Broker.get().with(MainApi::class.java).first() as MainApi?
    },
    private val logger: HomepageTabHandoffLogger = DefaultHomepageTabHandoffLogger,
    private val deferredLauncher: HomepageDeferredTabLauncher = DefaultHomepageDeferredTabLauncher(
        logger = logger,
    ),
) : HomepageTabLauncher {
    override fun launch(
        activity: Activity,
        request: HomepageTabRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        // A null MainApi ends with Unavailable before any tab owner is created.
        val mainApi = mainApiProvider() ?: run {
            logger.logWarning("homepage tab switch not handled, missing main api, tabKey=${request.tabKey}")
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage tab switch owner api unavailable",
            )
        }
        val tabOwner = DefaultHomepageMainTabOwner(mainApi)
        // runCatching catches any throwable from selectTab. getOrElse is inline, so the return
        // inside it exits launch itself with Failed.
        val handled = runCatching {
            tabOwner.selectTab(activity, request)
        }.getOrElse { throwable ->
            logger.logError("homepage tab switch failed, tabKey=${request.tabKey}", throwable)
            return HomepageCapabilityResult.Failed(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage tab switch threw",
                cause = throwable,
            )
        }
        if (handled) {
            logger.logInfo("homepage tab switch requested, tabKey=${request.tabKey}")
            return HomepageCapabilityResult.Success
        }
        // This check is reached only when selectTab returned false; if isTabActive is also true,
        // no handoff is attempted.
        if (tabOwner.isTabActive(activity)) {
            logger.logWarning("homepage tab switch not handled on home, tabKey=${request.tabKey}")
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage tab switch not handled",
            )
        }

        logger.logInfo("homepage tab switch needs home handoff, tabKey=${request.tabKey}")
        // The deferred launcher's result is returned unchanged, and it receives the same tabOwner,
        // so it uses this MainApi instance.
        return deferredLauncher.launch(
            activity = activity,
            request = request,
            decision = decision,
            tabOwner = tabOwner,
        )
    }
}
