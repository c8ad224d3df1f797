package com.bytedance.rts.foundation

/** Runtime type tests on untyped values. */
object Type {
    fun isString(value: Any?): Boolean = value is String
}
