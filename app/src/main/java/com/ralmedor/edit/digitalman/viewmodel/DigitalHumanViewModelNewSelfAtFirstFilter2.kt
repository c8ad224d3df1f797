package com.ralmedor.edit.digitalman.viewmodel

import kotlin.jvm.internal.Lambda

/** Matches items whose id equals the id of [target]. */
class DigitalHumanViewModelNewSelfAtFirstFilter2(
    private val target: DigitalManItem?
) : Lambda<Boolean>(1),
    Function1<DigitalManItem, Boolean> {

    override fun invoke(
        item: DigitalManItem
    ): Boolean {
        // A null target never matches, because every item id is non-null.
        return item.id == target?.id
    }
}
