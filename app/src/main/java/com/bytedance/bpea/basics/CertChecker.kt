/*
 * A named check that turns a CertContext into a CheckResult or throws BPEAException.
 */
package com.bytedance.bpea.basics

/**
 * 鉴权校验器
 *
 * 根据校验结果来判断是否要终止流程，还是需要执行异常处理器
 *
 */
interface CertChecker {

    fun getName(): String

    @Throws(BPEAException::class)
    fun check(context: CertContext): CheckResult
}
