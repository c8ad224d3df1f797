/*
 * Defines an inline text element that requests a shadow node; its real element is null under the
 * RTS pipeline and otherwise comes from RendererFunctionProxy.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxInlineTextImpl : RxAttributedElementImpl(
    RxElementTagName.inlineTextTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getLayoutEndTime()
), RxInlineText {
    override fun needsShadowNode(): Boolean {
        return true
    }
}
