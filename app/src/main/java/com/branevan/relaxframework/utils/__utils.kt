/*
 * Throws IllegalStateException on any thread other than the main looper's, including threads with
 * no looper.
 */
package com.branevan.relaxframework.utils

import android.os.Looper

class __utils {
    companion object {
        fun checkMainThread() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("This method must be called on the main thread")
            }
        }
    }
}
