/*
 * Hands each received search intent directly to setIntent on the captured view model, without
 * filtering or changing it.
 */
package com.bytedance.ralmedor.inspiration.search

private class OnCreateNestedIntentReference(private val receiver: InspirationSearchViewModel) :
    (InspirationSearchIntent) -> Unit {
    override fun invoke(intent: InspirationSearchIntent) {
        (receiver as InspirationSearchViewModel).setIntent(intent)
    }
}
