/*
 * Props pairing optional layout modifiers with the engine view model to render.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.RxModifier

class AnnieXEngineViewProps constructor(
    val modifiers: ArrayList<RxModifier>?,
    val viewModel: AnnieXEngineViewModel
)
