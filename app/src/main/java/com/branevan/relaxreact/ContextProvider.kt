/*
 * Provider contract: an untyped value, plus adding and removing component subscribers.
 */
package com.branevan.relaxreact

interface ContextProvider {
    fun getValue(): Any?
    fun addSubscriber(comp: ComponentInstance)
    fun removeSubscriber(comp: ComponentInstance)
}
