/*
 * Presents one private map as a MutableMap and forwards each read and write to it. The constructor
 * flag fixes which map backs it. The entries, keys and values views belong to the backing map, so
 * changes made through them reach it.
 */
package belvanex.foundation.collections

import java.util.concurrent.ConcurrentHashMap

class SharedMutableMap<K, V>(useConcurrency: Boolean = false) : MutableMap<K, V> {

    // Without concurrency the map keeps its entries in access order.
    private val map: MutableMap<K, V> = if (useConcurrency)
        /**
         * ConcurrentHashMap rejects null keys and null values.
         */
        ConcurrentHashMap<K, V>()
    else
        LinkedHashMap<K, V>(0, 0.75f, true)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    override val keys: MutableSet<K>
        get() = map.keys

    override val size: Int
        get() = map.size

    override val values: MutableCollection<V>
        get() = map.values

    override fun clear() = map.clear()

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun containsValue(value: V): Boolean = map.containsValue(value)

    override fun get(key: K): V? = map.get(key)

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun put(key: K, value: V): V? = map.put(key, value)

    override fun putAll(from: Map<out K, V>) = map.putAll(from)

    override fun remove(key: K): V? = map.remove(key)
}
