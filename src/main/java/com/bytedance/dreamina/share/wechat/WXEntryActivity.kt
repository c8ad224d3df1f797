/*
 * Receives the WeChat SDK callbacks. onCreate hands the launching intent to the shared IWXAPI with
 * this activity as the handler. onResp maps a send-message result to a SharePolicy success, cancel
 * or failure and then finishes the activity. Each callback first checks the hotfix proxy and
 * returns early when that proxy reports a supported result. onStop does not call the superclass
 * directly; it goes through dispatchPreDraw, which runs the normal stop and then may force a
 * pre-draw pass on the window.
 */
package com.bytedance.dreamina.share.wechat

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.dreamina.share.SharePolicy
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.mimenix.log.BLog

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Reaches AppCompatActivity.onStop, which the overridden onStop never calls itself, so the
     * superclass stop still runs through this path.
     */
    fun stopInternal() {
        if (PatchProxy.proxy(emptyArray(), this, patchRedirect, false, 10110).isSupported) {
            return
        }
        super.onStop()
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun dispatchPreDraw(activity: WXEntryActivity) {
            if (PatchProxy.proxy(arrayOf(activity), null, patchRedirect, true, 10108).isSupported) {
                return
            }
            // The stop runs before the context check below, so it happens even when no pre-draw is
            // dispatched.
            activity.stopInternal() //补上activity.onStop的逻辑

            // If EnterTransitionCrashOptimizer has no context, the stop still completes but the
            // pre-draw pass is skipped.
            if (EnterTransitionCrashOptimizer.getContext() == null) {
                return
            }
            // The pre-draw pass runs only on Lollipop or later, and any throwable it raises is
            // swallowed so onStop still returns normally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (PatchProxy.proxy(arrayOf(intent), this, patchRedirect, false, 10109).isSupported) {
            return
        }
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest launch intent; handleIntent is called only
        // in onCreate, not for this new intent.
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, patchRedirect, false, 10106).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // If no ShareWeChat has been built in this process, wxApi is still null, so the handle is
        // created here before handleIntent needs it.
        if (WeChatApi.getInstance().wxApi == null) {
            WeChatApi.getInstance().initApi(applicationContext)
        }
        WeChatApi.getInstance().wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        if (PatchProxy.proxy(arrayOf(baseReq), this, patchRedirect, false, 10105).isSupported) {
            return
        }
    }

    override fun onResp(baseResp: BaseResp) {
        if (PatchProxy.proxy(arrayOf(baseResp), this, patchRedirect, false, 10107).isSupported) {
            return
        }
        // Only send-message responses reach SharePolicy. Any other response type just closes the
        // activity.
        if (baseResp is SendMessageToWX.Resp) {
            BLog.i("WXEntryActivity", "baseResp,errCode = ${baseResp.errCode}")
            when (baseResp.errCode) {
                // ERR_OK counts as success and ERR_USER_CANCEL as a cancel. Any other code is
                // wrapped raw in a ShareFailReason and reported as a failure.
                BaseResp.ErrCode.ERR_OK -> SharePolicy.instance.onSuccess()
                BaseResp.ErrCode.ERR_USER_CANCEL -> SharePolicy.instance.onCancel()
                else ->
                    SharePolicy.instance.onFailure(
                        ShareManager.ShareFailReason(
                            baseResp.errCode
                        )
                    )
            }
        }
        // Runs for every response, whatever its type or code, so the entry activity always closes
        // once the SDK has replied.
        finish()
    }

    override fun onStop() {
        if (PatchProxy.proxy(emptyArray(), this, patchRedirect, false, 10104).isSupported) {
            return
        }
        dispatchPreDraw(this)
    }

}
