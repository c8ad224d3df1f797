/*
 * Receives ShareManager events for one share and turns them into result reports through
 * UGShareManager, a delayed error toast, and a call to the caller's IDownloadAndShareCallback.
 * onShareStart reports start-time failures and passes the outcome to the callback whether or not
 * it succeeded. onComplete reports the final result and shows a toast only on failure. Each
 * override first asks the hotfix proxy and returns early if a patch handles the call.
 */
package com.bytedance.dreamina.ugimpl

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.share.ShareType
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareAwemeCallbackReporter
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.dreamina.utils.coroutine.launchWithLifecycle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import kotlinx.coroutines.delay

internal class ShareAwemeCallbackImpl(
    private val activity: ComponentActivity,
    private val reporter: ShareAwemeCallbackReporter,
    private val callback: IDownloadAndShareCallback?
) : ShareManager.ShareCallback {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onStart(type: ShareType) {
        if (PatchProxy.proxy(
                arrayOf(type),
                this,
                changeQuickRedirect,
                false,
                12648
            ).isSupported
        ) {
            return
        }
        super.onStart(type)
    }

    override fun onSuccess(type: ShareType) {
        if (PatchProxy.proxy(
                arrayOf(type),
                this,
                changeQuickRedirect,
                false,
                12645
            ).isSupported
        ) {
            return
        }
        UGShareManager.reportShareResult(reporter, ShareResultReporter.Result.FAILED, -2, msg = "on cancel")
    }

    /**
     * Shows the status toast one second after the call, in a coroutine launched on the activity,
     * and ToastUtils binds the toast to the activity's lifecycle.
     */
    private fun showShareFail(activity: ComponentActivity, @StringRes id: Int, status: ToastStatus) {
        if (PatchProxy.proxy(
                arrayOf(activity, id, status),
                this,
                changeQuickRedirect,
                false,
                12647
            ).isSupported
        ) {
            return
        }
        activity.launchWithLifecycle {
            delay(1000)
            // Any exception from creating or binding the toast is caught and discarded, so it
            // never escapes the coroutine.
            runCatching {
                ToastUtils.bindToLifecycle(SimpleStatusToast.show(activity, id, status), activity)
            }
        }
    }

    override fun onShareStart(
        type: ShareType,
        isSuccess: Boolean,
        reason: ShareManager.ShareFailReason?
    ) {
        // the patch proxy receives booleans as bytes
        if (PatchProxy.proxy(
                arrayOf(type, (if (isSuccess) 1 else 0).toByte(), reason),
                this,
                changeQuickRedirect,
                false,
                12649
            ).isSupported
        ) {
            return
        }
        super.onShareStart(type, isSuccess, reason)
        // A failure counts as FAILED_WO_DY only when its error code equals the NOT_INSTALLED code.
        // Any other code is reported as FAILED, and so is a null reason, because null never equals
        // that code.
        if (!isSuccess) {
            val result = if (reason?.errorCode == ShareManager.ShareFailReasonEnum.NOT_INSTALLED.value.errorCode) {
                ShareResultReporter.Result.FAILED_WO_DY
            } else {
                ShareResultReporter.Result.FAILED
            }
            // The report is sent only when a reason exists, so a failure with a null reason is
            // classified but not reported here. Inside run, this.reason is the reason object's own
            // text field, not the method parameter.
            reason?.run {
                UGShareManager.reportShareResult(
                    reporter, result, errorCode, errorSubCode, this.reason
                )
            }
        }
        // The callback gets a ShareFailReason even on success; a null reason becomes error code 0
        // with a null message.
        activity.launchWithLifecycle {
            UGShareManager.runCallback(callback, isSuccess, ShareFailReason(reason?.errorCode ?: 0, reason?.reason))
        }
    }

    override fun onComplete(
        type: ShareType,
        isSuccess: Boolean,
        reason: ShareManager.ShareFailReason?
    ) {
        if (PatchProxy.proxy(
                arrayOf(type, (if (isSuccess) 1 else 0).toByte(), reason),
                this,
                changeQuickRedirect,
                false,
                12644
            ).isSupported
        ) {
            return
        }
        // On failure the report carries the reason's fields, each of which may be null, and
        // R.string.gmm is shown as an error toast after the delay; success is reported with code
        // 0.
        if (!isSuccess) {
            UGShareManager.reportShareResult(reporter, ShareResultReporter.Result.FAILED, reason?.errorCode, reason?.errorSubCode, reason?.reason)
            showShareFail(activity, R.string.gmm, ToastStatus.ERROR)
        } else {
            UGShareManager.reportShareResult(reporter, ShareResultReporter.Result.SUCCESS, 0)
        }
    }

    /**
     * Nothing runs here beyond the proxy check, so the bundle is ignored.
     */
    override fun onSuccessWithBundle(type: ShareType, bundle: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(type, bundle),
                this,
                changeQuickRedirect,
                false,
                12646
            ).isSupported
        ) {
            return
        }
    }

}
