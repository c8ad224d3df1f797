package com.branevan.relaxframework

/**
 * Flex, grid, linear and row elements are view nodes: isViewNode() is true, so their UI node is
 * created as a view.
 */
open class RxFlexImpl(tagName: String, realElement: Long?) : RxAttributedElementImpl(tagName, realElement), RxFlex {

    override fun needsLayoutNode(): Boolean {
        return true
    }

    override fun isViewNode(): Boolean {
        return true
    }

    /**
     * Creates a flex layout node for nodeId; does nothing without a layout proxy.
     */
    override fun notifyLayoutNode(nodeId: Int) {
        relaxInstance.layoutProxy?.createFlex(nodeId)
    }
}
