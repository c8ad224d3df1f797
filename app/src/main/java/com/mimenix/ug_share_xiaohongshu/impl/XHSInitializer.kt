/*
 * Connects the XIAOHONGSHU channel to the share framework. On init it registers an
 * XHSSharePlatform with UGShareManager, and as a channel module it hands out a
 * ShareXHSChannelProcessor for the same platform. A companion flag records a successful
 * registration so that later init calls skip it. updateSettings and registerLifeCycle do nothing,
 * and start only logs.
 */
package com.mimenix.ug_share_xiaohongshu.impl

import android.app.Application
import android.content.Context

import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import com.mimenix.ug_share.api.IShareChannelModuleAPI
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.manager.processor.IShareChannelProcessor
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share_xiaohongshu.processor.ShareXHSChannelProcessor
import com.mimenix.ug_share_xiaohongshu.util.LoggerUtils

import org.json.JSONObject

class XHSInitializer : UGSdkAutoInit, IShareChannelModuleAPI {

    companion object {
        /**
         * JvmField exposes this as a static field to Java callers, and Volatile makes a write from
         * one thread visible to reads on others.
         */
        @JvmField
        @Volatile
        var initialized = false

        fun isInitialized(): Boolean {
            return initialized
        }
    }

    override fun getShareChannelProcessor(): Pair<SharePlatform, IShareChannelProcessor> {
        // A new processor instance is built on every call; none is cached.
        return Pair(SharePlatform.XIAOHONGSHU, ShareXHSChannelProcessor())
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
    }

    override fun init(config: UGSdkInitConfig) {
        LoggerUtils.i("XHSInitializer", "[phase=init] enter")
        LoggerUtils.logLifecycle("init", Status.RUNNING, "platform=XIAOHONGSHU")
        // Once a registration has succeeded, each later call logs SKIPPED and returns without
        // registering again.
        if (initialized) {
            LoggerUtils.w("XHSInitializer", "[phase=init] skip, reason=already_initialized")
            LoggerUtils.logLifecycle("init", Status.SKIPPED, "platform=XIAOHONGSHU,reason=already_initialized")
            return
        }

        try {
            UGShareManager.register(SharePlatform.XIAOHONGSHU, XHSSharePlatform())
            // The flag is set only after register returns, so if register throws it stays false
            // and a later init tries again.
            initialized = true
            LoggerUtils.i("XHSInitializer", "[phase=init] ok, registered=XIAOHONGSHU")
            LoggerUtils.logLifecycle("init", Status.SUCCESS, "platform=XIAOHONGSHU")
        } catch (throwable: Throwable) {
            LoggerUtils.logLifecycle("init", Status.FAILED, "platform=XIAOHONGSHU", throwable)
            // The throwable is rethrown after FAILED is logged, so the init caller still sees the
            // error.
            throw throwable
        }
    }

    override fun start() {
        LoggerUtils.i("XHSInitializer", "[phase=start] ok")
    }

    override fun registerLifeCycle(app: Application) {

    }
}
