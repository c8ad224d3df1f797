package com.bytedance.dreamina.storyimpl.shortdrama.ui

/**
 * itemsIndexed 默认的 contentType 函数：取出元素后返回 null。
 */
private inline fun <T : Any> DramaCaseTabContentType(
    items: List<T>,
): (Int) -> Any? {
    return { index ->
        items[index]
        // Every item gets a null content type, so none are told apart.
        null
    }
}
