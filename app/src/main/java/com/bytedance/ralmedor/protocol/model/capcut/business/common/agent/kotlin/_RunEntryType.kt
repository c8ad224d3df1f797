/*
 * Runtime-retained annotation for user entry modes, whose companion holds a nullable
 * ChangeQuickRedirect and a transient, volatile robustFieldMap.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 用户入场方式
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class _RunEntryType {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @Transient
        @Volatile
        var robustFieldMap: Any? = null
    }
}
