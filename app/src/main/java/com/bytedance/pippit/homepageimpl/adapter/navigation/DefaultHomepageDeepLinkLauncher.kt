/*
 * Hands a homepage deep link off to navigation and maps whether the handoff started to Pending or
 * Unavailable. Creation-tab links for the digital-human input type skip the generic schema opener.
 * They go out as a browsable ACTION_VIEW intent that passes through StartMainActivityHook first,
 * while every other link goes through openSchemaUrl. Pending only means navigation was started.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.openSchemaUrl
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

internal class DefaultHomepageDeepLinkLauncher : HomepageDeepLinkLauncher {

    override fun launch(
        activity: Activity,
        request: HomepageDeepLinkRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        val launched = if (isHomeCreationLink(request.schema)) {
            openDeepLinkExternally(activity, request.schema)
        } else {
            openSchemaUrl(activity, request.schema)
        }
        return if (launched) {
            BLog.info("PippitHomepage", "homepage legacy deeplink launch requested")
            HomepageCapabilityResult.Pending
        } else {
            BLog.warn("PippitHomepage", "homepage legacy deeplink launch failed")
            HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage legacy deeplink route failed",
            )
        }
    }

    private fun isHomeCreationLink(url: String): Boolean {
        // A string that fails to parse counts as not a creation link and falls back to
        // openSchemaUrl.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        // The path must match exactly, so a trailing slash disqualifies the link; a missing
        // home_input_type gives null, which equals treats as unequal.
        return uri.scheme == "pippit" &&
            uri.host == "main" &&
            uri.path == "/tab/creation" &&
            uri.getQueryParameter("home_input_type").equals("DIGITALHUMAN", ignoreCase = true)
    }

    private fun openDeepLinkExternally(activity: Activity, url: String): Boolean {
        // Any exception from starting the activity, such as no handler for the intent, is logged
        // and reported as false rather than thrown.
        return runCatching {
            activity.startMainActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                },
            )
            true
        }.getOrElse { throwable ->
            BLog.warn("PippitHomepage", "homepage external handoff deeplink launch failed", throwable)
            false
        }
    }

    companion object {
        // Starts the activity after letting StartMainActivityHook adjust the intent.
        private fun Activity.startMainActivity(intent: Intent) {
            // This log line is written only when the splash optimisation flag is on; the intent is
            // adjusted and started either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            StartMainActivityHook.fixIntentFlag(intent)
            startActivity(intent)
        }
    }
}
