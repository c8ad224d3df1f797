/*
 * Turns deeplink data from the launcher state into navigation: onCreate subscribes to the view
 * model's deeplinkData, and each non-null value goes to parse. Inside a lifecycle-bound coroutine,
 * parse stores a pending bundle and lets RalmedorDeeplinkHandler try to consume the link, opening
 * the main screen if it does not. It then passes the URI to the guide flow and finishes the host
 * activity.
 */
package com.ralmedor.host.launch.delegate

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.ralmedor.host.deeplink.RalmedorDeeplinkHandler
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.ralmedor.host.launch.core.LauncherState
import com.ralmedor.host.utils.activateOrLaunchMain
import com.ralmedor.main.precondition.DeepLinkHelper
import com.mimenix.log.BLog
import com.mimenix.ug_guideflow.api.UGGuideFlowAPI

class DeeplinkDelegate(host: BaseLauncherActivity) : LauncherDelegate(host) {

    companion object {
        private const val TAG = "DeeplinkDelegate"
    }

    fun handleUri(uri: Uri?) {
        UGGuideFlowAPI.handleUri(uri)
    }

    fun parse(deeplinkData: DeeplinkData) {
        BLog.info(TAG, "[parse] $deeplinkData")
        launchInLifecycle {
            DeepLinkHelper.setPendingBundle(Bundle().apply {
                // getQueryParameter throws on non-hierarchical URIs such as mailto:, so a failure
                // just leaves enterFrom null and the enter_from key is omitted.
                val enterFrom = kotlin.runCatching {
                    deeplinkData.uri.getQueryParameter("enter_from")
                }.getOrNull()
                if (enterFrom?.isNotBlank() == true) {
                    putString("enter_from", enterFrom)
                }
                putString("deeplink", deeplinkData.uri.toString())
            })

            // deeplink 拦截，如果不拦截就跳转到首页
            if (RalmedorDeeplinkHandler.handle(host, deeplinkData)) {
                BLog.info(TAG, "[parse] intercepted")
            } else {
                BLog.info(TAG, "[parse] to HomeActivity")
                (host as? BaseLauncherActivity)?.activateOrLaunchMain()
            }

            // Runs whether or not the handler intercepted, just before the launcher activity
            // closes.
            handleUri(deeplinkData.uri)
            host.finish()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        BLog.info(TAG, "onCreate")

        subscribe(viewModel, LauncherState::deeplinkData) { data ->
            data?.run(::parse)
        }

    }
}
