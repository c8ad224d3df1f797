/*
 * Reads the fragment's detailItem anew on each call rather than capturing it at construction.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

internal class PlayEndDetailProvider(private val fragment: InspirationVideoFragment) : Function0<InspirationDetailItem> {
    override fun invoke(): InspirationDetailItem = fragment.detailItem
}
