/*
 * Extension functions that build filtered or transformed LiveData on top of a MediatorLiveData
 * that observes the source, plus helpers to write a value from any thread and to observe only
 * non-null values. The derived LiveData only receives source values while it has an active
 * observer, because a MediatorLiveData observes its sources only while active.
 */
package com.mimenix.core.ext

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bytedance.services.apm.api.EnsureManager

// Emits only the first non-null value of the source.
fun <T> LiveData<T>.first(): LiveData<T> {
    return MediatorLiveData<T>().run {
        class FirstObserver : (T?) -> Unit {
            private var isFirst = true

            override fun invoke(data: T?) {
                // Nulls that arrive before the first real value are skipped; after that, the
                // source stays attached, but every later emission is ignored.
                if (isFirst && data != null) {
                    isFirst = false
                    setValue(data)
                }
            }
        }

        val observer = FirstObserver()

        addSource(this@first) {
            observer.invoke(it)
        }

        this
    }
}

fun <T, S> LiveData<T>.mapNotNull(func: (T?) -> S?): LiveData<S> {
    return MediatorLiveData<S>().apply {
        class MapNotNullObserver : (T?) -> Unit {
            override fun invoke(p1: T?) {
                // func also receives nulls, and when it returns null nothing is emitted, so the
                // result keeps its previous value.
                func(p1)?.let {
                    setValue(it)
                }
            }
        }

        val observer = MapNotNullObserver()

        addSource(this@mapNotNull) {
            observer.invoke(it)
        }
    }
}

// The first value always passes; later values pass only when compareBy(old, new) returns true.
fun <T> LiveData<T>.distinctUntilChanged(compareBy: (T?, T?) -> Boolean = { t, b -> t != b }): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this, object : Observer<T> {
        private var isFirst = true

        override fun onChanged(curVal: T) {
            @Suppress("UNCHECKED_CAST")
            val oldVal: T = result.value as T
            if (isFirst || compareBy(oldVal, curVal)) {
                isFirst = false
                result.value = curVal
            }
        }
    })
    return result
}

fun <T> LiveData<T>.setValueOnMain(value:T?) {
    if(this is MutableLiveData) {
        // setValue is used on the main thread so the value is delivered immediately. From other
        // threads postValue is used, and several posts made before the main thread runs deliver
        // only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    } else {
        // A LiveData that is not mutable is never written here; the value is dropped.
        EnsureManager.a("should not set LiveData's value, use MutableLiveData instead.")
    }
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    class ObserveNonNullObserver : (T?) -> Unit {
        override fun invoke(p1: T?) {
            // Null values are dropped, and delivery follows the owner's lifecycle.
            p1?.let {
                observer(it)
            }
        }
    }

    observe(owner, ObserveNonNullObserver())
}
