/*
 * Declares the contract for the set of accounts a user can switch between: reading the cached
 * account list, switching to an account directly or through a page, and watching list changes
 * through a provider. Callers pass a SwitchAccountConfig describing the entry point and an
 * ISaasSwitchCallback that receives the outcome. switchAccountUseSaasApi instead suspends and
 * returns the raw request response for a SwitchAccountParams request. The cache-update methods are
 * marked deprecated in favour of appendSwitchInfoData.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.account.BDAccountUserEntity
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISaasSwitchCallback
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISwitchAccountDataProvider
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData

interface ISwitchAccountService : IAbsService {

    fun getMultiAccountsCount(): Int

    fun getAllSwitchData(): List<SwitchInfoData>

    fun getMultiAccountUids(): List<String>

    fun getSwitchAccountUser(uid: String): SwitchInfoData?

    fun uidInSwitchList(uid: String): Boolean

    @Deprecated(message = "use appendSwitchInfoData instead")
    fun updateNickName(uid: String,nickname: String)

    @Deprecated(message = "use appendSwitchInfoData instead")
    fun updateCacheAfterLogin(bdAccountUser: BDAccountUserEntity)

    @Deprecated(message = "use appendSwitchInfoData instead")
    fun updateCacheAfterVcdSwitch(bdAccountUser: BDAccountUserEntity)

    @Deprecated(message = "use appendSwitchInfoData instead")
    fun updateCacheAfterSwitch(bdAccountUser: BDAccountUserEntity)

    @Deprecated(message = "use appendSwitchInfoData instead")
    fun deleteCache(uid: String)

    @Deprecated(message = "use appendSwitchInfoData instead")
    fun updateCacheAfterLogout(uid: String)

    /**
     * autoNext has a default but comes before callback, so a caller that omits it must pass
     * callback as a named argument.
     */
    fun switchAccount(context: Context,
                      config: SwitchAccountConfig,
                      targetUid: String,
                      autoNext: Boolean = false,
                      callback: ISaasSwitchCallback)

    fun openSwitchAccountPage(context: Context,
                              config: SwitchAccountConfig,
                              callback: ISaasSwitchCallback)

    /**
     * The listener receives the whole account list, and the provider is built with the given
     * Lifecycle; the result is nullable, so callers must handle getting no provider.
     */
    fun getSwitchDataProvider(lifecycle: Lifecycle,
                              listener: (dataList: List<SwitchInfoData>) -> Unit): ISwitchAccountDataProvider?

    fun appendSwitchInfoData(uid: String,data: SwitchInfoData)

    suspend fun switchAccountUseSaasApi(
        config: SwitchAccountConfig,
        params: SwitchAccountParams
    ): CommonRequestResponse

}
