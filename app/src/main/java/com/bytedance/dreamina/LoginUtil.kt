/*
 * Extension helpers that open the login page through a route and pass its outcome back to a caller
 * callback. doWithLogin asks the account service whether the user is logged in; if so, the action
 * goes through the continuation registry. Otherwise, loginWithEnterParams builds the route
 * parameters and routeToLogin opens the page with request code 1003. The result comes back either
 * through an ILoginResultHandler registration or, for an AppCompatActivity, through a lifecycle
 * observer that fires on the first resume after a pause or stop.
 */
package com.bytedance.dreamina

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.entity.UcEnterEntity
import com.bytedance.router.SmartRouter
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC

fun Activity.routeToLogin(params: Map<String, String>, onResult: ((Boolean) -> Unit)?) {
    if (onResult != null) {
        val loginResultHandler = LoginResultHandler(this, onResult)
        // Activities implementing ILoginResultHandler take the handler directly, other
        // AppCompatActivity instances get a lifecycle observer, and any other Activity gets no
        // result callback.
        if (this is ILoginResultHandler) {
            registerLoginResultHandler(loginResultHandler)
        } else if (this is AppCompatActivity) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Set once the activity has left the foreground, e.g. while the login page is shown.
                private var paused = false

                override fun onResume(owner: LifecycleOwner) {
                    // The resume that can follow attachment, before any pause, is ignored. The
                    // first resume after a pause passes request code 1003 and -1
                    // (Activity.RESULT_OK), then removes the observer so it fires once.
                    if (paused) {
                        loginResultHandler.onActivityResult(1003, -1, null)
                        (this@routeToLogin as AppCompatActivity).lifecycle.removeObserver(this)
                    }
                }

                override fun onPause(owner: LifecycleOwner) {
                    paused = true
                }

                override fun onStop(owner: LifecycleOwner) {
                    paused = true
                }
            })
        }
    }
    // key_success_back_home is applied before the caller's params, so an entry with the same key
    // is applied after it.
    val smartRoute = SmartRouter.a(this, IaC.getCoreConfigApi().getLoginRouteUrl()).a("key_success_back_home", false)
    for ((key, value) in params) {
        smartRoute.a(key, value)
    }
    // 1003 matches the request code the lifecycle observer above passes to the handler.
    smartRoute.open(1003)
}

fun Activity.doWithLogin(enterFrom: String, params: Map<String, String>? = null, action: (Boolean) -> Unit) {
    val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService
    if (accountService.isLoggedIn) {
        // action receives true for an existing session and false after a fresh login; a failed
        // login never calls action.
        LoginSuccessContinuationGateRegistry.dispatchSuccess(this) {
            action(true)
        }
    } else {
        loginWithEnterParams(enterFrom, params = params) { success ->
            if (success) {
                action(false)
            }
        }
    }
}

fun Activity.loginWithEnterParams(
    enterFrom: String,
    ucEnterEntity: UcEnterEntity? = null,
    params: Map<String, String>? = null,
    callback: ((Boolean) -> Unit)? = null
) {
    // putAll runs last, so with enterFrom "home" and params {key_enter_from: "x"} the route gets
    // key_enter_from = "x". Null uc fields become empty strings.
    val routeParams = mutableMapOf("key_enter_from" to enterFrom)
    if (ucEnterEntity != null) {
        routeParams["key_uc_enter_from"] = ucEnterEntity.ucEnterFrom ?: ""
        routeParams["key_uc_enter_method"] = ucEnterEntity.ucEnterMethod ?: ""
    }
    if (params != null) {
        routeParams.putAll(params)
    }
    routeToLogin(routeParams, callback)
}

// The other forms callers use for the login helpers above.

/** Runs [action] once the user is logged in, asking for login first when needed. */
fun requireLogin(activity: Activity, enterFrom: String, action: (Boolean) -> Unit) =
    activity.doWithLogin(enterFrom, action = action)

/**
 * Same as requireLogin.
 */
fun checkLogin(activity: Activity, enterFrom: String, action: (Boolean) -> Unit) =
    activity.doWithLogin(enterFrom, action = action)

/** Opens login; [onLoginFinish] hears whether it succeeded. */
fun Activity.checkOnLogin(enterFrom: String, onLoginFinish: (Boolean) -> Unit) =
    loginWithEnterParams(enterFrom, callback = onLoginFinish)
