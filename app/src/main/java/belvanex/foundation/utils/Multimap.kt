/*
 * Maps each key to a list of values, stored in SharedMutableMap and SharedMutableList containers.
 * put creates a key's list on its first value and appends to that list afterwards.
 */
package belvanex.foundation.utils

import belvanex.foundation.collections.SharedMutableList
import belvanex.foundation.collections.SharedMutableMap

class Multimap<K, V> {
    private val map = SharedMutableMap<K, SharedMutableList<V>>()

    fun keys(): Set<K> {
        return map.keys
    }

    /**
     * Copies every key's values into a new list, so values of one key stay grouped together.
     */
    fun allValues(): Collection<V> {
        val list = mutableListOf<V>()
        for (values in map.values) {
            list.addAll(values)
        }
        return list
    }

    fun getValues(key: K): Collection<V> {
        // An unknown key yields a fresh empty list rather than null.
        return map[key] ?: mutableListOf()
    }

    fun put(key: K, value: V) {
        val list = map[key]
        if (list == null) {
            val newList = SharedMutableList<V>()
            newList.add(value)
            map[key] = newList
        } else {
            list.add(value)
        }
    }
}
