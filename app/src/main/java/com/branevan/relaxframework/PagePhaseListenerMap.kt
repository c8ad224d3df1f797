/*
 * Holds one callback for each page phase: foreground, background and destroy.
 */
package com.branevan.relaxframework

class PagePhaseListenerMap (
    val onEnterForeground: () -> Unit,
    val onEnterBackground: () -> Unit,
    val onDestroy: () -> Unit
)
