/*
 * Receives an authorization callback, routes its result and closes itself. onCreate gets a
 * TTOpenApi from TTOpenApiFactory and passes it the launching Intent with this activity as
 * IApiEventHandler. Of the handler methods, only onResp acts: it routes and calls finish, while
 * onReq and onErrorIntent only log when splashOptEnabled is set. onStop goes through the static
 * flushPreDraw, which calls back into callSuperOnStop before touching the window. Each entry point
 * first offers the call to changeQuickRedirect and skips its body when the returned result's a
 * flag is true.
 */
package com.bytedance.dreamina.lv.bdopen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.account.TTOpenApiFactory
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.account.platform.douyin.Douyin
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.utils.LaunchRecorder
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class BdEntryActivity : AppCompatActivity(), IApiEventHandler {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun flushPreDraw(activity: BdEntryActivity) {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect == null || !PatchProxy.a(activity, null, patchRedirect, true, 29088).a) {
                activity.callSuperOnStop()

                // Dispatch pending pre-draw callbacks once the activity has stopped.
                if (EnterTransitionCrashOptimizer.getContext() != null) {
                    // Skipped below API 21. Any Throwable from the dispatch is swallowed, so this
                    // block cannot make onStop fail.
                    if (Build.VERSION.SDK_INT >= 21) {
                        try {
                            activity.getWindow().getDecorView().getViewTreeObserver()
                                .dispatchOnPreDraw()
                        } catch (ignored: Throwable) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Null when createOpenApi returns null. In that case no Intent is handled and nothing in this
     * class calls finish.
     */
    private var openApi: TTOpenApi? = null

    /**
     * The hook's result is ignored here, so construction always proceeds.
     */
    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 29089)
        }
    }

    /**
     * Exists only to expose the superclass onStop to flushPreDraw.
     */
    fun callSuperOnStop() {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 29084).a) {
            super.onStop()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(savedInstanceState, this, patchRedirect, false, 29085).a) {
            super.onCreate(savedInstanceState)
            LaunchRecorder.armOneShot()
            val api: TTOpenApi? = TTOpenApiFactory.createOpenApi(this)

            this.openApi = api
            if (api != null) {
                // The Boolean returned by handleIntent is discarded.
                api.handleIntent(this.getIntent(), this as IApiEventHandler)
            }
        }
    }

    public override fun onReq(req: BaseReq?) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(req, this, patchRedirect, false, 29086).a) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("AccountLog", " onErrorIntent --- req : $req")
            }
        }
    }

    public override fun onResp(resp: BaseResp?) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        // Returning early means neither routing nor finish runs when the hook handles the call.
        if (patchRedirect != null && PatchProxy.a(resp, this, patchRedirect, false, 29083).a) return

        BLog.info("AccountLog", " onResp --- resp.errorCode:${resp?.errorCode}, resp.errorMsg :${resp?.errorMsg}")
        if (resp != null) {
            // Assumes every non-null response is an Authorization.Response; any other subtype
            // throws ClassCastException here.
            val authResponse: Authorization.Response = resp as Authorization.Response
            // Responses with state "dy_authorize" go to Douyin.a. All others are forwarded to the
            // route from coreConfigApi.getLoginRouteUrl().
            if (authResponse.state == "dy_authorize") {
                Douyin.a(authResponse)
            } else {
                val coreConfigApi = IaC.getCoreConfigApi()
                // A null state, error message or permission list is sent as an empty string; the
                // error code and auth code go as they are.
                startActivity(
                    SmartRouter.a(this, coreConfigApi.getLoginRouteUrl())
                        .a("error_code", authResponse.errorCode)
                        .a("auth_code", authResponse.authCode)
                        .a("state", authResponse.state ?: "")
                        .a("error_msg", authResponse.errorMsg ?: "")
                        .a("granted_permissions", authResponse.grantedPermissions ?: "")
                        .b()
                )
            }
        } else {
            // A null response still routes to the login URL, carrying only error_code set to
            // false.
            startActivity(
                SmartRouter.a(this, IaC.getCoreConfigApi().getLoginRouteUrl())
                    .a("error_code", false)
                    .b()
            )
        }
        // Runs after either branch, including the dy_authorize one.
        finish()
    }

    public override fun onErrorIntent(intent: Intent?) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(intent, this, patchRedirect, false, 29090).a) {
            // Like onReq, this only logs and does not finish the activity.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("AccountLog", " onErrorIntent --- resp : $intent")
            }
        }
    }

    public override fun onStop() {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        // When the hook handles the call, super.onStop is not reached from here.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 29082).a) flushPreDraw(this)
    }
}
