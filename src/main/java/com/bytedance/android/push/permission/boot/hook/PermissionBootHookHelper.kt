/*
 * Watches activity starts in the main process so that opening the app's notification settings
 * while notifications are off clears notification channels, and restores them once the app returns
 * to the foreground. init registers this object with ActivityTaskManagerHooker on the push thread
 * and loads the channel config. On API 26 and above, with the config enabled, it also recovers
 * channels and adds a foreground observer. beforeInvoke runs for each hooked call: it finds the
 * Intent, clears channels and sets channelClearPending unless the request code is excluded. The
 * observer later resets that flag and recovers the channels. Every call reaching the final part of
 * beforeInvoke is passed to the event service once, and every path returns intercept false.
 */
package com.bytedance.android.push.permission.boot.hook

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.bytedance.android.push.permission.boot.PermissionBootSupporter
import com.bytedance.android.push.permission.boot.utils.NotificationChannelClearUtils
import com.bytedance.common.push.ActivityLifecycleObserver
import com.bytedance.push.proxy.AbsMethodInvokeProxy
import com.bytedance.push.proxy.ActivityTaskManagerHooker
import com.bytedance.push.proxy.MethodProxyResult
import com.bytedance.push.settings.PushOnlineSettings
import com.bytedance.push.settings.SettingsManager
import com.bytedance.push.settings.permission.boot.PermissionBootChannelModel
import com.bytedance.push.utils.Logger
import com.ss.android.message.AppProvider
import com.ss.android.message.PushThreadHandlerManager
import com.ss.android.message.util.ToolUtils
import java.lang.reflect.Method
import java.util.Observable
import java.util.Observer

object PermissionBootHookHelper : AbsMethodInvokeProxy() {

    private var logTag : String = "PermissionBootHookHelper"
    private val app = AppProvider.getApp()
    /**
     * Stays null until init's posted runnable runs, which is why beforeInvoke checks it for null.
     */
    private var channelModel  : PermissionBootChannelModel? = null //通知渠道控制配置
    /**
     * Set by beforeInvoke after a clear; read and reset by the foreground observer.
     */
    private var channelClearPending = false //标记是否发起了通知渠道控制，真正发起的标志位

    //初始化
     fun init(){
        Logger.debug(logTag,"[init]")
        // Other processes return here, so the proxy is never registered in them.
        if (!ToolUtils.isMainProcess(AppProvider.getApp())) {
            return
        }
        PushThreadHandlerManager.inst().postRunnable(Runnable {
            //注册hook
            ActivityTaskManagerHooker.getInstance().addProxy(PermissionBootHookHelper)
            channelModel = SettingsManager.obtain(app, PushOnlineSettings::class.java).getPermissionBootChannelModel()

            // The proxy is already registered below API 26; only the channel recovery and the
            // observer are skipped.
            if (Build.VERSION.SDK_INT < 26) {
                return@Runnable
            }

            if (channelModel!!.enable == false) {
                return@Runnable
            }else{
                // Recovers channels at init, before any clear made in this run.
                NotificationChannelClearUtils.recoverNotificationChannels()

                ActivityLifecycleObserver.getIns()
                    .addObserver(object : Observer {
                        override fun update(observable: Observable, arg: Any?) {
                            // Arguments that are not Boolean are ignored.
                            val isInBackground = arg as? Boolean ?: return
                            Logger.debug(logTag,"isInBackground: $isInBackground")
                            if (!isInBackground &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                                channelClearPending) {
                                // The flag is cleared before recovery, so each clear leads to one
                                // recovery.
                                channelClearPending = false
                                NotificationChannelClearUtils.recoverNotificationChannels()
                            }
                        }
                    })
            }
        })
    }

    override fun beforeInvoke(obj: Any?, method: Method?, objects: Array<Any?>?): MethodProxyResult {

        val result =MethodProxyResult()
        result.intercept = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return result
        }
        //只对startActivity和startActivities生效
        if (method?.getName() != "startActivity" &&
            method?.getName() != "startActivities"
        ) {
            return result
        }

        var intent: Intent? = null
        // For startActivities this stays 0. For startActivity it becomes the first Int argument,
        // or null if there is none.
        var requestCode : Int? = 0

        if (method?.getName() == "startActivity") {
            intent = objects?.find { it is Intent } as? Intent
            requestCode =  objects?.find { it is Int } as? Int
        } else if (method?.getName() == "startActivities") {
            // 对于 startActivities，我们只关注其中的设置Intent
            val intents = objects?.find { it is Array<*> && it.isArrayOf<Intent>() } as? Array<Intent>
            // Only an intent whose action is the app notification settings action is picked from
            // the array.
            intent = intents?.firstOrNull { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        }
        Logger.debug(logTag,"intent.action: ${intent?.action}")

        // The channel step runs only when areNotificationsEnabled returns anything other than 1.
        if (intent != null &&
            intent.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS &&
            ToolUtils.areNotificationsEnabled(AppProvider.getApp())!=1) {
            // An excluded code skips the clear but still reaches the event call below. For
            // example, with 0 in the list, every startActivities call is skipped.
            if (channelModel!=null &&  channelModel!!.excludedRequestCodes!=null &&  channelModel!!.excludedRequestCodes!!.contains(requestCode)) {
                 //略过相应的通知渠道控制
            }else{
                intent.putExtra("enable_clear_channel",1)
                NotificationChannelClearUtils.clearNotificationChannels()
                channelClearPending = true
                PermissionBootSupporter.permissionBootEventService.onMethodInvoked(obj,method,objects)
                // Returns early so the event service is not called a second time.
                return result
            }
        }
        PermissionBootSupporter.permissionBootEventService.onMethodInvoked(obj,method,objects)
        return result
    }

    override fun afterInvoke(obj: Any?, method: Method?, objects: Array<Any?>?, invokeResult: Any?) {
        super.afterInvoke(obj, method, objects, invokeResult)
    }
}
