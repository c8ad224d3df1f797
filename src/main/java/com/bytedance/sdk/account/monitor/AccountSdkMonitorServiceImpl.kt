/*
 * Account SDK monitor service that returns a fixed params_for_special override and builds common
 * parameters from the SDK version, the process name and any active trace id. It forwards events to
 * the monitor on the account init config and always reports debug as off.
 */
package com.bytedance.sdk.account.monitor

import com.bytedance.sdk.account.trace.TraceManager
import com.bytedance.sdk.account.utils.isNotNull
import com.bytedance.sdk.account.utils.putPairs
import com.ss.android.account.TTAccountInit
import com.ss.android.token.TokenUtils
import org.json.JSONObject

/**
 * @Description 账号底层监控组件实现
 */
class AccountSdkMonitorServiceImpl : IAccountSdkMonitorService {

    override fun getOverrideCommonParams(event: String): Map<String, Any> = mapOf(
        "params_for_special" to "uc_login"
    )

    override fun getMonitorCommonParams(event: String): Map<String, Any> {
        val traceId = TraceManager.getTraceId()

        val params = mutableMapOf<String, Any>()
        val sdkVersion = 601583
        // The same version number is stored under both the hyphenated and the underscored key.
        params.putPairs(
            "passport-sdk-version" to sdkVersion,
            "passport_sdk_version" to sdkVersion
        )

        val config = TTAccountInit.getConfigMayNull()
        params["process_name"] = TokenUtils.getsCurProcessNameLazy(config?.applicationContext)

        // trace_id is added only when TraceManager returns a non-null id, so events outside a
        // trace omit the key.
        if (traceId.isNotNull) {
            params["trace_id"] = traceId
        }
        return params
    }

    override fun onEvent(event: String, params: JSONObject?): Boolean {
        // Returns false when the init config, its monitor or the call's result is null; any other
        // outcome returns true.
        TTAccountInit.getConfigMayNull()?.monitor?.onEvent(event, params) ?: return false
        return true
    }

    override fun isDebug(): Boolean = false
}
