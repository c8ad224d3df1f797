@file:JvmName("SecurityReasonDisplayInfoKt")

package com.bytedance.pippit.inputbox.security

/**
 * InputBox 侧已知的拦截 hit code 集合。
 */
val KNOWN_HIT_CODES = setOf(1, 3)
