/*
 * Keeps the switch-account config and callback in a ViewModel, so components sharing that
 * ViewModel see the same values.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.vm

import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISaasSwitchCallback
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig

internal class SwitchAccountShareDataVM: ViewModel() {
    /**
     * Default-constructed until a caller replaces it.
     */
    var switchAccountConfig = SwitchAccountConfig()
    // Falls back to the interface's default implementations
    var switchAccountCallback: ISaasSwitchCallback = object : ISaasSwitchCallback {}
}
