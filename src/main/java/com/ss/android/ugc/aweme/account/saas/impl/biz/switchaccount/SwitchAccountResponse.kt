/*
 * Builds switch-account request parameters from a stored switch entry and sends them through the
 * kit's network service, suspending until the response arrives. Missing dto string fields become
 * empty strings, a null appId stays null, and isSwitchingIm is false when unknown.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData

private suspend fun switchAccountResponse(tarSwitchUser: SwitchInfoData, isVcd: Boolean): CommonRequestResponse? {
    // Returns null without sending anything when no network service is registered.
    val accountService = IESAccountSaasKit.getService(INetworkService::class.java) ?: return null
    // needRegisterDevice is always true; isVcd is passed through as validateCodeDetail.
    val switchAccountParams = SwitchAccountParams(
        tarUid = tarSwitchUser.dto?.uid.orEmpty(),
        tarSecUid = tarSwitchUser.dto?.secUid.orEmpty(),
        appId = tarSwitchUser.dto?.appId?.toString(),
        relationUserToken = tarSwitchUser.dto?.relationUserToken.orEmpty(),
        validateCodeDetail = isVcd,
        isSwitchingIm = tarSwitchUser.dto?.isLogin ?: false,
        needRegisterDevice = true
    )
    return accountService.switchAccount(switchAccountParams)
}
