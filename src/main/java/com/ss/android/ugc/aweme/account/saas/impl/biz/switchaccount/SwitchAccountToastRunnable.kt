/*
 * Runnable that shows the "switched to account" toast with the nickname carried in the config,
 * rather than one read from the store. It does not check shouldShowSwitchToast, so the caller
 * decides whether to post it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import android.content.Context
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.utils.atLeastEmptyString

private class SwitchAccountToastRunnable(
    private val context: Context,
    private val config: SwitchAccountConfig,
    private val service: SwitchAccountServiceImpl
) : Runnable {
    override fun run() {
        service.showToast(context, context.getString(
            R.string.iesaccount_switch_to_account_with_name,
            config.targetNickname
        ).atLeastEmptyString())
    }
}
