/*
 * Returns this module's JSON section from the account settings service, or null when there is no
 * init config, no settings, or no JSON object under the module name.
 */
package com.bytedance.sdk.account.settings

import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.ss.android.account.TTAccountInit
import org.json.JSONObject

internal class SettingsGetterImpl: ISettingsGetter {
    override fun getSettings(moduleName: String): JSONObject? {
        val config = TTAccountInit.getConfigMayNull() ?: return null
        val settingsService = BDAccountDelegateInner.getSettingsService(config.applicationContext)
        return settingsService.getSettings()?.optJSONObject(moduleName)
    }
}
