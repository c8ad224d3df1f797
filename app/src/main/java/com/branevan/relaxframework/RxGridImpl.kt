/*
 * Defines a grid element that gets both a layout node and a view node, and registers itself with
 * the layout proxy.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxGridImpl : RxAttributedElementImpl(
    RxElementTagName.gridTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getHeight()
), RxGrid {
    override fun needsLayoutNode(): Boolean {
        return true
    }

    override fun isViewNode(): Boolean {
        return true
    }

    /**
     * When layoutProxy is null, no grid layout node is created.
     */
    override fun notifyLayoutNode(nodeId: Int) {
        relaxInstance.layoutProxy?.createGrid(nodeId)
    }
}
