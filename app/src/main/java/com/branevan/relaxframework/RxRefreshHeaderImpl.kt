/*
 * Defines the refresh header element with a shadow node, taking its real element from
 * RendererFunctionProxy without checking the pipeline flag.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxRefreshHeaderImpl : RxAttributedElementImpl(
    RxElementTagName.refreshHeaderTag,
    RendererFunctionProxy.getProcessId()
), RxRefreshHeader {
    override fun needsShadowNode(): Boolean {
        return true
    }
}
