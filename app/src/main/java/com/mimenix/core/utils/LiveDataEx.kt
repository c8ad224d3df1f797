/*
 * Observes a LiveData for a lifecycle owner through a wrapper that forwards each change to the
 * given observer.
 */
package com.mimenix.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeSafely(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
        }
    })
}
