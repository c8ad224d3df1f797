/*
 * Props for errorView: optional layout modifiers plus the view model whose state decides whether
 * the error element renders.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.RxModifier

class AnnieXErrorViewProps constructor(
    val modifiers: ArrayList<RxModifier>?,
    val viewModel: AnnieXErrorViewModel
) {

}
