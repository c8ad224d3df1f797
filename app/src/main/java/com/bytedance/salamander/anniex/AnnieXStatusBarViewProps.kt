/*
 * Carries the status bar view model into the status bar view.
 */
package com.bytedance.salamander.anniex

class AnnieXStatusBarViewProps(
    viewModel: AnnieXStatusBarViewModel
) {
    var viewModel: AnnieXStatusBarViewModel = viewModel
        private set
}
