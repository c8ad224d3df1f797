/*
 * Controls the launcher red-badge count for push messages. It reads the badge mode from PushConfig
 * settings, and that mode decides which foreground detector applyCount2 trusts: the push SDK's
 * ActivityLifecycleObserver or LifecycleManager. initialize runs only in the main process; it sets
 * up the badge client, starts RedPointStateMonitor and switches off the desktop red badge setting.
 * registerActivityLifecycle forwards pause and resume to RedBadgeControlClient. clear removes the
 * badge count, and applyCount2 sets it. Both report analytics events through PushManager.
 */
package com.lm.components.push.redbadge

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.bytedance.common.push.ActivityLifecycleObserver
import com.bytedance.news.common.settings.SettingsManager
import com.bytedance.push.PushSupporter
import com.lm.components.push.PushManager
import com.lm.components.push.util.BrandUtil
import com.lm.components.settings.PushConfig
import com.ss.android.common.util.ToolUtils
import com.ss.android.newmedia.redbadge.RedBadgeControlClient
import com.ss.android.newmedia.redbadge.RedBadgerManager
import com.ss.android.newmedia.redbadge.setting.RedbadgeSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal object RedPointManager {

    /**
     * Evaluated once, on first access, so later settings changes are not seen until the process
     * restarts.
     */
    private val pushMessageBadgeModeLazy = lazy {
        SettingsManager.a(PushConfig::class.java).getPushMessageBadgeMode()
    }

    val pushMessageBadgeMode: Int by pushMessageBadgeModeLazy

    private val usePushSdkForegroundMonitorLazy = lazy {
        // Mode 1 selects the push SDK's background flag. Any other mode falls back to
        // LifecycleManager.
        pushMessageBadgeMode == 1
    }

    val usePushSdkForegroundMonitor: Boolean by usePushSdkForegroundMonitorLazy

    /**
     * Turns the desktop red badge off and stores its arguments with max_show_times set to 1.
     */
    private fun disableDesktopRedBadge(context: Context) {
        RedbadgeSetting.getInstance(context).setIsDesktopRedBadgeShow(false)
        RedbadgeSetting.getInstance(context).setDesktopRedBadgeArgs(
                "{\"max_show_times\": 1}")
    }

    fun registerActivityLifecycle(application: Application) {
        // The listener is never unregistered, so each call adds another listener, and each pause
        // or resume is forwarded once per listener.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "onActivityPaused")
                RedBadgeControlClient.inst(activity).onPause()

            }

            override fun onActivityStarted(activity: Activity) {
                PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "onActivityStarted")
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "onActivityCreated")
            }

            override fun onActivityResumed(activity: Activity) {
                PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "onActivityResumed")
                RedBadgeControlClient.inst(activity).onResume()

            }

            override fun onActivityDestroyed(activity: Activity) {
                PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "onActivityDestroyed")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "onActivitySaveInstanceState")
            }

            override fun onActivityStopped(activity: Activity) {
                PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "onActivityStopped")
            }
        })
    }

    fun initialize(context: Context) {

        // Returns before any setup in non-main processes, so the monitor and badge setting are
        // touched only once, in the main process.
        if (!ToolUtils.isMainProcess(context)) {
            return
        }

        PushSupporter.a().q().a()

        RedBadgeControlClient.inst(context)

        RedPointStateMonitor.start()

        disableDesktopRedBadge(context)

    }

    fun clear(mContext: Context) {
        // On Huawei devices the removal runs on Dispatchers.Default in GlobalScope, so clear
        // returns, and the event below is reported, before the count is actually removed. On other
        // devices the removal runs on the caller's thread.
        if (BrandUtil.isHuaweiDevice()) {
            PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "isHuawei clear")
            GlobalScope.launch(Dispatchers.Default) {
                RedBadgerManager.inst().removeCount(mContext)
            }
        } else {
            PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "is not Huawei clear")
            RedBadgerManager.inst().removeCount(mContext)
        }

        // Reported in both branches, with an empty parameter map.
        PushManager.instance.pushReport?.reportEvent("red_tips_damage", mutableMapOf())
    }

    /**
     * The badge event is always reported, but the count is applied only when the app is judged to
     * be in the background. For example, if usePushSdkForegroundMonitor is false and one activity
     * is started, isInBackground is false: red_badge_show is sent with is_foreground true and the
     * method returns without changing the badge.
     */
    internal fun applyCount2(mContext: Context, count: Int, badgeMode: Int) {

        PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "[applyCount]usePushSdkForegroundMonitor:$usePushSdkForegroundMonitor")
        val isInBackGround = if (usePushSdkForegroundMonitor) {
            ActivityLifecycleObserver.getIns().isBackGround
        } else {
            LifecycleManager.isInBackground()
        }
        PushManager.instance.pushLog?.logInfo(PushManager.instance.tag, "[applyCount]isInBackGround:$isInBackGround count:$count")

        val json = JSONObject().apply {
            put("show_type", "message_push")
            put("is_foreground", !isInBackGround)
            put("badge_number", count)
            put("badge_mode", badgeMode)
        }

        PushManager.instance.pushReport?.reportJsonEvent("red_badge_show", json)

        if (!isInBackGround) return

        RedBadgerManager.inst().applyCount(mContext, count)

        // Sent only after the count has been applied, that is, only in the background case.
        PushManager.instance.pushReport?.reportEvent("show_red_tips", mutableMapOf())
    }
}
