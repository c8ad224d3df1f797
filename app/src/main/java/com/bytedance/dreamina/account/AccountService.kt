/*
 * Implements IAccountService by passing account queries, listener registration and pending tasks
 * on to AccountFacade and AccessHelper, and by starting login and account-page navigation. Every
 * member except currentSecUid first reads the shared static changeQuickRedirect. When that is
 * non-null and the result of PatchProxy.a has its a flag true, the member returns early, taking
 * any value from that result, and skips its own body. checkLogin is built on isLoggedIn and
 * requireLogin. startActivityWithHook is the plain-start path that startActivityForResult calls
 * avoid.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Intent
import com.bytedance.dreamina.entity.UcEnterEntity
import com.bytedance.dreamina.loginWithEnterParams
import com.bytedance.dreamina.settings.account.TouristConfigSetting
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.config.obtainConfig
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

/**
 * Holds no instance state, since changeQuickRedirect lives in the companion. Each read goes
 * through to AccountFacade, so values reflect the facade at call time.
 */
class AccountService : IAccountService {
    override val userId: String?
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult = PatchProxy.a(this, patch, false, 19104)
                if (proxyResult.a) {
                    return proxyResult.b as String?
                }
            }
            // toString() always yields a non-null String on this path, so the nullable return type
            // can only surface through the patch result.
            return AccountFacade.getUserId().toString()
        }

    override fun setUserId(userId: String) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(userId, this, patch, false, 19091)
            if (proxyResult.a) {
                return
            }
        }
        // Nothing is stored here. The id only goes to AccessHelper, and the userId getter keeps
        // reading from AccountFacade.
        AccessHelper.updateAwemeGrantedPermission(userId)
    }
    override val updateTime: Long
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult =
                    PatchProxy.a(this, patch, false, 19099)
                if (proxyResult.a) {
                    return (proxyResult.h)
                }
            }
            return AccountFacade.updateTime
        }
    override val sessionKey: String
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult = PatchProxy.a(this, patch, false, 19095)
                if (proxyResult.a) {
                    return proxyResult.b as String
                }
            }
            // Logged-out callers get "" and AccountFacade.getAccessToken is not called. isLoggedIn
            // runs its own patch check before this branch is chosen.
            return if (isLoggedIn) AccountFacade.getAccessToken() else ""
        }
    override fun getAvatarUrl(): String? {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult =
                    PatchProxy.a(this, patch, false, 19112)
                if (proxyResult.a) {
                    return proxyResult.b as String
                }
            }
            return AccountFacade.getUserEmail()
        }
    override val nickname: String
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult =
                    PatchProxy.a(this, patch, false, 19101)
                if (proxyResult.a) {
                    return proxyResult.b as String
                }
            }
            return AccountFacade.getMobileNumber()
        }

    /**
     * The result of PatchProxy.a is discarded here, so construction always goes ahead whatever the
     * patch returns.
     */
    init {
        val patch = changeQuickRedirect
        if (patch != null) {
            PatchProxy.a(this, patch, false, 19113)
        }
    }

    override val isLoggedIn: Boolean
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult =
                    PatchProxy.a(this, patch, false, (19114))
                if (proxyResult.a) {
                    return proxyResult.e
                }
            }
            return AccountFacade.isLogin()
        }
    override val isAuthorized: Boolean
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult = PatchProxy.a(this, patch, false, 19089)
                if (proxyResult.a) {
                    return proxyResult.e
                }
            }
            return AccountFacade.isAuthorized()
        }

    /**
     * Unlike every other member, there is no changeQuickRedirect check here, so a patch cannot
     * intercept this call.
     */
    override fun currentSecUid(): String? = AccountFacade.getUserEmail()

    override fun getAccountInfo(): JSONObject {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult =
                PatchProxy.a(this, patch, false, 19100)
            if (proxyResult.a) {
                return proxyResult.b as JSONObject
            }
        }
        val userInfo = AccessHelper.getUserInfo()
        BLog.d("spi_group_ep_bs", "AccountService getUserInfo() enter info=$userInfo")
        return userInfo
    }

    override val isVip: Boolean
        get() {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult = PatchProxy.a(this, patch, false, 19096)
                if (proxyResult.a) {
                    return proxyResult.e
                }
            }
            return obtainConfig(TouristConfigSetting::class).allowAiGen
        }

    override fun removeAccountUpdateListener(listener: AccountUpdateListener) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(listener, this, patch, false, 19105)
            if (proxyResult.a) {
                return
            }
        }
        AccountFacade.removeAccountUpdateListener(listener)
    }

    override fun addAccountUpdateListener(listener: AccountUpdateListener) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(
                listener,
                this,
                patch,
                false,
                19094
            )
            if (proxyResult.a) {
                return
            }
        }
        AccountFacade.addAccountUpdateListener(listener)
    }

    override fun runAfterLogin(runnable: Runnable) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(runnable, this, patch, false, 19111)
            if (proxyResult.a) {
                return
            }
        }
        // The runnable is queued without checking isLoggedIn, so it is queued even when the user
        // is already logged in. When it runs is left to AccountFacade.
        AccountFacade.addPendingTask(runnable)
    }

    override fun startAccountActivity(activity: Activity, intent: Intent, requestCode: Int) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(
                activity,
                intent,
                requestCode,
                this,
                patch,
                false,
                19092
            )
            if (proxyResult.a) {
                return
            }
        }
        // Only the target component is taken from the route built on the configured account page
        // URL. The caller's action, extras and flags on intent are kept.
        intent.component = SmartRouter.a(
            activity, IaC.getCoreConfigApi().getAccountPageUrl()
        ).b().component
        // -1 means no result is wanted, so the start goes through startActivityWithHook and gets
        // its intent flag adjustment. Any other code, other negative values included, goes to
        // startActivityForResult without that adjustment.
        if (requestCode == -1) {
            startActivityWithHook(activity, intent)
            return
        }
        activity.startActivityForResult(intent, requestCode)
    }

    override fun requireLogin(
        activity: Activity,
        enterFrom: String,
        entity: UcEnterEntity?,
        params: Map<String, String>,
        onResult: ((Boolean) -> Unit)?
    ) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(
                activity, enterFrom, entity, params, onResult, this, patch, false, 19102
            )
            if (proxyResult.a) {
                return
            }
        }
        // A null onResult is passed on as is, so a caller that needs no outcome can omit it.
        activity.loginWithEnterParams(
            enterFrom,
            entity,
            params,
            onResult
        )
    }

    override fun checkLogin(
        activity: Activity,
        enterFrom: String,
        entity: UcEnterEntity?,
        params: Map<String, String>,
        onFailure: (() -> Unit)?,
        onSuccess: () -> Unit
    ) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(
                activity,
                enterFrom,
                entity,
                params,
                onFailure,
                onSuccess,
                this,
                patch,
                false,
                19108
            )
            if (proxyResult.a) {
                return
            }
        }
        // When already logged in, onSuccess runs synchronously and onFailure never runs. Otherwise
        // the login flow's Boolean decides: true calls onSuccess, false calls onFailure if it was
        // given.
        if (isLoggedIn) {
            onSuccess()
        } else {
            // This goes through this instance's requireLogin, so that method's own patch check
            // also applies on this path.
            requireLogin(
                activity, enterFrom, entity, params
            ) { login ->
                if (login) {
                    onSuccess()
                } else {
                    onFailure?.invoke()
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Being static, it hands PatchProxy.a null where the instance members pass this.
         */
        fun startActivityWithHook(activity: Activity, intent: Intent) {
            val patch = changeQuickRedirect
            if (patch != null) {
                val proxyResult = PatchProxy.a(
                    activity,
                    intent,
                    null,
                    patch,
                    true,
                    19097
                )
                if (proxyResult.a) {
                    return
                }
            }
            // Only the log line depends on splashOptEnabled; the activity is started either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            // The return value is unused, so any change fixIntentFlag makes has to land on intent
            // before startActivity reads it.
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }
    }
}
