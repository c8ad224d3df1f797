/*
 * Singleton that passes account SDK settings into the settings store service and reads audit rules
 * back out of it. updateSettings keeps only the sdk_key_IESAccountSaaSKit section, and only when
 * that section is flagged with is_iesaccount_settings. commonParamsAuditSettings reads the
 * account_common_params_audit_settings array and maps each of its objects to a
 * CommonParamsAuditInfo. Both methods log exceptions instead of throwing them.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.settings

import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.impl.biz.settings.bean.CommonParamsAuditInfo
import com.ss.android.ugc.aweme.account.saas.impl.biz.settings.store.ISettingsStoreService
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import org.json.JSONArray
import org.json.JSONObject

object SettingsManager {
    /**
     * The service is resolved on first use. If it is null, updates are dropped and the audit read
     * returns null.
     */
    private val settingsStoreService by lazy {
        IESAccountSaasKit.getService(ISettingsStoreService::class.java)
    }

    fun updateSettings(settingsJson: JSONObject?) {
        logMsg("updateSaaSSettings: settingsJson is null = ${settingsJson == null}")
        try {
            settingsJson?.let {
                val iesAccountSettings = it.optJSONObject("sdk_key_IESAccountSaaSKit")
                // A missing section, or a flag that is absent or false, takes the else branch and
                // is only logged.
                if (iesAccountSettings?.optBoolean("is_iesaccount_settings") == true) {
                    settingsStoreService?.updateSettings(iesAccountSettings)
                } else {
                    logMsg("updateSaaSSettings: Not IESAccountSettings")
                }
            }
        } catch (e: Exception) {
            logMsg("updateSaaSSettings: Exception = $e")
        }
    }

    fun commonParamsAuditSettings(): List<CommonParamsAuditInfo>? {
        val settingsArray = settingsStoreService?.getSettingsArray("account_common_params_audit_settings")
        try {
            // A missing array gives null. Entries that are not objects are skipped, so
            // [{"paths":["/a"]}, 5] yields a single item with paths [/a] and empty header and
            // query lists.
            return settingsArray?.let {
                val list = ArrayList<CommonParamsAuditInfo>()
                for (i in 0 until it.length()) {
                    it.optJSONObject(i)?.let {
                        val auditInfo = CommonParamsAuditInfo()
                        auditInfo.paths = it.optJSONArray("paths")?.toStringList() ?: emptyList()
                        auditInfo.headerParams = it.optJSONArray("header_params")?.toStringList() ?: emptyList()
                        auditInfo.queryParams = it.optJSONArray("query_params")?.toStringList() ?: emptyList()
                        auditInfo
                    }?.let {
                        list.add(it)
                    }
                }
                return list
            }
        } catch (e: Exception) {
            logMsg("commonParamsAuditSettings: Exception = $e")
        }
        // The try block returns on every other path, so this line is reached only after an
        // exception.
        return null
    }

    private fun logMsg(msg: String) {
        AnalyticsUtils.logMsg("SettingsManager", msg, true, 0L)
    }

    private fun JSONArray.toStringList(): List<String>? {
        return ArrayList<String>().apply {
            for (i in 0 until length()) {
                // Non-string elements are added in their string form, so the list keeps one entry
                // per array index.
                optString(i)?.let {
                    add(it)
                }
            }
        }
    }
}
