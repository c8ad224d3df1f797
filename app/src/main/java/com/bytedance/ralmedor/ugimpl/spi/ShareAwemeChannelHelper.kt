/*
 * Shows a loading toast as a share hands off to the DOUYIN app and logs share_status events tagged
 * with share_app aweme. ShareDelegate calls both when the app launches and calls the report again
 * on failure.
 */
package com.bytedance.ralmedor.ugimpl.spi

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

object ShareAwemeChannelHelper {
    fun toastStartAweme(componentActivity: ComponentActivity) {
        componentActivity.launchInLifecycle {
            ToastUtils.showToast(
                SimpleTextToast.showText(
                    componentActivity,
                    componentActivity.getString(R.string.share_aweme_loading_content)
                ),
                componentActivity
            )
        }
    }

    fun reportShareStatus(
        status: String,
        enterFrom: String,
        shareType: String,
        shareToken: String?,
        failReason: String?,
        douyinInfo: JSONObject?,
        extraInfo: Map<String, String>?
    ) {
        ReportManagerWrapper.onEvent("share_status", hashMapOf(
            "status" to status,
            "enter_from" to enterFrom,
            "share_app" to "aweme"
        ).apply {
            // extraInfo is merged after the three base keys, so it can override status, enter_from
            // or share_app. The keys put after it override any matching keys it holds. Optional
            // values that are null add no key.
            extraInfo?.let { this.putAll(it) }
            put("share_type", shareType)
            shareToken?.let { put("share_token", shareToken) }
            failReason?.let { put("fail_reason", failReason) }
            douyinInfo?.toString()?.let { put("share_douyin_info", it) }
        })
    }
}
