// Stand-in for the privacy-compliance (BPEA) SDK's BaseAuthEntry (com.bytedance.bpea.entry.common),
// which no registry serves. The SDK checks each sensitive call's certificate against the checkers
// its host registers; this app registers none, so every form runs the call and hands back its
// result, and a BPEAException the call throws reaches the caller.
package com.bytedance.bpea.entry.common

import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.CertContext
import com.bytedance.bpea.basics.CheckResult

open class BaseAuthEntry {
    companion object {
        @Throws(BPEAException::class)
        fun <T> authorize(context: CertContext, block: () -> T): T = block()

        @Throws(BPEAException::class)
        fun <T> checkAndExecute(context: CertContext, executor: () -> T): T = executor()

        @Throws(BPEAException::class)
        fun checkAndInvoke(context: CertContext, block: () -> Any?): Any? = block()

        @Throws(BPEAException::class)
        fun <T> checkAndCall(context: CertContext, block: () -> T): T = block()

        @Throws(BPEAException::class)
        fun <T> execute(context: CertContext, block: () -> T): T = block()

        @Throws(BPEAException::class)
        fun <T> checkCertAndCall(context: CertContext, block: () -> T): T = block()

        // No checker is registered, so every cert passes with an empty result.
        fun checkCert(context: CertContext): CheckResult = CheckResult()
    }
}
