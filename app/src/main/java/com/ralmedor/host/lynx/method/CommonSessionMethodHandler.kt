/*
 * Serves account and session requests from the Lynx bridge. Two methods return a BridgeResult
 * directly, and the other three complete a Callback with a JSON object that carries a status
 * field. The handler keeps only a weak reference to its FragmentActivity, assigned in init, so
 * login, logout and openAccount act only while that activity is still reachable. Account state
 * comes from services fetched through SPIService on every call. The session info gathers device,
 * app, locale and patch fields into one payload under "data", with code 0 beside it.
 */
package com.ralmedor.host.lynx.method

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.IAccountOwnership
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.loginWithEnterParams
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.router.SmartRouter
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.Success
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.ext.toJsonString
import com.mimenix.core.memory.MemoryOptimizer
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.core.utils.PatchHelper
import com.mimenix.infrastructure.util.DeviceUtils
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.infrastructure.util.SystemUtils
import com.mimenix.log.BLog
import com.mimenix.report.AppLogManagerWrapper
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * 账号和session相关
 * @property activityRef 弱引用activity
 */
class CommonSessionMethodHandler(activity: WeakReference<FragmentActivity>) {

    /**
     * Passes the account service's account info straight to Success.ofJson without changing it.
     */
    fun getAccountInfo(): BridgeResult {
        return Success.ofJson(SPIService.get<IAccountService>().getAccountInfo())
    }

    fun getSessionInfo(): BridgeResult {
        val result = JSONObject().also { baseInfo ->
            baseInfo.put("data", JSONObject().apply {
                put("device_id", AppLogManagerWrapper.getDeviceId())
                // appVersion and update_version_code both carry the same version code.
                put("appVersion", getAppProperty().getVersionCode())
                put("update_version_code", getAppProperty().getVersionCode())
                put("sdk_version", getAppProperty().sdkVersion)
                put("aid", getAppProperty().aid)
                // 未登录或id为0时user_id为空字符串
                val userId: Long? = SPIService.get<IAccountService>().userId?.toLongOrNull()
                    .takeIf { it != 0L && SPIService.get<IAccountService>().isLoggedIn }
                // A stored id that is not numeric also gives "", because toLongOrNull returns
                // null. So "0", "abc" or a logged-out user all give "", and "12345" while logged
                // in gives "12345".
                put(
                    "user_id",
                    userId?.toString()
                        ?: ""
                )

                put("statusBarHeight", SystemUtils.getStatusBarHeight())
                put("netType", NetworkUtils.networkType.value)
                // This is the API level as a string, for example "33", not the release name.
                put("os_version", Build.VERSION.SDK_INT.toString())

                put("device_model", Build.MODEL)
                put("install_id", AppLogManagerWrapper.getInstallId())
                put("innerAppName", getAppProperty().getAppName())
                put("app_name", getAppProperty().getAppName())
                // open_udid falls back to "" in three cases: the app property disables it, no
                // Application is available, or DeviceUtils returns null.
                put(
                    "open_udid",
                    if (getAppProperty().isOpenUdidEnabled())
                        MemoryOptimizer.getApplication()?.let {
                            DeviceUtils.getOpenUdid(it) ?: ""
                        } ?: "" else ""
                )
                put("is_patch", PatchHelper.isApplyPatch())
                put("patch_version", PatchHelper.getPatchVersion())
                put("channel", "local_test")
                put("device_platform", "android")
                // version_code keeps the version code's own type, while versionCode below is its
                // string form, so callers can read either.
                put("version_code", getAppProperty().getVersionCode())
                put("versionCode", getAppProperty().getVersionCode().toString())
                put("device_brand", Build.BRAND)
                // device_type repeats Build.MODEL, the same value as device_model.
                put("device_type", Build.MODEL)
                put("region", FlavorLocale.getCountry())
                put("store_region", FlavorLocale.getCountryCode())
                put("language", FlavorLocale.getLanguageTag())
                put("appLanguage", FlavorLocale.getLanguageTag())
                put("isLynxDebug", DebugSP.lynxDebug.getValue())
                put("commitId", "731835fbdcc9")

            })
            // code 0 sits beside data, not inside it.
            baseInfo.put("code", 0)
        }
        return Success.ofJson(
            result
        )
    }

    /**
     * Held weakly so the handler does not keep the activity alive. When it has been cleared, the
     * methods that need it skip their work.
     */
    private val activityRef: WeakReference<FragmentActivity>

    fun logout(
        callback: Callback
    ) {
        // Only exceptions thrown while starting the unbind are caught here. They are logged and
        // reported as a failure with a fixed error code and the exception message.
        runCatching {
            activityRef.get()?.let {
                // The unbind outcome arrives in this lambda. errorCode and errorMsg are passed to
                // the caller unchanged on both the success and the failure path.
                SPIService.get<IAccountOperation>().unbindPlatform(it, "enterFrom") { success, errorCode, errorMsg ->
                    if (success) {
                        BaseMethod.finishWithSuccess(callback, buildJsonObject {
                            put("status", "success")
                            put("error_code", errorCode)
                            put("error_message", errorMsg)
                        })
                        // These navigation calls run only after the callback has already received
                        // success.
                        SmartRouter.a(it, "//main")
                            .a()
                        SmartRouter.a(it, "//main")
                            .b()?.putExtra("switch_to_tab", "creation")
                            .also { intent ->
                                it.startActivity(intent)
                            }
                        // The current activity is finished last, after the callback and the
                        // navigation calls.
                        it.finish()


                    } else {
                        BaseMethod.finishWithFailure(callback, data = buildJsonObject {
                            put("status", "fail")
                            put("error_code", errorCode)
                            put("error_message", errorMsg)
                        })
                    }
                }
            }
        }.onFailure {
            BLog.logThrowableWithMessage("CommonMethods", "logout error", it)
            BaseMethod.finishWithFailure(callback, data = buildJsonObject {
                put("status", "fail")
                put("error_code", 876543210)
                put("error_message", "logout error: ${it.message}")
            })
        }
    }

    fun openAccount(
        params: ReadableMap,
        callback: Callback
    ) {
        // Ownership is checked before anything else. A logged-out user gets a failure with a fixed
        // code, and no page is opened.
        val isLoggedIn = SPIService.get<IAccountOwnership>().isLoggedIn()
        if (!isLoggedIn) {
            BaseMethod.finishWithFailure(callback, data = buildJsonObject {
                put("status", "fail")
                put("error_code", 991265)
                put("error_message", "Abort OpenAccount due to ownership")
            })
            return
        }
        activityRef.get()?.let {
            val smartRouter = SmartRouter.a(it, "//main/ralmedor/user/center")
            val paramMap = params.asHashMap()

            // Every bridge param is passed on as a string. Strings go through as they are, and
            // other values are serialized with toJsonString, so a nested map {"a":1} becomes the
            // text {"a":1}.
            paramMap.forEach { (proxy: String, param) ->
                val value: String = when (param) {
                    is String -> param
                    else -> param.toJsonString()
                }
                smartRouter.a(proxy, value)
            }

            smartRouter.a()
            // Success is reported with an empty object right after the route call, without waiting
            // for the opened page.
            BaseMethod.finishWithSuccess(callback, JSONObject())
        }
    }

    fun login(params: ReadableMap, callback: Callback) {

        // When enter_from is absent, "click_follow" is used.
        val enterFrom = params.getString("enter_from", "click_follow")

        // Maps bridge param names to the bundle keys the login flow reads. login_panel_type
        // defaults to "one_tap", and the other fields default to "".
        val bundleExtra = mapOf(
            "key_uc_enter_from" to params.getString(
                "uc_enter_from",
                ""
            ),
            "key_uc_enter_method" to params.getString(
                "uc_enter_method",
                ""
            ),
            "key_login_type" to params.getString(
                "login_panel_type",
                "one_tap"
            ),
            "report_info" to params.getString("report_info", "")
        )
        // The callback always goes through finishWithSuccess, and the login outcome is carried
        // only in the status field. If getAccountInfo returns null, apply is skipped and null is
        // passed.
        activityRef.get()?.let { activity ->
            activity.loginWithEnterParams(enterFrom, params = bundleExtra) { success ->

                BaseMethod.finishWithSuccess(callback, SPIService.get<IAccountService>().getAccountInfo()?.apply {
                    put("status", if (success) "success" else "fail")
                })
            }

        }
    }

    /**
     * activityRef is declared without a value, so this block must assign it before any method
     * reads it.
     */
    init {

        activityRef = activity
    }

}
