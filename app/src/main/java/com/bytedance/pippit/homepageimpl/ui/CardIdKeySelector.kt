/*
 * Supplies list item keys by card id and ignores the index argument.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

private object CardIdKeySelector : (Int, HomepageP1GCard) -> Any {
    override fun invoke(index: Int, card: HomepageP1GCard): Any = card.id
}
