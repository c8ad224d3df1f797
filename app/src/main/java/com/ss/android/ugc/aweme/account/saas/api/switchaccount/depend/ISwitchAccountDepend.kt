/*
 * Declares the hooks a host app can supply to tune account switching; every member has a default
 * body, so a host overrides only what it needs. By default most flags return false, the monitor
 * and color getters return null, and callbacks do nothing.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.depend

import android.content.Context
import com.ss.android.ugc.aweme.account.saas.api.base.bean.LoginCustomUIColors
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IAbsHostDepend
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountResult

interface ISwitchAccountDepend : IAbsHostDepend {

    fun shouldShowMsgCount(): Boolean = false

    fun enableVcd(): Boolean = false

    /**
     * The one flag whose default is true, so limiting applies unless a host overrides it; uid may
     * be null.
     */
    fun shouldLimitFansCount(uid: String?): Boolean = true

    /**
     * Defaults to 0L.
     */
    fun delaySwitchToast(switchAccountConfig: SwitchAccountConfig?): Long = 0L

    fun switchAccountMonitor(): ISwitchAccountMonitor? = null

    fun switchAccountShowMonitor(): ISwitchShowMonitor? = null

    fun onDeleteAccount(uid: String) {}

    /**
     * Returns originMsg unchanged by default, so a host can rewrite the dialog text or leave it.
     */
    fun provideDeleteAccountDialogMsg(originMsg: String) = originMsg

    fun shouldShowBlockDialog(enterFrom: String) = false

    fun onSwitchResult(result: SwitchAccountResult) {}

    fun isVcdThroughLogin(): Boolean = false

    fun customUIColors(context: Context): LoginCustomUIColors? = null

    @Deprecated("onAddAccountClick is deprecated")
    fun onAddAccountClick(
        context: Context,
        listShowed: List<String>,
        config: SwitchAccountConfig?
    ) {}
}
