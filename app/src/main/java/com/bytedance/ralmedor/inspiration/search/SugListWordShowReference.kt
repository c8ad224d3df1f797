/*
 * Forwards each shown suggestion-list word unchanged to reportWordShow on the captured activity.
 */
package com.bytedance.ralmedor.inspiration.search

private class SugListWordShowReference(private val receiver: InspirationSearchActivity) :
    (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).reportWordShow(word)
    }
}
