/*
 * Sets out what a commerce page needs from its host: registering and unregistering listeners by
 * event name, reporting events with data maps, and reading global properties.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.api

import com.lemon.clipmonetize.biz.commerce_page.base.ui.data.GlobalProps

interface ICommercePagePlatform {
    fun registerListener(eventName: String, listener: (String, Map<String, Any>) -> Unit)

    // Registers the callback for the event, as registerListener does.
    fun invokeWithCallback(eventName: String, listener: (String, Map<String, Any>) -> Unit) =
        registerListener(eventName, listener)

    fun unregisterListener(eventName: String, listener: (String, Map<String, Any>) -> Unit)

    fun reportEvent(eventName: String, data: Map<String, Any>)

    val globalProps: GlobalProps
}
