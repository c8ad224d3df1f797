/*
 * Global state: an enabled flag that only this object can set, and optional error reporter and
 * invocation monitor hooks.
 */
package com.bytedance.aweme.fluent

import com.bytedance.aweme.fluent.common.FluentInvokeMonitor
import com.bytedance.aweme.fluent.common.error.FluentErrorReport

object Fluent {
    var isEnabled = false
        private set

    val errorReport: FluentErrorReport? = null

    val invokeMonitor: FluentInvokeMonitor? = null
}
