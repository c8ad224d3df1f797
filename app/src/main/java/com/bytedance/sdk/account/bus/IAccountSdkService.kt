package com.bytedance.sdk.account.bus

/**
 * A service the account SDK hands out by name through [AccountSdkServiceBus].
 */
interface IAccountSdkService
