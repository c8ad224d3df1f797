/*
 * Column flex element. With the RTS pipeline off, its real element comes from
 * RendererFunctionProxy.getSize(). notifyLayoutNode asks the layout proxy, if present, to create a
 * column for the node id.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxColumnImpl() : RxFlexImpl(
    tagName = RxElementTagName.Companion.columnTag,
    realElement = if (RelaxInstance.Companion.currentInstance!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getSize()
), RxColumn {
    public open override fun notifyLayoutNode(nodeId: Int) {
        relaxInstance.getLayoutProxy()?.createColumn(nodeId)
    }
}
