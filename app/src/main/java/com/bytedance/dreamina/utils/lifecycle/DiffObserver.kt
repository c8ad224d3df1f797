/*
 * Filters observer callbacks so that onValueChanged runs only when a value differs by equals from
 * the last one delivered; wrap adapts a plain Observer to this filter.
 */
package com.bytedance.dreamina.utils.lifecycle

import androidx.lifecycle.Observer

/**
 * 一个泛型抽象类，提供了两个方法： onChanged() 和 onValueChanged()。当观察的数据发生变化时，该类的 onChanged() 方法会被调用，并对数据进行判断，如果数据不相同，则调用 onValueChanged() 方法重写该方法即可。
 */
abstract class DiffObserver<T> : Observer<T> {

    /**
     * Starts as null, so a first null value is dropped as unchanged.
     */
    private var lastValue: T? = null

    companion object {

        fun <T> wrap(observer: Observer<T>): DiffObserver<T> {
            return DiffObserverWrapper(observer)
        }
    }

    private class DiffObserverWrapper<T>(
        private val observer: Observer<T>
    ) : DiffObserver<T>() {

        override fun onValueChanged(value: T) {
            observer.onChanged(value)
        }
    }

    abstract fun onValueChanged(value: T)

    override fun onChanged(value: T) {
        if (lastValue == value)
            return
        lastValue = value
        onValueChanged(value)
    }
}
