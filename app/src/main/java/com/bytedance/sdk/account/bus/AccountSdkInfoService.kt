package com.bytedance.sdk.account.bus

import com.bytedance.sdk.account.bus.impl.AbsAccountSdkInfoService

/**
 * The info service BDAccountFrameworkManager registers as "account_sdk_info"; it reports what
 * [AbsAccountSdkInfoService] reports.
 */
object AccountSdkInfoService : AbsAccountSdkInfoService()
