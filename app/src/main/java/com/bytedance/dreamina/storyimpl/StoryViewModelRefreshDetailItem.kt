/*
 * Builds a suspend updater that ignores the item it receives and always returns the item captured
 * here.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

/**
 * 刷详情中的item
 */
internal fun refreshDetailItem(item: InspirationItem): suspend (InspirationItem) -> InspirationItem {
  return { item }
}
