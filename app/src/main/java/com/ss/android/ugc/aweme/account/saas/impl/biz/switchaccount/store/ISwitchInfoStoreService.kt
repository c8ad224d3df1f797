/*
 * Declares the store service for SwitchInfoData records, combining the generic store operations
 * with refresh hooks for login, logout, account switch and VCD switch, plus a lookup of the
 * current login user.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store

import com.ss.android.account.BDAccountUserEntity
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.IAccountSaaSStore

interface ISwitchInfoStoreService: IAbsService, IAccountSaaSStore<SwitchInfoData> {
    fun updateAfterLogin(account: BDAccountUserEntity?)
    /**
     * Unlike the other hooks, this one takes only a uid and returns a Boolean result.
     */
    fun updateAfterLogout(uid: String?):Boolean
    fun updateAfterSwitch(account: BDAccountUserEntity?)
    fun updateAfterVCDSwitch(account: BDAccountUserEntity?)
    fun getCurLoginUser(): SwitchInfoData?
}
