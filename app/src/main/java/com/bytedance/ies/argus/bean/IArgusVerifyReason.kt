package com.bytedance.ies.argus.bean

/**
 * A verify decision's reason: [code] below zero blocks, above zero passes; [strValue] names it.
 */
interface IArgusVerifyReason {
    val code: Int
    val strValue: String
}
