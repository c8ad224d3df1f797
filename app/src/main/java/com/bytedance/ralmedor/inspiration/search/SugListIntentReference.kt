/*
 * Passes each intent from the suggestion list unchanged to setIntent on the captured view model,
 * once per call.
 */
package com.bytedance.ralmedor.inspiration.search

private class SugListIntentReference(private val receiver: InspirationSearchViewModel) :
    (InspirationSearchIntent) -> Unit {
    override fun invoke(intent: InspirationSearchIntent) {
        (receiver as InspirationSearchViewModel).setIntent(intent)
    }
}
