/*
 * Pairs an RxElementImpl with an integer gestureId, both assigned by the sole constructor.
 */
package com.branevan.relaxframework

open class GestureStateManagerImpl {
    private var element: RxElementImpl
    private var gestureId: Int

    constructor(element: RxElementImpl, gestureId: Int) {
        this.element = element
        this.gestureId = gestureId
    }
}
