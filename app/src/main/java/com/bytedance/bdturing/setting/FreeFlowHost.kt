/*
 * A singleton whose setHost accepts any host, including null, and stores nothing.
 */
package com.bytedance.bdturing.setting

object FreeFlowHost {

    // No-op.
    fun setHost(host: String?) {
    }
}
