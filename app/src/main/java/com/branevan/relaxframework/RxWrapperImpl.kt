/*
 * Wrapper element that requests neither a UI node nor a layout node but still reports true for
 * isSendLayoutInfo; it extends RxElementImpl rather than the attributed base.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

internal open class RxWrapperImpl : RxElementImpl(
    RxElementTagName.wrapperTag,
    if (RelaxInstance.current()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.wrapperRendererFunction()
) {
    override fun needsUINode(): Boolean {
        return false
    }

    override fun needsLayoutNode(): Boolean {
        return false
    }

    override fun isSendLayoutInfo(): Boolean {
        return true
    }
}
