/*
 * Close callback used by ObserveAccountUpdates. Calling it as a function, or calling unregister,
 * removes the stored listener from the stored service.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService

class RemoveAccountListener(
    private val service: IAccountService,
    private val listener: AccountUpdateListener,
) : () -> Unit {
    override fun invoke() {
        unregister()
    }

    fun unregister() {
        service.removeAccountUpdateListener(listener)
    }
}
