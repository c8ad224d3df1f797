/*
 * Provides a no-op callback that accepts any value and ignores it.
 */
package com.bytedance.ralmedor

internal val videoObserverCallback: (Any?) -> Unit = {}
