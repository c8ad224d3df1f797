/*
 * Passes index i and its detail item to onCreateClicked, skipping the call when the item lookup
 * returns null.
 */
package com.bytedance.ralmedor.inspiration.search

private class CreateClickedLambda(private val activity: InspirationSearchActivity) :
    kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(i: Int) {
        activity.getDetailItem(i)?.let { activity.onCreateClicked(i, it) }
    }
}
