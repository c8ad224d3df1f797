package com.branevan.relaxframework

/**
 * Flex, grid, linear and row elements all report isTextNode() as true.
 */
open class RxFlexImpl(tagName: String, realElement: Long?) : RxAttributedElementImpl(tagName, realElement), RxFlex {

    override fun needsLayoutNode(): Boolean {
        return true
    }

    override fun isTextNode(): Boolean {
        return true
    }

    /**
     * Creates a flex layout node for nodeId; does nothing without a layout proxy.
     */
    override fun notifyLayoutNode(nodeId: Int) {
        relaxInstance.layoutProxy?.createFlex(nodeId)
    }
}
