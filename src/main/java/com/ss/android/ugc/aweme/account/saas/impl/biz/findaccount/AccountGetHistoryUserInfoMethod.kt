/*
 * Serves the history bridge call by reading every stored login record, keeping the newest ones up
 * to the requested limit and copying their profile fields into result beans. The result is sent
 * through the callback with code 1, whether or not any records were found.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.findaccount

import com.bytedance.common.utility.StringUtils
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService

class AccountGetHistoryUserInfoMethod:  AbsAccountGetHistoryUserInfoMethodIDL() {
    private val loginMethodStoreService: ILoginMethodStoreService? by lazy {
        IESAccountSaasKit.getService(ILoginMethodStoreService::class.java)
    }

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AccountGetHistoryUserInfoParamModel,
        callback: CompletionBlock<AccountGetHistoryUserInfoResultModel>
    ) {
        // A limit of 0 or below means no cap: 0 or -2 become Int.MAX_VALUE, while 5 stays 5.
        val limit = params.limit.toInt().takeIf { it > 0 } ?: Int.MAX_VALUE

        // A missing service or a missing store gives an empty list rather than an error; records
        // are sorted by time, newest first, before the limit is applied.
        val response = loginMethodStoreService?.allSync?.values
            ?.sortedByDescending { it.time }
            ?.take(limit)
            ?.map {
                val r = a(AbsAccountGetHistoryUserInfoMethodIDL.XBridgeBeanAccountGetHistoryUserInfoResponse::class.java)
                r.userId = StringUtils.encryptWithXor(it.uid)
                r.secUserId = it.secUid
                r.nickname = it.nickname
                r.avatarUrl = it.avatarUrl
                r.enterpriseUserType = it.enterpriseUserType
                r.businessIdentityName = it.businessIdentityName
                r
            } ?: emptyList()

        val result = a(AbsAccountGetHistoryUserInfoMethodIDL.AccountGetHistoryUserInfoResultModel::class.java)
        result.response = response
        result.code = 1

        callback.a(result)
    }
}
