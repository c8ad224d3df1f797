/*
 * Binds templateCategory to the given view model, so callers can map a detail item to its category
 * string.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel

internal class ReportCategoryReference(private val receiver: InspirationViewModel) : Function1<InspirationDetailItem, String> {
    override fun invoke(p1: InspirationDetailItem): String = receiver.templateCategory(p1)
}
