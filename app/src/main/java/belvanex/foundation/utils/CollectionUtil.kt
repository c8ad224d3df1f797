/*
 * Null-tolerant emptiness checks and conversion of a list's elements to strings.
 */
package belvanex.foundation.utils

object CollectionUtil {
    fun <T> isNullOrEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    fun isNullOrEmpty(map: Map<*, *>?): Boolean {
        return map == null || map.isEmpty()
    }

    /**
     * Null or empty input gives null; null elements become empty strings, e.g. [1, null] gives
     * ["1", ""].
     */
    fun toStringList(list: List<*>?): List<String>? {
        return if (isNullOrEmpty(list)) null else list!!.map {
            it?.toString() ?: ""
        }
    }
}
