/*
 * Defines an image element that has a shadow node as well as the defaults from
 * RxAttributedElementImpl, and whose real element is null when the RTS pipeline is enabled.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxImageImpl : RxAttributedElementImpl(
    RxElementTagName.imageTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getNodeCount()
), RxImage {
    override fun needsShadowNode(): Boolean {
        return true
    }
}
