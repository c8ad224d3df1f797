/*
 * Ends the skill create flow by clearing skillCreateFlowActive and leaves every other HomeUiState
 * field unchanged.
 */
package com.bytedance.pippit.homepage.widget

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

object HandleSubmitFromInputBoxLambda2 : Lambda<HomeUiState>(1), Function1<HomeUiState, HomeUiState> {
    override fun invoke(state: HomeUiState): HomeUiState =
        state.copy(skillCreateFlowActive = false)
}
