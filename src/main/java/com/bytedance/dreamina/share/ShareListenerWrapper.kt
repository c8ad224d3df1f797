/*
 * Adapts IShareListener events for one ShareType into ShareManager.ShareCallback calls, showing
 * toasts along the way. The callback is held only weakly, so once it is collected each event still
 * shows its toast but reaches no callback. Cancel maps to a successful start result, success and
 * failure map to onComplete, and not supported sends a start followed by a failed start result.
 */
package com.bytedance.dreamina.share

import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.log.BLog
import com.mimenix.util.ToastUtilKt
import java.lang.ref.WeakReference

class ShareListenerWrapper(private val shareType: ShareType, callback: ShareManager.ShareCallback?) : IShareListener {

    /**
     * The weak reference keeps the wrapper from holding the callback's owner alive; a null
     * callback gives a reference whose get() is always null.
     */
    private val callbackRef: WeakReference<ShareManager.ShareCallback> = WeakReference(callback)

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9974).isSupported) {
            return
        }
        callbackRef.get()?.onStart(shareType)
    }

    override fun onCancel() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9973).isSupported) {
            return
        }
        callbackRef.get()?.onStartResult(shareType, true)
    }

    override fun onSuccess() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9970).isSupported) {
            return
        }
        // QQ and the two WeChat targets get no success toast; every other type does.
        if (shareType != ShareType.QQ && shareType != ShareType.WECHAT_FRIEND && shareType != ShareType.WECHAT_TIME_LINE) {
            ToastUtilKt.a(R.string.r1c)
        }
        callbackRef.get()?.onComplete(shareType, true)
    }

    override fun onNotSupported() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9972).isSupported) {
            return
        }
        // Only XIGUA, DOUYIN and AWEME_LITE get a toast here; other types just report to the
        // callback.
        when (shareType) {
            ShareType.XIGUA -> {
                ToastUtilKt.a(R.string.tck)
            }
            ShareType.DOUYIN, ShareType.AWEME_LITE -> ToastUtilKt.a(R.string.s0l)
            else -> {
            }
        }
        callbackRef.get()?.onStart(shareType)
        callbackRef.get()?.onStartResult(shareType, false, ShareManager.ShareFailReasonEnum.NOT_SUPPORT.value)
    }

    override fun onFailure(failReason: ShareManager.ShareFailReason) {
        if (PatchProxy.proxy(arrayOf<Any>(failReason), this, changeQuickRedirect, false, 9971).isSupported) {
            return
        }
        // The toast is chosen top to bottom: XIGUA picks by errorCode, TOUTIAO and XIAOSHUO each
        // match one errorCode, DOUYIN and AWEME_LITE match errorSubCode 20010, and anything else
        // gets R.string.r0m. For example, TOUTIAO with code 700021 falls through to r0m.
        if (shareType == ShareType.XIGUA) {
            when (failReason.errorCode) {
                -20008 -> {
                    ToastUtilKt.a(R.string.gp7)
                }
                -10001 -> {
                    ToastUtilKt.a(R.string.o3x)
                }
                -10002 -> {
                    ToastUtilKt.a(R.string.shm)
                }
                -10003 -> {
                    ToastUtilKt.a(R.string.r0i)
                }
                else -> {
                    ToastUtilKt.a(R.string.r0m)
                }
            }
        } else if (shareType == ShareType.TOUTIAO && failReason.errorCode == 700022) {
            ToastUtilKt.a(R.string.gw5)
        } else if (shareType == ShareType.XIAOSHUO && failReason.errorCode == 700026) {
            ToastUtilKt.a(R.string.s4g)
        } else if (failReason.errorSubCode == 20010 && (shareType == ShareType.DOUYIN || shareType == ShareType.AWEME_LITE)) {
            ToastUtilKt.a(R.string.ga8)
        } else {
            ToastUtilKt.a(R.string.r0m)
        }
        BLog.b("ShareResult", "subCode = ${failReason.errorSubCode}")
        callbackRef.get()?.onComplete(shareType, false, failReason)
    }

}
