package com.bytedance.ralmedor.inspiration.search

/**
 * Forwards each search intent to setIntent on the view model bound at construction.
 */
private class SugListIntentReference(receiver: InspirationSearchViewModel) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, InspirationSearchViewModel::class.java, "setIntent", "setIntent(Lcom/mimenix/ui/mvi/MviUiIntent;)V", 0), (InspirationSearchIntent) -> Unit {
    override fun invoke(intent: InspirationSearchIntent) {
        (receiver as InspirationSearchViewModel).setIntent(intent)
    }
}
