/*
 * Carries the container id, optional modifiers and view model that engineElementFactory reads.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.RxModifier

class AnnieXEngineElementProps constructor(
    val anniexContainerId: String,
    val modifiers: ArrayList<RxModifier>?,
    val viewModel: AnnieXEngineViewModel
)
