/*
 * Bundles optional view modifiers with the loading view model that drives the view.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.RxModifier

internal class AnnieXLoadingViewProps(val modifiers: ArrayList<RxModifier>?,val viewModel: AnnieXLoadingViewModel)
