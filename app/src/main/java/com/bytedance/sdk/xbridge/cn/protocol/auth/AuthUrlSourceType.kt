/*
 * Enum of URL source types for auth, each tied to a fixed integer code, with a reverse lookup from
 * code to entry.
 */
package com.bytedance.sdk.xbridge.cn.protocol.auth

enum class AuthUrlSourceType(val code: Int) {

    DisableSafeAuthInXBridge2(-2),
    DisableSafeAuthInXBridge3(-1),

    Unset(0),

    PageStartedUrl(2),

    PageCommitVisibleUrl(3),

    WebViewUrl(4),

    TokenUrl(5),

    TokenUrlDegrade(6),

    TokenUrlCompat(7),

    NoTokenUrl(8),

    AbnormalUrl(101);

    companion object {
        /**
         * Scans the entries in declaration order and returns the one whose code matches, or null
         * if none does: findByCode(101) gives AbnormalUrl, while findByCode(1) gives null.
         */
        fun findByCode(code: Int): AuthUrlSourceType? {
            for (type in AuthUrlSourceType.values()) {
                if (type.code == code) {
                    return type
                }
            }
            return null
        }
    }

}
