package com.ralmedor.edit.digitalman.viewmodel

import kotlin.jvm.internal.Lambda

/** Matches items that are custom digital humans. */
object DigitalHumanViewModelNewSelfAtFirstFilter1 : Lambda<Boolean>(1),
    Function1<DigitalManItem, Boolean> {

    override fun invoke(
        item: DigitalManItem
    ): Boolean {
        // Items built without setting isCustomHuman default to false and never match.
        return item.isCustomHuman
    }
}
