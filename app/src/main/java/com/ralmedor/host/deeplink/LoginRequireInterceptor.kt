/*
 * Checks deep links on the host's own scheme for a login flag in the query string and, when no
 * user is logged in, starts the login flow and returns true; every other case returns false. A
 * lifecycle callback is registered before login starts and waits for the login activity to be
 * destroyed. If a user is logged in at that point, the same deep link data is run again through
 * RalmedorDeeplinkHandler on a suitable activity.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.entity.UcEnterEntity
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

class LoginRequireInterceptor : DeeplinkInterceptor {
    /**
     * Read from host config on first use, then cached for this interceptor's lifetime.
     */
    private val scheme: String by lazy {
        getHostEnv().hostConfig().deeplinkScheme()
    }

    override suspend fun intercept(
        activity: AppCompatActivity,
        data: DeeplinkData
    ): Boolean {
        val uri = data.uri
        val host = uri.host
        if (host.isNullOrEmpty() || uri.scheme != scheme) {
            return false
        }

        // The camelCase key is read only when the snake_case key is absent, so
        // "?login_required=0&loginRequired=1" resolves to false.
        val loginRequired = parseBooleanParam(uri, "login_required")
            ?: parseBooleanParam(uri, "loginRequired")
            ?: false

        return if (loginRequired) {
            requireLogin(activity, data)
        } else {
            false
        }
    }

    /**
     * Returns null only when the key is absent; a present value is true only for "true", "1" or
     * "yes" after trimming and lowercasing, so " YES " gives true and "on" gives false.
     */
    private fun parseBooleanParam(uri: Uri, key: String): Boolean? {
        val value = uri.getQueryParameter(key) ?: return null
        val normalized = value.trim().lowercase()
        return normalized.toBoolean() || normalized == "1" || normalized == "yes"
    }

    private fun requireLogin(
        activity: AppCompatActivity,
        data: DeeplinkData,
        useLogin: Boolean = false
    ): Boolean {
        val service = SPIService.get<IAccountService>()
        // A logged-in user needs no login, so nothing is registered.
        if (service.isLoggedIn) {
            return false
        }

        // Launcher activities are skipped unless MainApi can handle them; if no activity matches,
        // the caller's activity is used.
        val currentActivity = AppActivityRecorder.findActivity { prev ->
            prev !is BaseLauncherActivity || SPIService.get<MainApi>().canHandle(prev)
        } as? AppCompatActivity ?: activity

        // Once the login screen closes with a logged-in user, handle the deep link again
        AppActivityRecorder.addLifecycleCallback(object : ActivityLifecycleCallback() {
            // Runs for every destroyed activity, and the callback removes itself after the first
            // LoginActivity closes, whether login succeeded or not.
            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                if (activity is com.bytedance.ralmedor.usercenter.feature.login.LoginActivity) {
                    handleLoginResult(activity, SPIService.get<IAccountService>().isLoggedIn)
                    AppActivityRecorder.removeLifecycleCallback(this)
                }
            }

            private fun handleLoginResult(activity: com.bytedance.ralmedor.usercenter.feature.login.LoginActivity, success: Boolean) {
                BLog.info("LoginCheck", "[handleLoginResult] success = $success")
                if (success) {
                    // Looked up again because the activity stack may have changed while login was
                    // open; if nothing matches, the link is not replayed.
                    val prevActivity = AppActivityRecorder.findActivity { prev ->
                        prev !is BaseLauncherActivity || SPIService.get<MainApi>().canHandle(prev)
                    } as? AppCompatActivity
                    if (prevActivity != null) {
                        prevActivity.launchInLifecycle {
                            RalmedorDeeplinkHandler.handle(prevActivity, data)
                        }
                    }
                }
            }
        })

        // The same value feeds the scene, the entity and both enter fields, giving "push" and
        // "click_push".
        val authKey = "push"
        SPIService.get<IAccountService>().requireLogin(
            activity = currentActivity,
            scene = authKey,
            entity = UcEnterEntity(authKey, "click_$authKey"),
            enterConfig = mapOf(
                "enter_from" to authKey,
                "enter_method" to "click_$authKey"
            )
        )
        return true
    }

    override fun getName(): String = "LoginCheck"

    companion object
}
