/*
 * List helpers; appendAll adds the items in order and returns the new size.
 */
package byted.tsn.foundation

public fun <T> List<T>.sizeOf(): Int {
    return this.size
}

public fun <T> MutableList<T>.appendAll(vararg items: T): Int {
    addAll(items)
    return size
}
