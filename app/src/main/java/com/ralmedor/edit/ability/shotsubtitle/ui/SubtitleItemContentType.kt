package com.ralmedor.edit.ability.shotsubtitle.ui

import com.ralmedor.edit.ability.shotscript.ShotSubtitle

class SubtitleItemContentType(private val items: List<ShotSubtitle>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but every item shares the null content type.
        items[index]
        return null
    }
}
