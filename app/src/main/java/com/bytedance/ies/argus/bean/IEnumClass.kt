package com.bytedance.ies.argus.bean

/**
 * An enum that is read and written by its [stringValue].
 */
interface IEnumClass {
    val stringValue: String
}
