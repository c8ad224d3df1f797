/*
 * A serializable config holding one flag, retention, which decodes to false when its key is
 * absent.
 */
package com.lemon.clipmonetize.biz.product_service

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class WeeklyAbConfig(
    val retention: Boolean = false,
){
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Excluded from both kotlinx and JVM serialization.
     */
    @Transient
    @kotlin.jvm.Transient
    @Volatile
    var robustFieldMap: Any? = null


}
