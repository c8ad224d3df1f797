/*
 * Callback for connectivity changes; the default ignores every notification.
 */
package com.lemon.lv.clipmonetize.platform

open class INetworkObserver {
    open fun onNetworkChanged(isConnected: Boolean) {}
}
