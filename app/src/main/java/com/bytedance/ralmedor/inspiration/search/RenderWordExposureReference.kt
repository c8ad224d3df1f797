/*
 * Reports each rendered suggestion word by passing it unchanged to the activity's reportWordShow.
 */
package com.bytedance.ralmedor.inspiration.search

private class RenderWordExposureReference(private val receiver: InspirationSearchActivity) :
    (SearchSugWord) -> Unit {
    override fun invoke(word: SearchSugWord) {
        (receiver as InspirationSearchActivity).reportWordShow(word)
    }
}
