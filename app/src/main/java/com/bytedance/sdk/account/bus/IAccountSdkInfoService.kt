package com.bytedance.sdk.account.bus

/**
 * Registered as "account_sdk_info": the account SDK's version and name.
 */
interface IAccountSdkInfoService : IAccountSdkService {
    fun getSdkVersion(): Int

    fun getSdkName(): String
}
