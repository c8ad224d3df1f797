// Stand-in for the SecLink SDK's strategy (com.bytedance.webx.seclink): how a web page's back and
// link navigations pass its safe-link check. Only the members the web screen calls.
package com.bytedance.webx.seclink.base

interface ISecLinkStrategy {
    /** True when the strategy took the back step itself. */
    fun handleGoBack(): Boolean

    /** False while the strategy holds the page back. */
    fun canGoBack(): Boolean

    /** Called for each http(s) link the page opens; true when the strategy handled it. */
    fun handleOverrideUrlLoading(url: String): Boolean
}
