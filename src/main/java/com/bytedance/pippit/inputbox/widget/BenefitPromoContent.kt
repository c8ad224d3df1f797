/*
 * Composable lambda that draws benefitPromoView from the text and appearance fixed at
 * construction, plus the activity module and type from config and the activity view data from the
 * UI state.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private class BenefitPromoContent(
    private val text: String,
    private val config: InputBoxConfig,
    private val appearance: InputBoxBenefitPromoAppearance,
    private val state: State<InputBoxUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The UI state is unwrapped on every invoke, so each composition uses its current activity
        // data.
        benefitPromoView(
            text = text,
            activityViewData = state.unwrapUiState().activityViewData(),
            activityModule = config.benefitConfig().activityModule(),
            activityType = config.activityType(),
            appearance = appearance,
        )
    }
}
