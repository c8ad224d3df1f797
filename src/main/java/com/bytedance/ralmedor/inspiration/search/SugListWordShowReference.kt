package com.bytedance.ralmedor.inspiration.search

/**
 * Bound reference that forwards each suggestion word to reportWordShow on the given activity.
 */
private class SugListWordShowReference(receiver: InspirationSearchActivity) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, InspirationSearchActivity::class.java, "reportWordShow", "reportWordShow(Lcom/bytedance/ralmedor/inspiration/search/SearchSugWord;)V", 0), (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).reportWordShow(word)
    }
}
