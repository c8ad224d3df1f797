/*
 * Defines the refresh footer element with a shadow node; its real element always comes from
 * RendererFunctionProxy, whatever the pipeline flag.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxRefreshFooterImpl : RxAttributedElementImpl(
    RxElementTagName.refreshFooterTag,
    RendererFunctionProxy.getSessionId()
), RxRefreshFooter {
    override fun needsShadowNode(): Boolean {
        return true
    }
}
