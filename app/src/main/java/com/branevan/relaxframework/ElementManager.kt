/*
 * Adds and removes RxElementImpl elements, optionally animated with a callback.
 */
package com.branevan.relaxframework

interface ElementManager {
    fun addElement(element: RxElementImpl)

    fun removeElement(element: RxElementImpl)

    fun addElementAnimated(element: RxElementImpl, animated: Boolean, callback: (() -> Unit))
}
