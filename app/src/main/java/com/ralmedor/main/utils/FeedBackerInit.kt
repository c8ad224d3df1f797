/*
 * Sets up the Feedbacker SDK only when the app context's deviceId is "byte_test". In that case it
 * registers a provider that supplies the app id, device id, log folder and channel, and a click
 * listener that opens the app's own feedback page. Diagnostic logging throughout runs only while
 * splashOptEnabled is set.
 */
package com.ralmedor.main.utils

import com.bytedance.nativesettings.utils.FeedBackUtils
import com.bytedance.feedbackerlib.Feedbacker
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.Logger
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import org.json.JSONObject

object FeedBackerInit {
    /**
     * Returns before any Feedbacker call when the channel check fails, so in that case no provider
     * or listener is registered at all.
     */
    fun initFeedbacker() {
        val context = getHostEnv().appContext
        val isFeedBackerAppPackage = isByteTestChannel(context)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("FeedbackerInit", "isFeedBackerAppPackage = $isFeedBackerAppPackage")
        }
        if (!isFeedBackerAppPackage) return

        Feedbacker.init(ModuleCommon.getApplication(), true)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("FeedbackerInit", "init")
        }
        // The anonymous callback overrides nothing, so every member it exposes comes from the
        // interface.
        Feedbacker.registerLarkSSOCallback(object : Feedbacker.LarkSSOCallback {})
        // Each getter captures the context read at the top of initFeedbacker rather than looking
        // it up again per call.
        Feedbacker.setIFeedbackCommonInfo(object :
            Feedbacker.IFeedbackCommonInfo {
            override fun getAid(): Int {
                return getHostEnv().appProperty.getAppId()
            }

            override fun getAppId(): String {
                return "<FEEDBACKER_APP_ID>"
            }

            override fun getDid(): String {
                return AppLogManagerWrapper.getDeviceId()
            }

            override fun getUpdateVersionCode(): String {
                return context.languageCode.toString()
            }

            override fun getALogFilesDir(): String {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(
                        "FeedbackerInit",
                        "Logger.getLogDirPath() = ${Logger.getLogDirPath()}"
                    )
                }
                return Logger.getLogDirPath()
            }

            // No user id is supplied, since this always returns null.
            override fun getUserId(): String? {
                return null
            }

            override fun getChannel(): String {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("FeedbackerInit", "channel = ${context.deviceId}")
                }
                // Returns the same deviceId that isByteTestChannel compared, so when this provider
                // was registered it held "byte_test".
                return context.deviceId
            }

            override fun getOnFeedbackClickListener(): Feedbacker.OnFeedbackClickListener {
                return Feedbacker.OnFeedbackClickListener {
                    // Runs when a feedback click reaches this listener and hands off to the app's
                    // feedback page.
                    openFeedbackPage(context)
                }
            }

            override fun getOnMediasUploadFailedListener(): Feedbacker.OnMediasUploadFailedListener {
                // Upload failures are only logged, and only when splashOptEnabled; nothing is
                // retried here.
                return Feedbacker.OnMediasUploadFailedListener {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i("FeedbackerInit", "说明上传图片或者视频失败了")
                    }
                }
            }
        })
    }

    /**
     * Opens the app's feedback screen through FeedBackUtils, tagging the entry source as
     * byte_test.
     */
    private fun openFeedbackPage(context: AppContext) {
        //这里是启动一种应用的反馈页的方法
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(
                "FeedbackerInit",
                "内测sdk尝试上传反馈多次失败，在此调用打开应用的反馈界面的代码"
            )
        }
        val mContext = context.context
        // The second parameter keeps its default value
        FeedBackUtils.openFeedback(
            mContext,
            params = JSONObject().apply {
                    // runCatching swallows any exception from put, so openFeedback still receives
                    // params, which may then be empty.
                    runCatching {
                        put("enter_from", "byte_test")
                    }
                }
        )
    }

    private fun isByteTestChannel(context: AppContext): Boolean {
        // A one-item list, so this amounts to deviceId == "byte_test"; any other value, including
        // an empty one, gives false.
        val isFeedBackerAppPackage = listOf(
            "byte_test"
        ).contains(context.deviceId)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("FeedbackerInit", "isByteTestChannel = ${isFeedBackerAppPackage}")
        }
        return isFeedBackerAppPackage
    }

}
