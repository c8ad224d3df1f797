/*
 * The outcome of one CertChecker run: a code and message, two flags, and a free-form extraMap that
 * the certConfig and extraInfo extension functions read and merge.
 */
package com.bytedance.bpea.basics

class CheckResult(var code: Int = 0, var msg: String = "") {

    /**
     * Both flags start false and are exposed only through their getters.
     */
    private var needAbnormalHandler = false
    private var intercept = false

    val extraMap = mutableMapOf<String, Any?>()

    fun isNeedAbnormalHandler(): Boolean {
        return needAbnormalHandler
    }

    fun isIntercept(): Boolean {
        return intercept
    }

    override fun toString(): String {
        return "CheckResult(code=$code, msg='$msg', needAbnormalHandler=$needAbnormalHandler, intercept=$intercept, extraMap=$extraMap)"
    }


}
