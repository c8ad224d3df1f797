/*
 * Runtime-retained annotation for error-code CTA types, whose companion holds a nullable
 * ChangeQuickRedirect and a transient, volatile robustFieldMap.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 错误码 CTA 类型
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class _ErrorCTAType {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @Transient
        @Volatile
        var robustFieldMap: Any? = null
    }
}
