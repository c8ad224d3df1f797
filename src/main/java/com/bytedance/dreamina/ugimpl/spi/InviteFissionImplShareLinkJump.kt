/*
 * Runs the share-link step of the invite flow: an optional pre-check, then fetching a link behind
 * a loading dialog, then jumping to WeChat if the caller's check accepts the link. Every failure
 * path logs and calls impl.resetState.
 */
package com.bytedance.dreamina.ugimpl.spi

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog
import com.bytedance.dreamina.utils.coroutine.runInScope
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.runShareLinkJump(
    preBlock: (suspend () -> Boolean)?,
    impl: InviteFissionImpl,
    activity: androidx.activity.ComponentActivity,
    loadingText: String,
    shareReqParams: JSONObject,
    check: (String) -> Boolean,
    loadingDialog: DreaminaLoadingDialog,
) {
    if (preBlock != null) {
        // A false result stops before any link is requested; the dialog is hidden rather than
        // finished.
        if (!preBlock()) {
            BLog.e("InviteFissionImpl", "preBlock exec failed!")
            runInScope(impl.scope) { hideLoading(loadingDialog) }
            impl.resetState(activity)
            return
        }
    }
    // 获取分享链接
    val linkResult = impl.obtainShareLink(activity, loadingText, shareReqParams)
    // The dialog is finished once the request returns, whether or not a link came back.
    runInScope(impl.scope) { finishLoading(loadingDialog) }
    if (!linkResult.isNullOrEmpty()) {
        // 由调用方决定是否继续跳转
        if (check(linkResult)) {
            // A failure here logs and resets state, while a rejected check ends quietly with no
            // reset.
            runCatching {
                // 唤醒微信
                runInScope(this) {
                    jumpToWechat(activity)
                }
            }.onFailure {
                BLog.a("InviteFissionImpl", "jump to wechat failed!", it)
                impl.resetState(activity)
            }
        }
    } else {
        // Null and empty links take this same path.
        BLog.e("InviteFissionImpl", "share link is empty!")
        impl.resetState(activity)
    }
}
