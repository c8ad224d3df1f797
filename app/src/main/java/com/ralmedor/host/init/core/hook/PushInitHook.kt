/*
 * Sets up push logging and session syncing during init, and maps keep-alive config onto push SDK
 * switches. Both hook methods raise the push logger to VERBOSE when the host environment is in
 * debug mode. onInitDone also registers an account listener that forwards the current ssid to
 * PushManager whenever the token updates. The companion's applyPushSettings runs apart from the
 * hook methods. It reads KeepLiveConfig as a PushKeepAliveEntity and passes the push-enable and
 * keep-alive flags to PushSettingManager and PushSetting, with private extension properties giving
 * the entity fields clearer names.
 */
package com.ralmedor.host.init.core.hook

import android.content.Context
import android.os.Build
import android.util.Log
import com.bytedance.common.utility.Logger
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.settings.host.KeepLiveConfig
import com.bytedance.dreamina.settings.host.PushKeepAliveEntity
import com.lm.components.core.init.IInitTaskHook
import com.lm.components.push.PushManager
import com.ss.android.pushmanager.client.PushSettingManager
import com.ss.android.pushmanager.setting.PushSetting
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import com.mimenix.report.AppLogManagerWrapper

class PushInitHook : IInitTaskHook {
    override fun onInitDone() {
        // This Logger is the com.bytedance.common.utility one, not the log component used
        // elsewhere.
        if (getHostEnv().appContext.isDebug) {
            //拉高日志级别
            Logger.setLogLevel(Log.VERBOSE)
        }

        AccountFacade.addAccountUpdateListener(object : AccountUpdateListener {

            override fun onLoginStateChanged(isLogin: Boolean) {
                super.onLoginStateChanged(isLogin)
            }

            override fun onTokenUpdated(ucEnterFrom: String) {
                // getSsid() is called once here and again for the log line, so the two values come
                // from separate reads.
                PushManager.updateSessionId(AppLogManagerWrapper.getSsid())
                BLog.info(
                    "yxcore-ComponentCorePushInitHook",
                    "loginStatus updatePersonalData，sessionkey：${AppLogManagerWrapper.getSsid()}"
                )
            }

            override fun onAccountChanged() {
                super.onAccountChanged()
            }
        })
    }

    override fun addInitParams(params: MutableMap<String, String?>) {
        // This repeats the debug log-level raise, so verbose push logging is set whichever hook
        // method runs.
        if (getHostEnv().appContext.isDebug) {
            //拉高日志级别
            Logger.setLogLevel(Log.VERBOSE)
        }
    }

    companion object {
        private val PushKeepAliveEntity.isDaemonMonitorAllowed: Boolean
            get() = daemonMonitorEnable

        private val PushKeepAliveEntity.isNativeProcessAllowed: Boolean
            get() = nativeProcessEnable

        /**
         * The push setting for one-pixel keep-alive is read from the onePixelEnable field.
         */
        private val PushKeepAliveEntity.isOnePixelAllowed: Boolean
            get() = onePixelEnable

        private val PushKeepAliveEntity.isJobScheduleAllowed: Boolean
            get() = jobSchedule

        /**
         * 应用和push的联动配置
         */
        fun applyPushSettings(context: Context) {
            // The cast throws ClassCastException if the config object is not a
            // PushKeepAliveEntity.
            val keepAliveSetting = KeepLiveConfig::class.obtainConfig() as PushKeepAliveEntity
            PushSettingManager.getInstance().notifyAllowSettingsNotifyEnable(context, keepAliveSetting.pushEnable)

            // The job-service flag is skipped only on API 22 and 23, so on those levels the push
            // SDK gets no call about it.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                PushSettingManager.getInstance()
                    .notifyAllowPushJobService(context, keepAliveSetting.isJobScheduleAllowed)
            }

            // The one-pixel keep-alive flag is passed to notifyAllowOffAlive.
            PushSettingManager.getInstance().notifyAllowOffAlive(context, keepAliveSetting.isOnePixelAllowed)
            // The native-process flag goes to PushSetting rather than PushSettingManager, and is
            // set without a context.
            PushSetting.getInstance().setIsUseCNativeProcessKeepAlive(keepAliveSetting.isNativeProcessAllowed)
            PushSettingManager.getInstance()
                .notifyAllowPushDaemonMonitor(context, keepAliveSetting.isDaemonMonitorAllowed)
        }
    }
}
