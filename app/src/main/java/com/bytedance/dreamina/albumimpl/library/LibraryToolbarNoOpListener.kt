/*
 * Toolbar listener that takes a string and does nothing with it.
 */
package com.bytedance.dreamina.albumimpl.library

internal val LibraryToolbarNoOpListener: (String) -> Unit = {}
