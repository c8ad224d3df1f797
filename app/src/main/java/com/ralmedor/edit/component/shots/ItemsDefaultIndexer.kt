package com.ralmedor.edit.component.shots

// Applies the mapper to the list element at the given index
class ItemsDefaultIndexer(val mapper: (Any?) -> Any?, val list: List<Any?>) : Function1<Int, Any?> {
    /**
     * An index outside the list's range throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return mapper(list[index])
    }
}
