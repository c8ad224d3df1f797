/*
 * Sends a close broadcast and starts a target activity, choosing how to order the two from the top
 * live activity. When that activity is a live Lynx page opened for ip-play, the target starts only
 * after the ordered close broadcast reaches every receiver. Otherwise, or if the ordered send
 * throws, both fire back to back.
 */
package com.mimenix.lynx

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

object LynxCloseAndOpenDispatcher {
    private fun isIpPlayUri(uri: Uri?): Boolean {
        // Opaque URIs such as mailto: can't be queried for parameters, so they are rejected before
        // getQueryParameter is called.
        if (uri == null || !uri.isHierarchical) return false
        return uri.getQueryParameter("channel") == "pippit_ip_play" ||
            (uri.host == "main" && uri.path == "/ip-play")
    }

    fun isIpPlayActivity(activity: Activity?): Boolean {
        // A finishing or destroyed page is already closing, so it doesn't count as the ip-play
        // page.
        if (activity !is ILynxActivity || activity.isFinishing || activity.isDestroyed) {
            return false
        }
        val intent = activity.intent ?: return false
        if (isIpPlayUri(intent.data)) return true

        // Falls back to the deeplink extra for launches whose intent data isn't the ip-play URI
        // itself.
        val originalDeepLink = intent.getStringExtra("deeplink")
        return !originalDeepLink.isNullOrBlank() && isIpPlayUri(Uri.parse(originalDeepLink))
    }

    private fun broadcastAndStart(
        application: Application,
        closeIntent: Intent,
        targetIntent: Intent
    ) {
        // Unordered: the start doesn't wait for receivers to handle the close.
        application.sendBroadcast(closeIntent)
        application.startActivity(targetIntent)
    }

    private fun dispatchAfterExistingLynxClosed(
        application: Application,
        mainHandler: Handler,
        closeIntent: Intent,
        targetIntent: Intent
    ) {
        try {
            application.sendOrderedBroadcast(
                closeIntent,
                null,
                object : BroadcastReceiver() {
                    // This result receiver runs on mainHandler after every ordered receiver has
                    // handled closeIntent, so the new page opens only after existing Lynx pages
                    // have processed the close.
                    override fun onReceive(context: Context?, intent: Intent?) {
                        try {
                            application.startActivity(targetIntent)
                        } catch (e: RuntimeException) {
                            BLog.logThrowableWithMessage(
                                "LynxCloseAndOpen",
                                "start target after closing existing Lynx failed",
                                e
                            )
                        }
                    }
                },
                mainHandler,
                Activity.RESULT_OK,
                null,
                null
            )
        } catch (e: RuntimeException) {
            BLog.logThrowableWithMessage(
                "LynxCloseAndOpen",
                "ordered closeAndOpen failed, fallback to legacy behavior",
                e
            )
            // The fallback still closes and opens, only without the ordering.
            broadcastAndStart(application, closeIntent, targetIntent)
        }
    }

    fun dispatch(
        application: Application,
        mainHandler: Handler,
        closeIntent: Intent,
        targetIntent: Intent
    ) {
        if (!isIpPlayActivity(AppActivityRecorder.getTopLiveActivity())) {
            broadcastAndStart(application, closeIntent, targetIntent)
            return
        }
        dispatchAfterExistingLynxClosed(application, mainHandler, closeIntent, targetIntent)
    }
}
