package com.bytedance.dreamina.storyimpl.shortdrama.ui

/**
 * itemsIndexed 的 item key 函数：按索引取元素后交给业务 key 函数。
 */
private inline fun <T : Any?> DramaCaseTabKeyLambda(
    crossinline keySelector: (Int, T) -> Any,
    items: List<T>,
): (Int) -> Any {
    // Reads items when called, so an out-of-range index throws.
    return { index -> keySelector.invoke(index, items[index]) }
}
