/*
 * Callback contract reporting a bind outcome together with its phone string.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IBindResultService : IAbsService {
    fun onBindResult(result: Boolean, phone: String)
}
