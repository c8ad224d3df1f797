/*
 * Holds the auth type, platform and raw-data flag; the type defaults to IS_AUTHORIZE_ONLY.
 */
package com.ss.android.account

data class ThirdPartyAuthParams constructor(
    var type: ThirdPartyAuthType = ThirdPartyAuthType.IS_AUTHORIZE_ONLY,
    var platform: String,
    var needRawData: Boolean
)
