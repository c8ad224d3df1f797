/*
 * An open default IAccountSdkInfoService that reports version 0 and an empty name until a subclass
 * overrides it.
 */
package com.bytedance.sdk.account.bus.impl

import com.bytedance.sdk.account.bus.IAccountSdkInfoService

open class AbsAccountSdkInfoService : IAccountSdkInfoService {

    override fun getSdkVersion(): Int {
        return 0
    }

    override fun getSdkName(): String {
        return ""
    }
}
