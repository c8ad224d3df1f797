/*
 * Reports a share-link outcome back to the web page through the bridge, first showing an error
 * toast when it failed.
 */
package com.bytedance.dreamina.web

import android.app.Activity
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONObject

class ShareLinkResultCallback(
    val activity: Activity,
    val impl: WebActivity.JsBridgeImpl,
    val context: IBridgeContext
) : (Boolean, JSONObject?) -> Unit {

    override fun invoke(success: Boolean, json: JSONObject?) {
        if (!success) {
            SimpleStatusToast.show(
                activity.application,
                "复制失败，请稍后重试",
                ToastStatus.ERROR
            )
        }

        // The result and JSON are forwarded whether or not the copy succeeded, so the page always
        // gets an answer.
        impl.sendShareResult(
            context,
            success,
            json
        )
    }
}
