/*
 * Contract for opening the account-removal page with string parameters; it returns a Boolean
 * result.
 */
package com.ss.android.ugc.aweme.account.saas.api.removeaccount

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IRemoveAccountService : IAbsService {

    /**
     *
     * @param param Map<String, String>
     * @return Boolean
     */
    fun openRemoveAccountPage(param: Map<String, String>): Boolean
}
