package com.bytedance.ralmedor.inspiration.search

/**
 * Routes each intent to setIntent on the captured view model, like OnCreateIntentReference.
 */
private class OnCreateNestedIntentReference(receiver: InspirationSearchViewModel) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, InspirationSearchViewModel::class.java, "setIntent", "setIntent(Lcom/mimenix/ui/mvi/MviUiIntent;)V", 0), (InspirationSearchIntent) -> Unit {
    override fun invoke(intent: InspirationSearchIntent) {
        (receiver as InspirationSearchViewModel).setIntent(intent)
    }
}
