/*
 * Opens a debug Lynx page for a tab. A call first starts a background preload of the fixed
 * lynxUrl. It then appends launch and entry query parameters to bridgeDebugUrl and asks the
 * LynxApi instance obtained from Broker to open the result in the given activity. Besides the
 * redirect hook field, the object keeps no state between calls.
 */
package com.ralmedor.main

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.coroutine.launchIo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.coreContext
import com.mimenix.lynx.preload

object LynxDebugTab {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    val lynxUrl: String =
        "pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=dark&support_gesture_exit=1&silent_load=1&enter_mode=push&channel=dreamina_lynx_detail&bundle=template.js&navigation_present=1&scene=&loading_bgcolor=000000&with_asset=1"
    private val lynxViewDebugUrl: String =
        "pippit://lynxview?channel=test_page&bundle=template.js&hide_loading=1&event_page=explore&dynamic=3&min_channel_version=476257294&with_asset=1"
    private val bridgeDebugUrl: String =
        "pippit://main/lynx?channel=bridge_debug&bundle=template.js"

    public fun gotoLynx(activity: FragmentActivity) {
        // When this PatchProxy call reports isSupported, the method returns before any preload or
        // navigation happens.
        if (PatchProxy.proxy(arrayOf<Any>(activity), this, changeQuickRedirect, false, 19221)
                .isSupported
        ) {
            return
        }
        // The preload runs in an IO coroutine and is not awaited, so openPage below can start
        // before it finishes.
        activity.launchIo {
            preload(lynxUrl)
        }
        // The parameters go onto bridgeDebugUrl, not lynxUrl, so the page that is opened differs
        // from the one being preloaded.
        val lynxDebugUrl = UrlUtils.appendQueryParams(
            bridgeDebugUrl, mapOf(
                // Yields the string "null" when the attach time is not reported
                "app_attach_time" to AppLaunchTrackerNew.appAttachTime()
                    .takeIf { coreContext().appConfig().shouldReportAttachTime() }
                    .toString(),
                "from_page" to "default",
                "enter_from" to "enter_tab"
            )
        )
        (Broker.get().with(LynxApi::class.java).get() as LynxApi).openPage(activity, lynxDebugUrl)
    }
}
