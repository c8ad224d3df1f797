/*
 * Handles the result intent Douyin sends back after a share. onCreate builds the API and hands it
 * the launching intent, which reports back through onResp or onErrorIntent. onResp turns share
 * response codes into DouyinShareCallbackImpl notifications. Both paths then run the configured
 * openMainPage hook and finish. onStop runs the base onStop first, then dispatches pre-draw on the
 * decor view.
 */
package com.mimenix.ug_share_douyin.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share_douyin.api.DouyinShareChannelConfig
import com.mimenix.ug_share_douyin.callback.DouyinShareCallbackImpl
import com.mimenix.ug_share_douyin.impl.DouyinOpenApiFactory
import com.mimenix.ug_share_douyin.util.LoggerUtils

class BdEntryActivity: Activity(), IApiEventHandler {
    private lateinit var ttOpenApi: DouYinOpenApi
    companion object {
        @JvmStatic
        fun dispatchPreDraw(context: BdEntryActivity) {
            context.stopBase()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    kotlin.runCatching {
                        context.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    }.getOrNull()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            ttOpenApi = DouyinOpenApiFactory.createApi(this)
            ttOpenApi.handleIntent(intent, this)
        } catch (e : Throwable) {
            // If creating the API or handling the intent throws, the activity takes the same
            // open-main-page-and-finish path as an unhandled intent.
            onErrorIntent(null) //参数不影响处理流程
        }
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        val shareResp = resp as Share.Response
        LoggerUtils.logInfo("code " + shareResp.errorCode + ", subCode " + shareResp.subErrorCode + ", errorMsg " + shareResp.errorMsg)
        // Responses of any other type notify nothing and go straight to the main-page hook and
        // finish.
        when {
            // 分享回调
            shareResp.type == 4 -> {
                when(shareResp.errorCode) {
                    -2 -> {
                        // Error -2 counts as a cancel unless sub-code 20005 or the
                        // album-permission message shows up. For example, -2 with sub-code 20005
                        // becomes notifyFailed(9, 20005, msg).
                        if (shareResp.subErrorCode == 20005 || "No album permissions" == shareResp.errorMsg) {
                            // 相册权限没打开
                            DouyinShareCallbackImpl.notifyFailed(9, shareResp.subErrorCode, shareResp.errorMsg)
                        } else {
                            DouyinShareCallbackImpl.notifyCanceled()
                        }
                    }
                    0 -> DouyinShareCallbackImpl.notifySuccess()
                    else -> DouyinShareCallbackImpl.notifyFailed(shareResp.errorCode, shareResp.subErrorCode, shareResp.errorMsg)
                }
            }
        }

        // The config is looked up by class. With no share config or no Douyin entry, the hook is
        // skipped and the activity just finishes.
        val config = UGShareManager.getShareConfig()?.channelInitConfig?.get(
            DouyinShareChannelConfig::class.java
        )
        if (config is DouyinShareChannelConfig) {
            config.openMainPage?.invoke(this)
        }
        finish()
    }

    /**
     * Gives the static helper access to Activity.onStop, since the onStop override never calls
     * super directly.
     */
    fun stopBase() {
        super.onStop()
    }
    override fun onErrorIntent(intent: Intent?) {
        val config = UGShareManager.getShareConfig()?.channelInitConfig?.get(
            DouyinShareChannelConfig::class.java
        )
        if (config is DouyinShareChannelConfig) {
            config.openMainPage?.invoke(this)
        }
        finish()
    }


    override fun onStop() {
        // 先执行 super.onStop()，再主动派发 preDraw
        dispatchPreDraw(this)
    }
}
