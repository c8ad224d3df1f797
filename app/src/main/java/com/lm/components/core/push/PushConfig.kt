/*
 * Adapts a PreCoreConfig to the IPushConfig interface, so the push component reads its switches,
 * credentials, channel, version and process settings from the core config. Each getter first
 * checks the shared static changeQuickRedirect. When it is set, the getter calls PatchProxy.a, and
 * if the returned object's a flag is true it returns a value taken from that object. Otherwise the
 * getter reads coreConfig or its corePushConfig directly, so coreConfig must have been assigned in
 * init before any such getter runs. initDelayMillis alone skips the redirect check and reads
 * corePushConfig.pushDelayTime directly.
 */
package com.lm.components.core.push

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.core.PreCoreConfig
import com.lm.components.push.config.IPushConfig

class PushConfig(config: PreCoreConfig) : IPushConfig {
    /**
     * Assigned only in init. Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException rather than yielding null.
     */
    private lateinit var coreConfig: PreCoreConfig
    init {
        val redirect = changeQuickRedirect
        // The config is stored when no redirect is set, or when PatchProxy.a returns an object
        // whose a flag is false. If that flag is true the assignment is skipped and coreConfig
        // stays uninitialized, so every getter that falls through to coreConfig would then throw.
        if(redirect == null || !PatchProxy.a(config, this, redirect, false, 137610).a){
            this.coreConfig = config
        }
    }

    companion object {
        /**
         * Hotfix hook: when a patch is loaded, it may replace the result of each method
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun isPushEnabled(): Boolean {
        val redirect = changeQuickRedirect
        if(redirect != null){
            // Boolean results of a redirect are read from the e field. String, Context and Class
            // results come from b, Int results from g and Long results from h, as the later
            // getters show.
            val result = PatchProxy.a(this, redirect, false, 137607)
            if(result.a){
                return result.e
            }
        }
        // Without a redirect the value is corePushConfig.pushEnabled.
        return coreConfig.corePushConfig.pushEnabled
    }

    /**
     * 是否开启debug
     */
    override fun isDebugEnabled(): Boolean {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137618)
            if(result.a){
                return result.e
            }
        }
        // The debug switch returned here is the core config's isBoe flag.
        return coreConfig.isBoe
    }

    /**
     * 获取pushAppID
     */
    override fun getPushAppId(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137614)
            if(result.a){
                // b is cast to String?, so a redirect result holding another non-null type would
                // throw ClassCastException here.
                return result.b as String?
            }
        }
        return coreConfig.corePushConfig.getPushAppId()
    }

    /**
     * 获取PushAppSecret
     */
    override fun getPushAppSecret(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137617)
            if(result.a){
                return result.b as String?
            }
        }
        return coreConfig.corePushConfig.getPushAppSecret()
    }

    /**
     * 通知栏是否开启
     */
    override fun isNotificationEnabled(): Boolean {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137605)
            if(result.a){
                return result.e
            }
        }
        // The notification switch is the core config's isOversea flag, not a field of
        // corePushConfig.
        return coreConfig.isOversea
    }

    /**
     * 更新渠道
     */
    override fun getUpdateChannel(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137615)
            if(result.a){
                return result.b as String?
            }
        }
        // This getter and getTweakedChannel both read channelName, so they return the same value
        // unless one of them is redirected.
        return coreConfig.channelName
    }

    /**
     * app Key
     */
    override fun getAppKey(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137611)
            if(result.a){
                return result.b as String?
            }
        }
        // The app key returned here is coreConfig.language.
        return coreConfig.language
    }

    /**
     * app id
     */
    override fun getAid(): Int {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137612)
            if(result.a){
                return result.g
            }
        }
        return coreConfig.appId
    }

    /**
     * app name
     */
    override fun getAppName(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137621)
            if(result.a){
                return result.b as String?
            }
        }
        return coreConfig.appName
    }

    /**
     * app context
     */
    override fun getContext(): Context? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137622)
            if(result.a){
                return result.b as Context?
            }
        }
        // The application object from the core config is what is returned as the Context.
        return coreConfig.application
    }

    /**
     * 获取渠道名
     */
    override fun getTweakedChannel(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137603)
            if(result.a){
                return result.b as String?
            }
        }
        return coreConfig.channelName
    }
    /**
     * 获取更新 version code
     */
    override fun getUpdateVersionCode(): Int {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137602)
            if(result.a){
                return result.g
            }
        }
        // updateVersionCode is converted with toInt() before it is returned.
        return coreConfig.updateVersionCode.toInt()
    }

    /**
     * 获取app 版本
     */
    override fun getVersion(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137608)
            if(result.a){
                return result.b as String?
            }
        }
        return coreConfig.versionName
    }

    /**
     * 获取app 版本code
     */
    override fun getVersionCode(): Int {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137623)
            if(result.a){
                return result.g
            }
        }
        return coreConfig.versionCode.toInt()
    }

    /**
     * 获取PushReceiver
     */
     override fun getPushReceiverClass(): Class<*> {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137616)
            if(result.a){
                // The cast is to non-null Class<*>, so a redirect whose b is null throws here
                // instead of returning null.
                return result.b as Class<*>
            }
        }
        // Without a redirect, corePushConfig.notificationClass serves as the receiver class.
        return coreConfig.corePushConfig.notificationClass
    }

    /**
     * 获取 push ServiceHost
     */
     override fun getPushServiceHost(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137620)
            if(result.a){
                return result.b as String?
            }
        }
        // The service host comes from corePushConfig.withHost.
        return coreConfig.corePushConfig.withHost
    }

    /**
     * 获取 push 进程
     */
     override fun getPushProcessName(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137624)
            if(result.a){
                return result.b as String?
            }
        }
        return coreConfig.corePushConfig.getPushProcessName()
    }

    /**
     * 获取 上次push 的时间
     */
     override fun getLastPushTime(): Long {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137609)
            if(result.a){
                // Long results of a redirect are read from the h field.
                return result.h
            }
        }
        return coreConfig.corePushConfig.getLastPushTime()
    }

    /**
     * 是否打开push 推送
     */
     override fun isPushSwitchOn(): Boolean {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137604)
            if(result.a){
                return result.e
            }
        }
        return coreConfig.corePushConfig.isPushSwitchOn()
    }

    /**
     * 是否允许push 推送
     */
     override fun isPushAllowed(): Boolean {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137606)
            if(result.a){
                return result.e
            }
        }
        return coreConfig.corePushConfig.isPushAllowed()
    }

    /**
     * 获取 push 初始化延迟
     */
    override fun initDelayMillis(): Long = coreConfig.corePushConfig.pushDelayTime
}
