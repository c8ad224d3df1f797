package com.branevan.relaxframework

/**
 * The wrapper element that createReactiveFor renders a list into: each run detaches its item
 * elements and attaches them again in the list's order.
 */
internal class RxForImpl<T> : RxWrapperImpl() {
    fun attachChild(child: RxElementImpl) = appendChild(child)

    fun removeElement(child: RxElementImpl) = removeChild(child)
}
