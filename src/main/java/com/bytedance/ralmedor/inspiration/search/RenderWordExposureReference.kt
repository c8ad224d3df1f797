package com.bytedance.ralmedor.inspiration.search

/**
 * Forwards each rendered word to reportWordShow on the activity bound at construction.
 */
private class RenderWordExposureReference(receiver: InspirationSearchActivity) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, InspirationSearchActivity::class.java, "reportWordShow", "reportWordShow(Lcom/bytedance/ralmedor/inspiration/search/SearchSugWord;)V", 0), (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).reportWordShow(word)
    }
}
