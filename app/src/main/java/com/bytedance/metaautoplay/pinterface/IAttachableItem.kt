/*
 * Only isDefaultAttachable must be implemented; tag and key default to an empty string, delay to
 * zero and isAttachable to true.
 */
package com.bytedance.metaautoplay.pinterface

interface IAttachableItem {

    @Deprecated("")
    fun isDefaultAttachable(): Boolean

    /**
     * 获取 tag, 可以是空，但不能为  null。
     */
    fun getTag(): String {
        return ""
    }

    /**
     * 获取 delay
     */
    fun getDelay(): Long {
        return 0L
    }

    @Deprecated("")
    fun isAttachable(): Boolean {
        return true
    }

    @Deprecated("")
    fun getKey(): String {
        return ""
    }
}
