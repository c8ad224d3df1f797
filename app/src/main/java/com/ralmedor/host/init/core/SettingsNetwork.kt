/*
 * Performs settings requests synchronously and reports each outcome and its duration as a
 * settings_back event. On construction it registers provenance tracking for common_settings, keyed
 * by the signed-in account, and invalidates it whenever the account token updates. Each request
 * first begins a provenance record tagged with an app identity string, and a response body is
 * applied to that record only when e() is true.
 */
package com.ralmedor.host.init.core

import android.os.SystemClock
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.AccountUpdateListener
import com.lm.components.network.NetworkManager
import com.lm.components.settings.depends.INetwork
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.settings.SettingsResponseProvenance
import com.mimenix.report.ReportManagerWrapper

class SettingsNetwork : INetwork {

    init {
        SettingsResponseProvenance.registerKey("common_settings", "pp_homepage_tool_config_v2")
        // Identifies the account a settings response was fetched for.
        SettingsResponseProvenance.registerProvider("common_settings") {
            if (!AccountFacade.isLogin()) {
                "guest"
            } else {
                // User id 42 gives "user:42"; a logged-in user with an id of zero or less gives an
                // empty string, distinct from "guest".
                AccountFacade.getUserId().takeIf { it > 0L }?.let { "user:$it" }.orEmpty()
            }
        }
        AccountFacade.addAccountUpdateListener(object : AccountUpdateListener {
            override fun onTokenUpdated(ucEnterFrom: String) {
                SettingsResponseProvenance.invalidate("common_settings")
            }
        })
    }

    override fun request(url: String): String {
        val start = SystemClock.uptimeMillis()
        // Any throw while starting provenance leaves provenanceRequest null, and the network
        // request still proceeds.
        val provenanceRequest = runCatching {
            val hostEnv = getHostEnv().appContext
            SettingsResponseProvenance.beginRequest(
                url = url,
                appIdentity = "${hostEnv.versionCode}:${hostEnv.context.packageName}:${hostEnv.buildNumber}:${hostEnv.languageCode}",
                )
        }.getOrNull()
        val response = NetworkManager.instance.executeGetSync(url)
        val params = HashMap<String, Any>()
        var responseString = ""
        getHostEnv().ensureInitialized()
        if (response != null) {
            // When e() is true, f() becomes the returned body and is_success is 1; otherwise g()'s
            // string form is both returned and reported as error_code.
            if (response.e()) {
                params["is_success"] = 1
                responseString = response.f()
                // The result of applyResponse and any exception it throws are discarded, so
                // provenance problems never change the returned body.
                runCatching {
                    SettingsResponseProvenance.applyResponse(provenanceRequest, responseString)
                }.getOrDefault(false)
            } else {
                responseString = response.g().toString()
                params["is_success"] = 0
                params["error_code"] = responseString
            }
            // Measured in uptime milliseconds from before provenance setup until after the
            // response is handled.
            params["time"] = SystemClock.uptimeMillis() - start
            ReportManagerWrapper.reportEventMap("settings_back", params)
            return responseString
        }

        // A null response is reported with error_code "-1", and the caller receives an empty
        // string.
        params["is_success"] = 0
        params["error_code"] = "-1"
        params["time"] = SystemClock.uptimeMillis() - start
        ReportManagerWrapper.reportEventMap("settings_back", params)

        return responseString
    }

}
