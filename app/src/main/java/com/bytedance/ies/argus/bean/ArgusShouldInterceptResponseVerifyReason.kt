/*
 * Names the outcomes of deciding whether to intercept a web response and inject a script into it.
 * Negative codes mark a build version mismatch, a missing strategy config or a failed fallback
 * request. Positive codes cover an existing response, no interception, fallback success and the
 * script-injection results.
 */
package com.bytedance.ies.argus.bean

enum class ArgusShouldInterceptResponseVerifyReason(override val code: Int, override val strValue: String): IArgusVerifyReason {
    BUILD_VERSION_MISMATCH(-1, "build version mismatch"),
    STRATEGY_CONFIG_IS_NULL(-2, "strategy config is null"),
    FALLBACK_INTERCEPT_REQUEST_ERROR(-3, "fallback intercept request error"),
    ORIGIN_RESPONSE_IS_NOT_NULL(1, "origin response is not null"),
    SHOULD_NOT_INTERCEPT(2, "should not intercept"),
    FALLBACK_INTERCEPT_REQUEST_SUCCESS(3, "fallback intercept request success"),
    FALLBACK_INTERCEPT_REDIRECT_SUCCESS(10, "fallback intercept redirect success"),
    /**
     * Codes 4 to 6 are the plain injection results; the entries after them concern how the page's
     * CSP was handled during injection.
     */
    RESPONSE_IS_NULL_WHEN_INJECT_SCRIPT(4, "response is null when inject script"),
    SHOULD_NOT_INJECT_SCRIPT(5, "should not inject script"),
    INJECT_SCRIPT_SUCCESS(6, "script inject success"),
    SKIP_INJECT_FOR_NOT_HANDLE_CSP(7, "skip inject script for not handle csp"),
    SCRIPT_INJECT_SUCCESS_WITH_HANDLE_CSP(8, "script inject success with handle csp"),
    INJECT_SCRIPT_SUCCESS_NO_SCRIPT_DIRECTIVE(9, "script inject success with handle csp, no script directive"),
    INJECT_SCRIPT_SUCCESS_UNSAFE_INLINE_ENABLE(10, "script inject success with handle csp, unsafe inline enable")
}
