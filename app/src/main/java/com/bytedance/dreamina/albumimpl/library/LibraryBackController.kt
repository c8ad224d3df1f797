/*
 * Holds an optional back-press callback; with none set, shouldIntercept returns false.
 */
package com.bytedance.dreamina.albumimpl.library

class LibraryBackController {

    private var interceptor: (() -> Boolean)? = null

    fun shouldIntercept(): Boolean = interceptor?.invoke() ?: false

    fun setInterceptor(callback: (() -> Boolean)?) {
        interceptor = callback
    }

}
