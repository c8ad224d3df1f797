package com.bytedance.ralmedor.inspiration.search

/**
 * Passes each clicked home word to onHomeWordClick on the activity bound at construction.
 */
private class SugListHomeWordClickReference(receiver: InspirationSearchActivity) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, InspirationSearchActivity::class.java, "onHomeWordClick", "onHomeWordClick(Lcom/bytedance/ralmedor/inspiration/search/SearchSugWord;)V", 0), (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).onHomeWordClick(word)
    }
}
