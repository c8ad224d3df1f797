/*
 * Stack element that needs a layout node and counts as a view node; it passes no renderer function
 * when the current instance runs the RTS pipeline.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

internal open class RxStackImpl : RxAttributedElementImpl(
    RxElementTagName.stackTag,
    if (RelaxInstance.current()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.stackRendererFunction()
), RxStack {
    override fun needsLayoutNode(): Boolean {
        return true
    }

    override fun notifyLayoutNode(pageId: Int) {
        // Creates the stack for pageId only when layoutProxy is non-null; otherwise nothing
        // happens.
        relaxInstance.layoutProxy?.createStack(pageId)
    }

    override fun isViewNode(): Boolean {
        return true
    }
}
