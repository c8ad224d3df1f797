/*
 * Wraps a lambda as a LiveData Observer, passing each changed value to it and exposing the lambda
 * through getFunctionDelegate, so that equality and hashing follow the wrapped function rather
 * than the adapter instance.
 */
package com.bytedance.ralmedor.export

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ExportImageControllerObserverAdapter internal constructor(private val function: (Any?) -> kotlin.Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // 两个适配器包装同一个函数时视为相等
    override fun equals(other: Any?): Boolean {
        // Two separate adapters around the same lambda compare equal, so any lookup that matches
        // observers by equals treats them as one.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashes the delegate so hashCode stays consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
