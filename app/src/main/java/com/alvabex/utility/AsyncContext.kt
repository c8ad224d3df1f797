/*
 * Wraps a target in a private weak reference for background tasks.
 */
package com.alvabex.utility

import java.lang.ref.WeakReference

class AsyncContext<T>(weakRef: WeakReference<T>) {
    private val weakReference: WeakReference<T> = weakRef
}
