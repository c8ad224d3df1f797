/*
 * Singleton push manager adding app-specific setup to the shared base: init(config) installs an
 * anti-keep-alive audit policy on Google or plain Android brand devices and, in the push service
 * process only, registers a Xiaomi ping receiver. updateSessionId() forwards a session id to the
 * frontier push channel using the application set by the base init().
 */
package com.lm.components.push

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.bytedance.bdauditsdkbase.AntiSurvivalManager
import com.bytedance.bdauditsdkbase.AntiSurvivalPolicy
import com.bytedance.mira.plugin.hook.flipped.Flipped
import com.bytedance.push.frontier.FrontierPush
import com.bytedance.push.settings.SettingsManager
import com.lm.components.core.PreCoreConfig
import com.lm.components.push.util.BrandUtil
import com.xiaomi.push.service.receivers.PingReceiver

object PushManager : BasePushManager() {
    val auditTag: String

    val instance: PushManager
        get() = this

    init {
        // The base class initializer runs first, so tag is already set and auditTag becomes
        // "yxcore-yxpush-BasePushManagerAuditKeepAlive".
        this.auditTag = "$tag" + "AuditKeepAlive"
    }

    public override fun onInitDependencies() {
        SettingsManager.a = true
    }

    fun init(config: PreCoreConfig) {
        initBdAuditKeepAlive(config.application)
        // The Xiaomi ping receiver is only registered in the push service process
        if (config.processName.contains(":pushservice")) {
            registerReceiver(config.application, PingReceiver(), arrayOf("com.xiaomi.push.PING_TIMER"))
        }
    }

    fun initBdAuditKeepAlive(application: Application) {
        val googleBrand = BrandUtil.isGoogleOrAndroidBrand()
        // On any other brand nothing is initialized and no policy is installed.
        if (!googleBrand) {
            return
        }
        pushLog?.logInfo(auditTag, "初始化顽固保活专杀 SDK")
        // 先初始化 flipped
        Flipped.a()
        AntiSurvivalManager.getInstance().init(application)
        //通过这个接口获取保活SDK 实例，注入保活SDK相关配置
        AntiSurvivalManager.getInstance().setPolicy(object :
            AntiSurvivalPolicy() {
            override fun isLogEnabled(): Boolean {
                return super.isLogEnabled()
            }

            // The policy reports itself enabled, allowed for every string and available regardless
            // of input; only the brand answer and logging depend on this object's state.
            override fun isEnabled(): Boolean {
                return true
            }

            override fun isAllowed(s: String?): Boolean {
                return true
            }

            override fun isGoogleBrand(): Boolean {
                return googleBrand
            }

            override fun isAvailable(): Boolean {
                return true
            }

            override fun log(s: String?) {
                pushLog?.logInfo(auditTag, "detail：$s")
            }

            // A null throwable is logged without a cause.
            override fun logError(e: Throwable?) {
                if (e == null) {
                    pushLog?.logError(auditTag, "reportException")
                } else {
                    pushLog?.logErrorWithCause(auditTag, "reportException", e)
                }
            }
        })
    }


    fun updateSessionId(sessionId: String) {
        pushLog?.logDebug(tag, "updateFrontierPushSessionId：$sessionId")
        // Calling this before the base init() throws, since application is lateinit.
        FrontierPush.a(application).a(sessionId)
    }

    private fun registerReceiver(context: Context, receiver: BroadcastReceiver, ss: Array<String>) {
        val intentFilter = IntentFilter()
        for (s in ss) {
            intentFilter.addAction(s)
        }
        // The receiver is registered as exported, so broadcasts from other apps with a listed
        // action reach it.
        ContextCompat.registerReceiver(
            context,
            receiver,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }
}
