/*
 * Anchor element that asks for neither a UI node nor a layout node. With the RTS pipeline off, its
 * real element id comes from RendererFunctionProxy.getRootId(). Construction needs
 * RelaxInstance.currentInstance to be set, or the !! throws.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxAnchorImpl() : RxAttributedElementImpl(
    tag = RxElementTagName.Companion.anchorTag,
    realElementId = if (RelaxInstance.Companion.currentInstance!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getRootId()
) {
    public open override fun needsUINode(): Boolean = false

    public open override fun needsLayoutNode(): Boolean = false
}
