/*
 * Makes LiveData deliver each value once. setValue and postValue raise a shared pending flag, and
 * the wrapper added in observe atomically clears it before forwarding. A value seen again after a
 * lifecycle restart is therefore dropped.
 */
package com.mimenix.core.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : LiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // When several observers are registered, whichever wrapper clears the flag first consumes
        // the value, and the others skip it.
        if (hasActiveObservers()) {
            BLog.error(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver a value only once, and only if it was set since the last delivery
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        // LiveData.setValue must run on the main thread, so calls from other threads fall back to
        // posting.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            super.setValue(value)
        }else super.postValue(value)
    }

    public override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

}
