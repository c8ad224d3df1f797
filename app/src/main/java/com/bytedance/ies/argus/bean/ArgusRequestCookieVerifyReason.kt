/*
 * Names request-cookie outcomes with codes 20 to 24: no session, or a session in the third or
 * white case that is either rewritten or reported.
 */
package com.bytedance.ies.argus.bean

enum class ArgusRequestCookieVerifyReason(override val code: Int, override val strValue: String) :
    IArgusVerifyReason {
    NO_SESSION(20, "no session"),
    THIRD_HAS_SESSION_REWRITE(21, "third has session rewrite"),
    THIRD_HAS_SESSION_REPORT(22, "third has session report"),
    WHITE_HAS_SESSION_REWRITE(23, "white has session rewrite"),
    WHITE_HAS_SESSION_REPORT(24, "white has session report")
}
