/*
 * Orders pairs by their Int first element, largest first, because o2 is compared to o1: (5, a)
 * sorts before (2, b).
 */
package com.bytedance.dreamina.storyimpl.widget.input

class KeyboardFloatingComponentRemoveCharacterSpanByIdComparator<T> : Comparator<Pair<Int, T>> {
  override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int {
    return compareValues(o2.first, o1.first)
  }
}
