/*
 * Close callback used by ObserveBdAccountEvents. Calling it as a function, or calling unregister,
 * hands the stored listener to account.b.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount

class RemoveBdAccountListener(
    private val account: IBDAccount,
    private val listener: BDAccountEventListener,
) : () -> Unit {
    override fun invoke() {
        unregister()
    }

    fun unregister() {
        account.b(listener)
    }
}
