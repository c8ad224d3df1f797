/*
 * Wraps a Long page handle and forwards phase changes to the listener callbacks, if any are set.
 * Before setPagePhaseListener is called, destroy, enterBackground and enterForeground do nothing.
 */
package com.branevan.relaxframework

open class PageWrapper(var rawPtr: Long) {
    private var listenerMap: PagePhaseListenerMap? = null
    open fun rawRelaxPage(): Long {
        return rawPtr
    }

    open fun destroy() {
        listenerMap?.onDestroy?.invoke()
    }

    open fun enterBackground() {
        listenerMap?.onEnterBackground?.invoke()
    }

    open fun enterForeground() {
        listenerMap?.onEnterForeground?.invoke()
    }

    open fun setPagePhaseListener(listenerMap: PagePhaseListenerMap) {
        this.listenerMap = listenerMap
    }

}
