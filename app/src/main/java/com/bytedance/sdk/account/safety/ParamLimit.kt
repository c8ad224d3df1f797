/*
 * Answers whether a query parameter name exactly matches, case-sensitively, one of eight fixed
 * names.
 */
package com.bytedance.sdk.account.safety

object ParamLimit {

    private val reservedKeys = listOf(
        "passport-sdk-version",
        "use_new_token_expire_rule",
        "request_from_account_sdk",
        "is_from_ttaccountsdk",
        "account_sdk_source",
        "passport_support_flow",
        "multi_login",
        "first_beat"
    )

    @JvmStatic
    fun isReservedKey(key: String): Boolean {
        return reservedKeys.contains(key)
    }

}
