/*
 * Forwards index i and its detail item to onItemExposed; a null item lookup skips the call
 * entirely.
 */
package com.bytedance.ralmedor.inspiration.search

private class ItemExposedLambda(private val activity: InspirationSearchActivity) :
    kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(i: Int) {
        activity.getDetailItem(i)?.let { activity.onItemExposed(i, it) }
    }
}
