/*
 * Defines a row element on top of RxFlexImpl; it keeps the view and layout node flags but
 * announces a row layout node.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxRowImpl : RxFlexImpl(
    RxElementTagName.rowTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getOffset()
), RxRow {
    override fun needsLayoutNode(): Boolean {
        return true
    }

    override fun isViewNode(): Boolean {
        return true
    }

    /**
     * Replaces the inherited createFlex call, so a row creates a row node and not a flex node.
     */
    override fun notifyLayoutNode(nodeId: Int) {
        relaxInstance.layoutProxy?.createRow(nodeId)
    }
}
