/*
 * Routes homepage engagement taps to the credits center, the login guide and the account center.
 * Account and business services come from injectable provider lambdas that default to Broker
 * lookups. Opening credits falls back to a deeplink built from the host scheme. The success-only
 * login method is built on the callback form. Router, business API and login calls are wrapped so
 * that failures are logged rather than thrown.
 */
package com.bytedance.pippit.homepageimpl.legacy

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.router.SmartRouter
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.openScheme
import com.mimenix.log.BLog

/**
 * The providers are invoked on each call, so service availability is rechecked every time, and the
 * constructor defaults can be replaced with other lambdas.
 */
class DefaultHomepageLegacyEngagementNavigator(
    private val accountServiceProvider: () -> IAccountService? = {
        Broker.a().a(IAccountService::class.java).e() as IAccountService?
    },
    private val businessApiProvider: () -> BusinessApi? = {
        Broker.a().a(BusinessApi::class.java).e() as BusinessApi?
    },
) {
    // 优先通过 businessApi 打开积分中心，不可用时回退到 scheme 跳转
    fun openCreditsCenter(activity: Activity) {
        val businessApi = businessApiProvider()
        if (businessApi != null) {
            runCatching {
                businessApi.showVipReminderFrom("homepage_legacy_engagement", activity, null)
            }.onFailure { throwable ->
                BLog.w(TAG, "open credits center by business api failed", throwable)
            }
            // This returns even when the business API call failed, so the scheme fallback runs
            // only when the API is absent.
            return
        }

        val scheme = "${getHostEnv().hostConfig().deeplinkScheme()}://$CREDITS_CENTER_HOST"
        val opened = openScheme(activity, scheme)
        if (!opened) {
            BLog.d(TAG, "open credits center skipped, owner unavailable")
        }
    }

    fun openLoginGuide(
        activity: Activity,
        onSuccess: () -> Unit,
    ) {
        // A false result is dropped, so onSuccess runs only when login reports true.
        openLoginGuideWithResult(
            activity = activity,
            onResult = { result ->
                if (result) {
                    onSuccess()
                }
            },
        )
    }

    fun openAccountCenter(
        activity: Activity,
        query: Map<String, String>,
    ) {
        runCatching {
            // Every query pair is passed to the builder before the final no-argument call, and an
            // empty map goes straight to that call.
            SmartRouter.a(activity, ME_ROUTE).run {
                query.forEach { (key, value) ->
                    a(key, value)
                }
                a()
            }
        }.onFailure { throwable ->
            BLog.w(TAG, "open account failed", throwable)
        }
    }

    fun openLoginGuideWithResult(
        activity: Activity,
        onResult: (Boolean) -> Unit,
    ) {
        val accountService = accountServiceProvider()
        if (accountService == null) {
            BLog.d(TAG, "open login guide skipped, account service missing")
            // Callers receive false synchronously, before this method returns.
            onResult(false)
            return
        }

        runCatching {
            accountService.requireLogin(
                activity = activity,
                scene = "homepage_login_credits",
                enterConfig = mapOf(GUIDE_PAGE_FROM to "top_right_vip_bar"),
                callback = { result ->
                    onResult(result)
                },
            )
        }.onFailure { throwable ->
            BLog.w(TAG, "open login guide failed", throwable)
            // An exception thrown by requireLogin is also reported as false.
            onResult(false)
        }
    }

    private companion object {
        private const val TAG = "PippitHomepage"
        private const val CREDITS_CENTER_HOST = "commerce_page/credits_center"
        private const val ME_ROUTE = "//main/ralmedor/user/center"
        private const val GUIDE_PAGE_FROM = "page_from"
    }
}
