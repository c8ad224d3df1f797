/*
 * Exposes one mutable string-keyed map of ItemBox values that callers edit directly.
 */
package com.ralmedor.edit.operation.assistant

import com.ralmedor.edit.operation.view.ItemBox

/**
 * LinkedHashMap keeps insertion order.
 */
class StickerCacheRepository {
    val cache: MutableMap<String, ItemBox> = LinkedHashMap()
}
