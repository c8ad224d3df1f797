/*
 * Declares a bind service contract that opens a forced-binding page from a map of string
 * parameters.
 */
package com.ss.android.ugc.aweme.account.saas.api.bind

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IBindService : IAbsService {
    fun openCNInternetIDForceBindPage(params: Map<String, String>)
}
