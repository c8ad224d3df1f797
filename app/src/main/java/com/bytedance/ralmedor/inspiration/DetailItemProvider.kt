/*
 * Exposes the fragment's detail item as a function, reading it anew on every call rather than
 * caching it.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

internal class DetailItemProvider(
  private val fragment: InspirationVideoFragment
) : () -> InspirationDetailItem? {
  override fun invoke(): InspirationDetailItem? = fragment.detailItem
}
