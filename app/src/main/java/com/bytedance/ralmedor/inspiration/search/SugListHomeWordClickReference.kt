/*
 * Routes a clicked suggestion word to the activity's onHomeWordClick, with no filtering or
 * transformation in between.
 */
package com.bytedance.ralmedor.inspiration.search

private class SugListHomeWordClickReference(private val receiver: InspirationSearchActivity) :
    (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).onHomeWordClick(word)
    }
}
