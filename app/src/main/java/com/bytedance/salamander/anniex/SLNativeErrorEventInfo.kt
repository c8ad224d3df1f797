/*
 * Native error details; errorType is fixed at construction, the other fields stay mutable.
 */
package com.bytedance.salamander.anniex

class SLNativeErrorEventInfo(
    var errorCode: Int = 0,
    var errorMessage: String = "",
    var errorStack: String = "",
    val errorType: String? = null,
)
