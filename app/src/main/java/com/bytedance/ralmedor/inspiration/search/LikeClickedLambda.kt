/*
 * Forwards index i and its detail item to onLikeClicked; when no item is found, nothing is called.
 */
package com.bytedance.ralmedor.inspiration.search

private class LikeClickedLambda(private val activity: InspirationSearchActivity) :
    kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(i: Int) {
        activity.getDetailItem(i)?.let { activity.onLikeClicked(i, it) }
    }
}
