/*
 * Receives events from the switch flow; every method has an empty default body, so implementers
 * override only what they need, and the interceptor returns false unless overridden.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

import android.content.Context

interface ISaasSwitchCallback {

    fun onSwitchEnd(result: SwitchAccountResult) {}

    fun onClosePage() {}

    fun beforeSwitch() {}

    suspend fun interceptBeforeSwitchAccount(
        context: Context, data: SwitchInfoData
    ): Boolean {
        return false
    }

}
