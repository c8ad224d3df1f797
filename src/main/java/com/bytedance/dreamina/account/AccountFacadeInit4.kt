/*
 * On each settings update, refreshes the share-app list and clears stored share info, then passes
 * app settings to the account API and the SaaS kit.
 */
package com.bytedance.dreamina.account

import com.bytedance.dreamina.account.group.AccountGroupLoginConfigManager
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.mimenix.core.context.SPIService
import com.mimenix.infrastructure.base.ModuleCommon

class AccountFacadeInit4: ISettingsUpdateListener {
    override  fun onSettingsUpdate(values: SettingsValues?) {
        AccountGroupLoginConfigManager.setShareAppListAndEnable(ModuleCommon.application.applicationContext)
        SPIService.get<IAccountGroupLoginOperation>().clearShareInfo()

        // Null values or missing appSettings skip both settings pushes, but the share refresh
        // above still runs.
        values?.appSettings?.let {
            BDAccountDelegate.createAccountApi(ModuleCommon.application).updateSettings(it);
            IESAccountSaasKit.updateSettings(it);
        }
    }
}
