/*
 * Builds a configuration for the BdTuring verification library from app properties, host
 * environment, device id, locale and the current user, then creates and keeps a BdTuring instance
 * from it. A caller constructs the manager and then calls init. The builder is given callbacks:
 * the companion's handleLoginVerify and logEvent, plus one instance of each nested dependency
 * class. Most methods, including those of the nested classes, first consult their own class's
 * patchRedirect and may return a dispatched result in place of their body.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.bdturing.BdTuring
import com.bytedance.bdturing.BdTuringConfig
import com.bytedance.bdturing.loginverify.LoginVerifyCallBack
import com.bytedance.bdturing.twiceverify.TwiceVerifyDepend
import com.bytedance.bdturing.uc_twiceverify.UCTwiceVerifyDepend
import com.bytedance.bdturing.uc_twiceverify.UCTwiceVerifyResultCallback
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.api.LoginService
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import org.json.JSONObject

class BdTuringManager {

    companion object {
        // Set by the hotfix runtime; when present, a patch may take over the methods below.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * Writes each event name and its JSON params to the debug log under the tag
         * BdTuringServiceImp. When the dispatch flag is set, nothing is logged.
         */
        private fun logEvent(event: String?, params: JSONObject?) {
            val redirect = patchRedirect
            if (redirect != null && PatchProxy.a(event, params, null, redirect, true, 19245).a) {
                return
            }
            BLog.d("BdTuringServiceImp", "eventClient $event: $params")
        }

        private fun handleLoginVerify(activity: Activity, data: JSONObject, callBack: LoginVerifyCallBack) {
            val redirect = patchRedirect
            if (redirect != null && PatchProxy.a(activity, data, callBack, null, redirect, true, 19243).a) {
                return
            }
            // Login verification requests are not handled here.
        }
    }


    /**
     * Stays null until init runs its body through to the assignment at its end.
     */
    private var bdTuring: BdTuring? = null

    init {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 19247)
        }
    }

    /**
     * The user id, device id, channel and app language are read once here and copied into the
     * config. A later login or language change therefore does not reach this instance unless init
     * runs again. Whenever the body runs, the method returns true.
     */
    fun init(isBoe: Boolean): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(isBoe, this, redirect, false, 19242)
            if (dispatch.a) {
                return dispatch.e
            }
        }

        val config = BdTuringConfig.Builder()
            .a(getAppProperty().getAppId().toString())
            .b(getAppProperty().getAppName())
            .c(getAppProperty().getVersionName())
            .d(getAppProperty().getVersionCode().toString())
            .e(FlavorLocale.appLanguage)
            .a { activity, data, callBack ->
                handleLoginVerify(activity, data, callBack)
            }
            .a(TwiceVerifyDependImpl())
            .a(UCTwiceVerifyDependImpl())
            .f(getHostEnv().getEnvConfig().getEnvValue())
            .a(BdTuringConfig.RegionType.REGION_CN)
            .h(getDeviceInfo().getDeviceId())
            .g(getAppProperty().getChannel())
            .i((Broker.b.a().a(LoginService::class.java).e() as LoginService).getUserId().toString())
            .a(isBoe)
            .a { event, params ->
                logEvent(event, params)
            }
            .a(ModuleCommon.getApp())

        // The assignment happens only after the whole config has been built, so an exception
        // during building leaves bdTuring as it was.
        bdTuring = BdTuring.a().a(config)
        return true
    }

    private class TwiceVerifyDependImpl : TwiceVerifyDepend {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 19237)
            }
        }

        override fun a() {
        }

        override fun a(activity: Activity?, url: String?) {
        }

        override fun a(
            certVerifyParam: HashMap<String, String>?,
            callback: TwiceVerifyDepend.TwiceVerifyCertVerifyCallback?
        ) {
        }

        override fun b(
            result: HashMap<String, String>?,
            callback: TwiceVerifyDepend.TwiceVerifyCertVerifyCallback?
        ) {
        }

        /**
         * c and b both return the host environment's app key, read fresh on every call rather than
         * cached.
         */
        override fun c(): String? {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 19235)
                if (dispatch.a) {
                    return dispatch.b as String?
                }
            }
            return getHostEnv().getEnvConfig().getAppKey()
        }

        override fun b(): String? {
            val redirect = patchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(this, redirect, false, 19236)
                if (dispatch.a) {
                    return dispatch.b as String?
                }
            }
            return getHostEnv().getEnvConfig().getAppKey()
        }
    }

    /**
     * Its only override answers false and never invokes the callback it receives.
     */
    private class UCTwiceVerifyDependImpl : UCTwiceVerifyDepend {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = patchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 19238)
            }
        }

        override fun a(
            ucAuthInfo: JSONObject?,
            callback: UCTwiceVerifyResultCallback?
        ): Boolean {
            // UC twice verification is not handled here.
            return false
        }
    }
}
