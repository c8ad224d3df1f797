package com.ralmedor.edit.ability.materials.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数适配为 LiveData 的 [Observer]。
 *
 * 实现 [FunctionAdapter]，使包装同一函数的两个适配器判定为相等。
 */
internal class ChangedObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * 返回被包装的函数。
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * 比较两个适配器包装的函数是否一致。
     *
     * @param other 当前需要检查等价判定的对象。
     * @return 对方同为 [Observer] 与 [FunctionAdapter] 且包装的函数相等时为 true。
     */
    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped function. A fresh adapter around the same function
        // therefore matches one already registered when it is removed.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * 返回被包装函数的 hashCode。
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * 将数据变化转发给被包装的函数。
     *
     * @param value 新的数据。
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
