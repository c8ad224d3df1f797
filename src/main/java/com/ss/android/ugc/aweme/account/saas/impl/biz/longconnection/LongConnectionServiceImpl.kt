/*
 * Routes long-connection messages to their handler by integer method code. Only code 1500 is
 * handled: its raw message goes to the special-account store service, which is looked up through
 * IESAccountSaasKit.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.longconnection

import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.longconnection.ILongConnectionService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ISpecialAccountStoreService

class LongConnectionServiceImpl(
    override val dIContainer: DIContainer
) : ILongConnectionService, IAccountComponentProvider {

    override fun onLoaded() {
        super.onLoaded()
    }

    override fun onReceiveLongConnectionMessage(msg: String, method: Int) {
        // Other codes are ignored, and if no store service is registered the ?. call drops the
        // message.
        when (method) {
            // 特殊账号长连消息
            1500 -> IESAccountSaasKit.getService(ISpecialAccountStoreService::class.java)?.handleReceiveSpecialAccountMsg(msg)
        }
    }

    companion object
}
