/*
 * Shows share-related warning toasts. Both warning methods choose a string resource and pass it to
 * showToast. showToast launches in the activity's lifecycle coroutine, builds a
 * SimpleStatusToastDialog there and displays it through DialogUtils.showSafely.
 */
package com.bytedance.dreamina.share

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.toast.SimpleStatusToastDialog
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.ralmedor.and.R

/**
 * description：提示工具类
 */
object TipsHelper {
    fun showDefaultWarning(activity: ComponentActivity, shareType: ShareType) {
        showToast(activity, R.string.share_default_warning, ToastStatus.WARNING)
    }

    /**
     * Maps each share target to its own warning text. Both WeChat types share one message, as do
     * QQ and QZONE. Any ShareType not listed reaches the empty else branch, and no toast is shown.
     */
    fun showPlatformWarning(activity: ComponentActivity, shareType: ShareType) {
        when (shareType) {
            ShareType.DOUYIN -> showToast(activity, R.string.share_douyin_warning, ToastStatus.WARNING)
            ShareType.WECHAT_TIME_LINE, ShareType.WECHAT_FRIEND -> {
                showToast(activity, R.string.share_wechat_warning, ToastStatus.WARNING)
            }

            ShareType.QQ, ShareType.QZONE -> {
                showToast(activity, R.string.share_qq_warning, ToastStatus.WARNING)
            }

            ShareType.XIGUA -> {
                showToast(activity, R.string.share_xigua_warning, ToastStatus.WARNING)
            }

            ShareType.TOUTIAO -> {
                showToast(activity, R.string.share_toutiao_warning, ToastStatus.WARNING)
            }

            ShareType.AWEME_LITE -> {
                showToast(activity, R.string.share_aweme_lite_warning, ToastStatus.WARNING)
            }

            else -> {
            }
        }

    }

    fun showToast(activity: ComponentActivity, stringRes: Int, status: ToastStatus) {
        // 在页面生命周期协程中弹出状态提示，并随页面生命周期管理
        activity.launchInLifecycle {
            // The dialog is built inside the launched block, so it is created only when that
            // coroutine actually runs.
            val dialog = SimpleStatusToastDialog.showStatus(activity, stringRes, status)
            DialogUtils.showSafely(dialog, activity)
        }
    }
}
