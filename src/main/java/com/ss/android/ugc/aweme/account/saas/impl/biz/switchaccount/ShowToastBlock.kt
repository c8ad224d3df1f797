/*
 * Callable run after an account switch that shows a toast about the outcome through the switch
 * service. On failure it shows the result's error message, or a default failure text. On success
 * it reads the target account's stored entry and shows a "switched to" message with that nickname.
 * A null config means toasts are shown; otherwise shouldShowSwitchToast gates both branches.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountResult
import com.ss.android.ugc.aweme.utils.atLeastEmptyString

/**
 * 切换情况下的弹窗
 **/
class ShowToastBlock(
    private val res: SwitchAccountResult,
    private val config: SwitchAccountConfig?,
    private val service: SwitchAccountServiceImpl,
    private val targetUid: String
) : () -> Unit {
    override fun invoke() {
        if (!res.success) {
            // A null or empty errorMsg falls back to the built-in failure text.
            val errorMsg = res.errorMsg.run {
                if (this.isNullOrEmpty()) {
                    "切换账号失败"
                } else {
                    this
                }
            }

            // Error code -1008 never shows a toast here, even when the config allows toasts.
            if ((config == null || config.shouldShowSwitchToast) && res.errorCode != -1008) {
                // With no application context the block returns without a toast.
                val applicationContext = service.dependCollection?.hostEnvDepend?.applicationContext ?: return
                service.showToast(applicationContext, errorMsg.atLeastEmptyString())
            }
        } else {
            // The lookup runs even when toasts are off; a missing entry or dto leaves the nickname
            // argument null.
            val targetInfo =
                service.switchInfoStoreService?.getSync(targetUid)
            val applicationContext = service.dependCollection?.hostEnvDepend?.applicationContext
            if (applicationContext != null) {
                if (config == null || config.shouldShowSwitchToast) {
                    service.showToast(
                        applicationContext,
                        applicationContext.getString(
                            R.string.iesaccount_switch_to_account_with_name,
                            targetInfo?.dto?.nickname
                        ).atLeastEmptyString()
                    )
                }
            }
        }
    }
}
