/*
 * A thread-safe FIFO queue that keeps at most maxSize elements, dropping the oldest from the head
 * after each add or addAll.
 */
package com.bytedance.dreamina.utils.collection

import java.util.concurrent.ConcurrentLinkedQueue

class MaxSizeLinkedQueue<E>(val maxSize: Int) : ConcurrentLinkedQueue<E>() {
    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("maxSize must be greater than 0")
        }
    }

    private fun trimToMaxSize() {
        while (size > maxSize) {
            poll()
        }
    }

    override val size: Int
        get() {
            return super.size
        }

    override fun add(element: E): Boolean {
        val add = super.add(element)
        trimToMaxSize()
        return add
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // With maxSize 2, addAll of five items keeps just the last two; the returned flag is from
        // before trimming.
        val addAll = super.addAll(elements)
        trimToMaxSize()
        return addAll
    }
}
