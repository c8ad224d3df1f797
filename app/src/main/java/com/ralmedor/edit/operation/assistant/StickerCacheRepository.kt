package com.ralmedor.edit.operation.assistant

import com.ralmedor.edit.operation.view.ItemBox

/**
 * LinkedHashMap keeps insertion order. The declared Map type exposes no mutators.
 */
class StickerCacheRepository {
    val cache: Map<String, ItemBox> = LinkedHashMap()
}
