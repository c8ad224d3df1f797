/*
 * Process-wide front for a multi-WebView supplier: initSupplier creates the default delegate once,
 * and every other call forwards to it, so before initSupplier runs, calls do nothing and
 * obtainWebView returns null.
 */
package com.bytedance.webx.precreate

import android.content.Context
import android.webkit.WebView
import com.bytedance.webx.precreate.api.IMultiWebViewSupplier
import com.bytedance.webx.precreate.impl.DefaultMultiWebViewSupplier
import com.bytedance.webx.precreate.model.PreCreateInfo

object PreCreateWebViewManager : IMultiWebViewSupplier {

    private var delegate: IMultiWebViewSupplier? = null

    /**
     * Later calls keep the first delegate and its context, and return this manager rather than the
     * delegate.
     */
    fun initSupplier(context: Context): IMultiWebViewSupplier {
        if (delegate == null) {
            delegate = DefaultMultiWebViewSupplier(context)
        }
        return this
    }

    override fun setPoolSize(key: String, poolSize: Int) {
        delegate?.setPoolSize(key, poolSize)
    }

    override fun obtainWebView(context: Context, key: String): WebView? {
        return delegate?.obtainWebView(context, key)
    }

    override fun addPreCreateInfo(key: String, info: PreCreateInfo): IMultiWebViewSupplier {
        delegate?.addPreCreateInfo(key, info)
        return this
    }

}
