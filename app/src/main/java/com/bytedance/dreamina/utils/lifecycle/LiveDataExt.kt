/*
 * Subscribes first and then sets the value, so the observer receives it once the owner is started.
 */
package com.bytedance.dreamina.utils.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 观察一个LiveData并且推送初始值
 */
fun <T> MutableLiveData<T>.observeAndSetValue(
    value: T,
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    observe(owner, observer)
    setValue(value)
}
