/*
 * Wraps an ExclusiveLiveData so item views can read, write and observe one value, passing each
 * observer either wrapped by DiffObserver or unchanged.
 */
package com.bytedance.dreamina.mvvm.item

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bytedance.dreamina.utils.lifecycle.DiffObserver
import com.bytedance.dreamina.utils.lifecycle.ExclusiveLiveData

class BaseVMField<T> {

    private val liveData = ExclusiveLiveData<T>()

    fun getValue() = liveData.getValue()

    fun setValue(value: T) {
        // The !! throws NullPointerException for a null value, including nulls set through the
        // value property, before the live data sees it.
        liveData.setValue(value!!)
    }

    // The same value in property form; the accessors take other JVM names beside getValue/setValue.
    @Suppress("UNCHECKED_CAST")
    var value: T?
        @JvmName("currentValue") get() = getValue()
        @JvmName("updateValue") set(newValue) = setValue(newValue as T)

    fun observe(owner: LifecycleOwner, isDistinct: Boolean, observer: Observer<T>) {
        val observerCompat = if (isDistinct) {
            DiffObserver.wrap(observer)
        } else {
            observer
        }
        liveData.observe(owner, observerCompat)
    }
}
