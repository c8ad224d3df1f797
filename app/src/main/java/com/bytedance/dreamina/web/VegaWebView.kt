/*
 * WebView whose back navigation can be taken over by an optional secLinkStrategy. goBack asks the
 * strategy first and falls back to the normal history step when it is null, returns false or
 * throws. canGoBack needs both the WebView history and the strategy to allow going back; a missing
 * or failing strategy counts as allowing it.
 */
package com.bytedance.dreamina.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.bytedance.webx.seclink.base.ISecLinkStrategy

class VegaWebView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

     var secLinkStrategy: ISecLinkStrategy? = null;

    override fun goBack() {
        val handled = runCatching {
            secLinkStrategy?.handleGoBack() == true
        }.getOrElse { false }

        if (!handled) {
            super.goBack()
        }
    }

    override fun canGoBack(): Boolean {
        val canBack = runCatching {
            secLinkStrategy?.canGoBack() ?: true
        }.getOrElse { true }

        return super.canGoBack() && canBack
    }
}
