/*
 * Sends every search intent it receives straight to setIntent on the captured view model, one call
 * each.
 */
package com.bytedance.ralmedor.inspiration.search

private class OnCreateIntentReference(private val receiver: InspirationSearchViewModel) :
    (InspirationSearchIntent) -> Unit {
    override fun invoke(intent: InspirationSearchIntent) {
        (receiver as InspirationSearchViewModel).setIntent(intent)
    }
}
