/*
 * Keeps share responses in memory only. saveData replaces the held list, and getData returns it
 * unchanged until the next save.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountShareResponse
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.LocalDataSource

internal class ShareLocalDataSource(override val dIContainer: DIContainer?) :
    IAccountComponentProvider, LocalDataSource<AccountShareResponse> {

    /**
     * Null until the first saveData call. Nothing here clears it.
     */
    var memoryData: List<AccountShareResponse>? = null

    override fun isCacheValid(): Boolean {
        // Checks only the first element's info, so later elements with null info still count as
        // valid.
        return !memoryData.isNullOrEmpty() && memoryData?.firstOrNull()?.info != null
    }

    override suspend fun getData(): List<AccountShareResponse>? {
        return memoryData
    }

    override suspend fun saveData(data: List<AccountShareResponse>) {
        memoryData = data
    }


}
