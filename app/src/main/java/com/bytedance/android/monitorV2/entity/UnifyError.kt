/*
 * An error value that folds a domain number and an original code into one code by adding them.
 */
package com.bytedance.android.monitorV2.entity

/**
 * With all defaults, code equals the reserved domain's own number.
 */
class UnifyError(unifyErrorDomain: Int = UnifyErrorDomain.AnnieXUnifyErrorDomainReserved.errorDomain, unifyErrorMsg: String = "", originCode: Int = 0) {
    val domain: Int = unifyErrorDomain //错误码种类，例如containerJSB。 使用UnifyErrorDomain
    val message: String = unifyErrorMsg //错误msg
    val code: Int //错误code(domain + originCode)

    init {
        code = unifyErrorDomain + originCode
    }
}
