/*
 * Declares a lock service whose only member defers onLoaded to IAbsService.
 */
package com.ss.android.ugc.aweme.account.saas.api.lock

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IAccountLockService: IAbsService {
    override fun onLoaded() {
        super.onLoaded()
    }
}
