/*
 * Lists the four ThirdPartyAuthType values; ThirdPartyAuthParams uses IS_AUTHORIZE_ONLY as its
 * default.
 */
package com.ss.android.account

enum class ThirdPartyAuthType {
    LOGIN, IS_AUTHORIZE_ONLY, IS_AUTHORIZE_AND_SWITCH, BIND
}
