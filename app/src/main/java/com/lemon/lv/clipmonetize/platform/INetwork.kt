/*
 * Connectivity check that reports disconnected unless a subclass overrides it.
 */
package com.lemon.lv.clipmonetize.platform

open class INetwork {

    open fun isConnected(): Boolean = false
}
