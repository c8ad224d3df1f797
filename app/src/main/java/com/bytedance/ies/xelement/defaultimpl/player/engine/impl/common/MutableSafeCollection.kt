/*
 * Keeps a list of distinct elements and runs a callback on each one in turn. An Exception thrown
 * by one callback is swallowed, so the remaining elements are still visited.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.common

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 一个安全的集合， 内部的所有方法都是安全的，即便内部某个元素出现了异常， 那也不影响外部逻辑。
 */
class MutableSafeCollection<Element> {

    /**
     * 使用 CopyOnWrite，遍历过程中移除元素不会导致遍历异常。
     */
    private val mListeners: CopyOnWriteArrayList<Element> = CopyOnWriteArrayList()

    /**
     * 清空所有数据
     */
    fun clear() {
        mListeners.clear()
    }

    /**
     * 移除一个元素
     */
    fun remove(observer: Element) {
        mListeners.remove(observer)
    }

    /**
     * 添加一个元素
     */
    fun add(element: Element) {
        // Equality decides duplicates, so adding the same listener twice leaves one entry and it
        // is called once per dispatch.
        if (!mListeners.contains(element)) {
            mListeners.add(element)
        }
    }

    fun dispatch(action: (Element) -> Unit) {
        // The lambda is wrapped in an Action so that both overloads share the same
        // exception-catching loop.
        dispatch(Action { action(it) })
    }

    /**
     * 遍历所有元素， 对每一个元素执行action方法。
     */
    fun dispatch(action: Action<Element>) {
        mListeners.forEachSafe(action)
    }

    private fun <T> Iterable<T>.forEachSafe(action: MutableSafeCollection.Action<T>) {
        forEach { element ->
            try {
                // Only Exception is caught; an Error thrown here still escapes and ends the loop.
                action.onAction(element)
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    fun interface Action<Element> {
        fun onAction(element: Element)
    }
}
