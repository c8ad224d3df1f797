/*
 * Builds a set on a SharedMutableMap whose keys are the elements and whose values are always true.
 */
package belvanex.foundation.collections

class SharedMutableSet<E>(
    useConcurrency: Boolean = false
) : AbstractMutableSet<E>() {

    private val map = SharedMutableMap<E, Boolean>(useConcurrency)

    /**
     * put returns null only for a new key, so re-adding an element reports false.
     */
    override fun add(element: E): Boolean = map.put(element, true) == null

    override fun clear() = map.clear()

    override val size: Int get() = map.keys.size

    override fun isEmpty(): Boolean = map.keys.isEmpty()

    override fun iterator(): MutableIterator<E> = map.keys.iterator()

    override fun contains(element: E): Boolean = map.keys.contains(element)

    override fun remove(element: E): Boolean = map.remove(element) == true
}
