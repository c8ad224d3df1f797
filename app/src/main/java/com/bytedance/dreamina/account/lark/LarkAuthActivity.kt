/*
 * Runs a Feishu single sign-on request through LarkSSO and returns its outcome to the caller as an
 * activity result. onCreate starts the request with the scopes passed in the launching intent.
 * Replies arriving through onResume, onNewIntent or onActivityResult are handed to
 * LarkSSO.parseIntent, and the callback from startSsoVerify maps success or error to a result.
 * Each outcome ends in setResultAndFinish, which puts the code under key_lark_auth_code and closes
 * the activity, and the finished flag keeps any later outcome from being delivered.
 */
package com.bytedance.dreamina.account.lark

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ss.android.larksso.CallBackData
import com.ss.android.larksso.IGetDataCallback
import com.ss.android.larksso.LarkSSO
import com.mimenix.core.context.getDeviceInfo

class LarkAuthActivity : AppCompatActivity() {
    /**
     * Set once a result has been delivered; blocks further parsing and any second result.
     */
    private var finished = false
    /**
     * Marks a cancelled return from onActivityResult so the cancel result is sent later, in
     * onPostResume.
     */
    private var cancelPending = false

    override fun onPostResume() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 19601).a) {
            return
        }

        super.onPostResume()
        // onActivityResult runs before onResume, so waiting until here gives a result a chance to
        // arrive first; if one has, finished is true and the -3 cancel code is not sent.
        if (cancelPending && !finished && !isFinishing && !isDestroyed) {
            cancelPending = false
            finishWithCode("-3")
        }
    }

    override fun onResume() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 19599).a) {
            return
        }

        super.onResume()
        if (!finished) {
            LarkSSO.inst().parseIntent(this, intent)
        }
    }

    private fun startSsoVerify() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 19597).a) {
            return
        }

        // A missing scope extra becomes an empty list instead of failing.
        val scopeList: ArrayList<String> = intent.getStringArrayListExtra("key_request_scope") ?: ArrayList()
        val builder = LarkSSO.Builder()
            .setAppId(getAppId())
            .setServer("Feishu")
            .setLanguage("zh")
            .setDeviceId(getDeviceInfo().deviceId)
            .setScopeList(scopeList)
            .setContext(this)
        LarkSSO.inst().startSSOVerify(builder, object : IGetDataCallback {

            override fun onError(callBackData: CallBackData) {
                finishWithCode(callBackData.code)
            }

            override fun onSuccess(callBackData: CallBackData?) {
                if (callBackData == null) {
                    // A success callback without data is treated as a failure with the fixed code
                    // 277145, the same code LarkOperation falls back to when no code comes back.
                    finishWithCode("277145")
                } else {
                    setResultAndFinish(Activity.RESULT_OK, callBackData.code)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(savedInstanceState, this, redirect, false, 19594).a) {
            return
        }

        super.onCreate(savedInstanceState)

        startSsoVerify()
    }

    override fun onNewIntent(intent: Intent) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(intent, this, redirect, false, 19603).a) {
            return
        }

        super.onNewIntent(intent)
        if (!finished) {
            LarkSSO.inst().parseIntent(this, intent)
        }
    }

    /**
     * Reports failure as RESULT_CANCELED carrying the given code.
     */
    fun finishWithCode(code: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(code, this, redirect, false, 19595).a) {
            return
        }

        setResultAndFinish(Activity.RESULT_CANCELED, code)
    }

    fun setResultAndFinish(result: Int, code: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(result, code, this, redirect, false, 19596).a) {
            return
        }

        // Duplicate or late outcomes, such as a callback after the activity is destroyed, are
        // dropped here.
        if (finished || isDestroyed) {
            return
        }
        cancelPending = false
        finished = true
        setResult(result, Intent().apply {
            putExtra("key_lark_auth_code", code)
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(requestCode, resultCode, data, this, redirect, false, 19602).a) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && !finished) {
            // A cancelled return with no data URI is only flagged here and reported in
            // onPostResume; any other return is parsed as an SSO reply.
            if (resultCode == Activity.RESULT_CANCELED && data?.data == null) {
                cancelPending = true
            } else {
                LarkSSO.inst().parseIntent(this, data)
            }
        }
    }

    /**
     * Lets the companion's handleStop reach the superclass onStop, which it cannot call directly.
     */
    fun callSuperOnStop() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 19598).a) {
            return
        }

        super.onStop()
    }

    override fun onStop() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 19593).a) {
            return
        }

        handleStop(this)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun handleStop(activity: LarkAuthActivity) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(activity, null, redirect, true, 19604).a) {
                return
            }
            activity.callSuperOnStop()
            // When EnterTransitionCrashOptimizer has a context and the device runs API 21 or
            // later, the window's pending pre-draw listeners run right after stopping, and any
            // exception they throw is ignored.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    val dv = activity.window.decorView
                    val vto = dv.viewTreeObserver
                    vto.dispatchOnPreDraw()
                } catch (ex: Throwable) {
                    // failures while flushing pre-draw listeners are ignored
                }
            }
        }
    }
}
