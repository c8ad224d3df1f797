/*
 * Wraps a Kotlin MutableList and forwards every list operation to one private backing list, so
 * callers see a plain MutableList whichever backing is chosen. The constructor flag picks that
 * backing once, at construction. All state lives in the backing list, so size, iteration and index
 * checks all come from it.
 */
package belvanex.foundation.collections

import java.util.Collections

class SharedMutableList<V>(
    useConcurrency: Boolean = false
) : MutableList<V> {

    /**
     * With the flag on, each single forwarded call runs under the synchronized wrapper's lock, but
     * steps such as contains followed by add are still two separately locked calls.
     */
    private val list: MutableList<V> = if (useConcurrency)
        Collections.synchronizedList(mutableListOf())
    else
        mutableListOf<V>()

    override val size: Int
        get() = list.size

    override fun add(index: Int, element: V) = list.add(index, element)

    override fun add(element: V): Boolean = list.add(element)

    override fun addAll(index: Int, elements: Collection<V>): Boolean = list.addAll(index, elements)

    override fun addAll(elements: Collection<V>): Boolean = list.addAll(elements)

    override fun clear() = list.clear()

    override fun contains(element: V): Boolean = list.contains(element)

    override fun containsAll(elements: Collection<V>): Boolean = list.containsAll(elements)

    override fun get(index: Int): V = list[index]

    override fun indexOf(element: V): Int = list.indexOf(element)

    override fun isEmpty(): Boolean = list.isEmpty()

    override fun iterator(): MutableIterator<V> = list.iterator()

    override fun lastIndexOf(element: V): Int = list.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<V> = list.listIterator()

    override fun listIterator(index: Int): MutableListIterator<V> = list.listIterator(index)

    override fun remove(element: V): Boolean = list.remove(element)

    override fun removeAll(elements: Collection<V>): Boolean = list.removeAll(elements)

    override fun removeAt(index: Int): V = list.removeAt(index)

    override fun retainAll(elements: Collection<V>): Boolean = list.retainAll(elements)

    override fun set(index: Int, element: V): V = list.set(index, element)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<V> = list.subList(fromIndex, toIndex)
}
