/*
 * Defines a linear element that gets a layout node and a view node; when a layout node is
 * announced, it asks the layout proxy for a linear node.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxLinearImpl : RxAttributedElementImpl(
    RxElementTagName.linearTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getMemoryUsage()
), RxLinear {
    override fun needsLayoutNode(): Boolean {
        return true
    }

    override fun isViewNode(): Boolean {
        return true
    }

    /**
     * When layoutProxy is null, this call does nothing.
     */
    override fun notifyLayoutNode(nodeId: Int) {
        relaxInstance.layoutProxy?.createLinear(nodeId)
    }
}
