/*
 * Registers the Douyin share platform with the share manager once per process and supplies the
 * Douyin channel processor. init checks a companion flag, logs each lifecycle phase, and sets the
 * flag only after registration returns. So if register throws, the flag stays false and a later
 * init can retry, while the error is logged as FAILED and rethrown. The settings and lifecycle
 * hooks do nothing.
 */
package com.mimenix.ug_share_douyin.impl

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
import com.mimenix.ug_share_douyin.processor.ShareDouyinChannelProcessor
import com.mimenix.ug_share_douyin.util.LoggerUtils

import kotlin.Pair

import org.json.JSONObject

class DouyinInitializer : UGSdkAutoInit, IShareChannelModuleAPI {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance, and a second
         * DouyinInitializer also skips init.
         */
        private var initialized = false
    }

    override fun init(config: UGSdkInitConfig) {
        LoggerUtils.i("DouyinInitializer", "[phase=init] enter")
        LoggerUtils.logLifecycle("init", Status.RUNNING, "platform=DOUYIN")
        if (initialized) {
            LoggerUtils.w("DouyinInitializer", "[phase=init] skip, reason=already_initialized")
            LoggerUtils.logLifecycle("init", Status.SKIPPED, "platform=DOUYIN,reason=already_initialized")
            return
        }
        try {
            UGShareManager.register(SharePlatform.DOUYIN, DouyinSharePlatform())
            initialized = true
            LoggerUtils.i("DouyinInitializer", "[phase=init] ok, registered=DOUYIN")
            LoggerUtils.logLifecycle("init", Status.SUCCESS, "platform=DOUYIN")
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("init", Status.FAILED, "platform=DOUYIN", e)
            throw e
        }
    }

    override fun registerLifeCycle(app: Application) {
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
    }

    override fun start() {
        LoggerUtils.i("DouyinInitializer", "[phase=start] ok")
    }

    override fun getShareChannelProcessor(): Pair<SharePlatform, IShareChannelProcessor> {
        // Builds a new processor on each call.
        return SharePlatform.DOUYIN to ShareDouyinChannelProcessor()
    }
}
