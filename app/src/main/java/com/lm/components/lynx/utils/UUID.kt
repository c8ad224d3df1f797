package com.lm.components.lynx.utils

/**
 * 容器、会话等使用的唯一标识。
 */
object UUID {
    @JvmStatic
    fun generate(): String = java.util.UUID.randomUUID().toString()
}
