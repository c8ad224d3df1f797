/*
 * Holds three optional popup settings as nullable Ints, each null unless given.
 */
package com.bytedance.sdk.xbridge.cn.runtime.depend

data class PopupConfig(
    val disableMaskClickClose: Int? = null,
    val enablePullDownClose: Int? = null,
    val enableInterceptTouchEvent: Int? = null
)
