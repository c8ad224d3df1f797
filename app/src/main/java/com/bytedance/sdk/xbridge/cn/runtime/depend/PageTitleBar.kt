/*
 * Holds optional title bar settings as nullable strings, each defaulting to null.
 */
package com.bytedance.sdk.xbridge.cn.runtime.depend

data class PageTitleBar(
    val title: String? = null,
    val titleColor: String? = null,
    val navBarColor: String? = null,
    val navBtnType: String? = null
)
