/*
 * Switches skillCreateFlowActive on; HandleSubmitFromInputBoxLambda2 is the counterpart that
 * switches it back off.
 */
package com.bytedance.pippit.homepage.widget

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

object HandleSubmitFromInputBoxLambda1 : Lambda<HomeUiState>(1), Function1<HomeUiState, HomeUiState> {
    override fun invoke(state: HomeUiState): HomeUiState =
        state.copy(skillCreateFlowActive = true)
}
