/*
 * Reports each exposed suggestion-list word by forwarding it unchanged to the activity's
 * reportWordShow, once per call.
 */
package com.bytedance.ralmedor.inspiration.search

private class SugListWordExposureReference(private val receiver: InspirationSearchActivity) :
    (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).reportWordShow(word)
    }
}
