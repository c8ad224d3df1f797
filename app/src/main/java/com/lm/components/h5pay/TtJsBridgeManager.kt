/*
 * Holds a debug flag, off by default, that the pay page reads to set web-contents debugging.
 */
package com.lm.components.h5pay

object TtJsBridgeManager {
    
    private var debugEnabled: Boolean = false
    
    fun isDebugEnabled(): Boolean = debugEnabled
}
