/*
 * Opens the detail view for index i with its item, doing nothing when the item lookup yields null.
 */
package com.bytedance.ralmedor.inspiration.search

private class OpenDetailLambda(private val activity: InspirationSearchActivity) :
    kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(i: Int) {
        activity.getDetailItem(i)?.let { activity.openDetail(i, it) }
    }
}
