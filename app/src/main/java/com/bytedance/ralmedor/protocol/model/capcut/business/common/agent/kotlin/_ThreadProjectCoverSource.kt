/*
 * Runtime-retained annotation for project cover sources, whose companion holds a nullable
 * ChangeQuickRedirect and a transient, volatile robustFieldMap.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 工程封面来源
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class _ThreadProjectCoverSource {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @Transient
        @Volatile
        var robustFieldMap: Any? = null
    }
}
