/*
 * Keeps at most one observer registered through observe or observeForever, because each new
 * registration first removes the previous one.
 */
package com.bytedance.dreamina.utils.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class ExclusiveLiveData<T> : MutableLiveData<T>() {

    private var exclusiveObserver: Observer<in T>? = null

    override fun observeForever(observer: Observer<in T>) {
        // Removing first also lets the same observer be registered again without LiveData
        // rejecting it as a duplicate.
        exclusiveObserver?.also { removeObserver(it) }
        exclusiveObserver = observer
        super.observeForever(observer)
    }

    /**
     * 防止对数据监听者的重复订阅
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        exclusiveObserver?.also { removeObserver(it) }
        exclusiveObserver = observer
        super.observe(owner, observer)
    }
}
