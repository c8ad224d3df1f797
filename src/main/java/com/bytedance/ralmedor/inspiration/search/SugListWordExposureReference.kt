package com.bytedance.ralmedor.inspiration.search

/**
 * Sends each exposed word to the bound activity's reportWordShow, the same target as
 * SugListWordShowReference.
 */
private class SugListWordExposureReference(receiver: InspirationSearchActivity) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, InspirationSearchActivity::class.java, "reportWordShow", "reportWordShow(Lcom/bytedance/ralmedor/inspiration/search/SearchSugWord;)V", 0), (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).reportWordShow(word)
    }
}
