/*
 * Four optional strings describing a page title bar, all defaulting to null.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

data class PageTitleBar(
    val title: String? = null,
    val titleColor: String? = null,
    val navBarColor: String? = null,
    val navBtnType: String? = null
)
